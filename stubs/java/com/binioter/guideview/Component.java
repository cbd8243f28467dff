// Stand-in for GuideView's (com.binioter.guideview, not served) Component: the same as u1418, with getView.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component extends u1418 {
    View getView(LayoutInflater inflater);

    @Override default View ᐘ(LayoutInflater inflater) { return getView(inflater); }
}
