package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

/**
 * 引导组件：盖在目标上的圆圈，提示点这里
 */
public class CircleShape implements com.binioter.guideview.u1418 {
    @Override
    public View ᐘ(LayoutInflater inflater) {
        ImageView view = new ImageView(inflater.getContext());
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setStroke(DensityUtils2.INSTANCE.dp2px(3f), Color.WHITE);
        int size = DensityUtils2.INSTANCE.dp2px(40f); // 答题按键的大小
        ring.setSize(size, size);
        view.setImageDrawable(ring);
        return view;
    }

    @Override
    public int आ() {
        return 5;
    }

    @Override
    public int ಕ() {
        return 48;
    }

    @Override
    public int Ժ() {
        return 0;
    }

    @Override
    public int ᡱ() {
        return 0;
    }
}
