package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * 引导组件：提现任务下方的提示，点这里去提现
 */
public class GuideShape implements com.binioter.guideview.u1418 {
    @Override
    public View ᐘ(LayoutInflater inflater) {
        TextView view = new TextView(inflater.getContext());
        view.setText("任务已完成，点这里提现");
        view.setTextColor(Color.WHITE);
        return view;
    }

    @Override
    public int आ() {
        return 4;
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
        return 10;
    }
}
