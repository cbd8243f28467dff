// Stand-in for hjq TitleBar's (com.hjq.bar, not served) click listener; आ is the left (back) click.
package com.hjq.bar;

public interface OnTitleBarListener {
    void आ(TitleBar titleBar);
}
