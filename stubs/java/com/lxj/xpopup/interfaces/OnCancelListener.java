// Stand-in for XPopup's (com.lxj.xpopup, not served) cancel-click listener.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener { void onCancel(); }
