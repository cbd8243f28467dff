// Stand-in for GuideView's (com.binioter.guideview, not served) component under its shrunk name: ᐘ gives the
// view shown beside the highlighted target; आ the side (1 left, 2 top, 3 right, 4 bottom, 5 over it), ಕ the
// alignment along that side (16 start, 32 end, 48 centre), Ժ and ᡱ the x and y offsets in dp.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface u1418 {
    View ᐘ(LayoutInflater inflater);
    int आ();
    int ಕ();
    int Ժ();
    int ᡱ();
}
