/*
 * Each openDaoliuCard call builds a new InnerPushPresenter, initializes it with the params and a
 * fixed tag, then loads it with the caller's callback. getInstance likewise returns a new object
 * every time.
 */
package unnamed;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

public class DaoliuCardOpener {
    private DaoliuCardOpener() {

    }

    public static DaoliuCardOpener getInstance() {
        return new DaoliuCardOpener();
    }

    public void openDaoliuCard(DPWidgetInnerPushParams params, IDPWidgetFactory.Callback callback) {
        InnerPushPresenter presenter = new InnerPushPresenter();
        presenter.init(params, "open_sv_daoliu_card");
        presenter.load(callback);
    }

}
