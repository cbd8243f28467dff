package unnamed;

import com.valdanor.amiibo.AdInfo;

/**
 * 加载自渲染信息流广告
 */
public class NativeAdLoader {
    public static void load(final AdInfo adInfo, final NativeAdListener listener) {
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                AdDelegate delegate = AdDelegate.current();
                if (delegate == null) {
                    listener.onADLoadFailure(new com.valdanor.exception.AdException("sdk not init"));
                    return;
                }
                delegate.loadNative(adInfo, listener);
            }
        });
    }
}
