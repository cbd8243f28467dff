/*
 * Supplies a guide overlay component: it inflates the layer_answer_error layout with no parent and
 * returns the fixed values 0, 5, 32 and Gravity.CENTER from its other overrides.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.garrilix.answer.R;

public class GridGuideComponent implements com.binioter.guideview.u1418 {
    @Override
    public View ᐘ(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layer_answer_error, null);
        return view;
    }

    @Override
    public int Ժ() {
        return 0;
    }

    @Override
    public int आ() {
        return 5;
    }

    @Override
    public int ಕ() {
        return 32;
    }

    @Override
    public int ᡱ() {
        return Gravity.CENTER;
    }

}
