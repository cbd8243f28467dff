package unnamed;

import android.content.Context;

import com.valdanor.amiibo.AdInfo;

/**
 * 加载模版信息流广告
 */
public class ExpressAdLoader {
    public static void load(final Context context, final AdInfo adInfo, final FeedsAdListener listener) {
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                AdDelegate delegate = AdDelegate.current();
                if (delegate == null) {
                    listener.onADLoadFailure(new com.valdanor.exception.AdException("sdk not init"));
                    return;
                }
                delegate.showInteraction(context, adInfo, listener, 0);
            }
        });
    }
}
