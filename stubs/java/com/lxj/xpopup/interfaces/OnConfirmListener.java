// Stand-in for XPopup's (com.lxj.xpopup, not served) confirm-click listener.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener { void onConfirm(); }
