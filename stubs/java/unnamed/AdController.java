// Stands in for the content SDK's draw-ad controller: the ad "loads" at once and starts playing
// when its view is attached, calling the play listener as the SDK would.
package unnamed;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.HashMap;
import java.util.Map;

public class AdController {
    public interface ViewCallback {
    }

    public interface AdPlayListener {
        void onStart();

        void onPause(long current, long duration);

        void onContinue();

        void onComplete(long current);

        void onError(int what, int extra);

        void onPrepared();

        void onRelease();

        void onBuffer(long buffer, long duration);
    }

    private final AdModel model;
    private final String adId = Long.toString(System.nanoTime());
    private final Map<String, Object> extra = new HashMap<>();
    private AdPlayListener listener;
    private View view;
    private Activity activity;

    public AdController(AdModel model) {
        this.model = model;
        extra.put("code_id", model == null ? null : model.getCodeId());
    }

    public void bindActivity(Activity activity, ViewCallback callback) {
        this.activity = activity;
    }

    public Map<String, Object> getExtraInfo() {
        return extra;
    }

    public String getAdId() {
        return adId;
    }

    public void setPlayListener(AdPlayListener l) {
        listener = l;
    }

    public View getView() {
        if (view == null) {
            view = new View(activity != null ? activity : InnerManager.getContext());
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) {
                        listener.onPrepared();
                        listener.onStart();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (listener != null) listener.onPause(0, 0);
                }
            });
        }
        return view;
    }

    public void release() {
        if (listener != null) listener.onRelease();
        listener = null;
        view = null;
        activity = null;
    }
}
