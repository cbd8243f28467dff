// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): the tab strip's container view;
// the app calls none of its own members.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {
    public MagicIndicator(Context context, AttributeSet attrs) { super(context, attrs); }
}
