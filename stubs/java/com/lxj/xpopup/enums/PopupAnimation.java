// Stand-in for XPopup's (com.lxj.xpopup, not served) PopupAnimation: how a popup comes in.
package com.lxj.xpopup.enums;

public enum PopupAnimation { ScaleAlphaFromCenter, TranslateFromBottom }
