/*
 * Opens a widget by creating a UniversalVideoWidget tagged "open_sv_daoliu_card" with the caller's
 * params and callback, then starting its presenter. Instances come only from create().
 */
package unnamed;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

public class DaoliuCardOpener2 {
    private DaoliuCardOpener2() {
    }

    public static DaoliuCardOpener2 create() {
        return new DaoliuCardOpener2();
    }

    /**
     * Each call builds and starts a new widget, and nothing is kept afterwards.
     */
    public void open(DPWidgetUniversalParams dPWidgetUniversalParams, IDPWidgetFactory.Callback callback) {
        new UniversalVideoWidget("open_sv_daoliu_card", dPWidgetUniversalParams, callback).startPresenter();
    }
}
