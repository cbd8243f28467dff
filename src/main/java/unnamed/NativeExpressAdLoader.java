/*
 * Sends one native express ad request per configured ad count, building each slot from the shared
 * ad config.
 */
package unnamed;

import com.bytedance.sdk.dp.utils.InnerManager;
import com.ttshell.sdk.api.TTObNative;
import com.ttshell.sdk.api.model.TTObSlot;

class NativeExpressAdLoader extends BaseAdLoader {

    public NativeExpressAdLoader(CardCallback callback) {
        super(callback);
    }

    @Override
    protected void loadAds() {
        // Each iteration is a separate slot request asking for 3 ads, so a count of 2 sends two
        // requests.
        for (int i = 0; i < adConfig.getAdCount(); ++i) {
            loadNativeAd();
        }
    }

    private void loadNativeAd() {
        int adWidth = 0;
        int adHeight = 0;
        // Only when both express sizes are 0 is the width derived from the screen width through
        // the helper calls, with height left 0. Otherwise both configured values are used as
        // given.
        if (adConfig.getExpressViewWidth() == 0 && adConfig.getExpressViewHeight() == 0) {
            int screenWidth = com.bytedance.sdk.dp.utils.u10d8.ᐘ(InnerManager.getContext());
            adWidth = com.bytedance.sdk.dp.utils.u10d8.ሊ(screenWidth);
        } else {
            adWidth = adConfig.getExpressViewWidth();
            adHeight = adConfig.getExpressViewHeight();
        }
        TTObSlot slot = new TTObSlot.Builder()
                .setCodeId(adConfig.getCodeId())
                .setSupportDeepLink(true)
                .setObCount(3)
                .setExpressViewAcceptedSize(adWidth, adHeight)
                .setImageAcceptedSize(640, 320)
                .build();
        obNative.loadNativeExpressOb(slot, new TTObNative.NativeExpressObListener() {

        });
    }

}
