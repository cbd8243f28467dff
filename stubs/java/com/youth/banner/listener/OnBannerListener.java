// Stand-in for Banner 1.4's (com.youth.banner; only 2.x is served) click listener.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
