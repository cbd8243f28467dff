/*
 * Wraps one native ad object and hands both its string view and its map view off to
 * TTNativeAdUtils.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.Map;

class TTNativeAdInfo extends AdInfoBase {
    private TTNativeAd ad;

    TTNativeAdInfo(TTNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public String getInfoString() {
        return TTNativeAdUtils.getString(this.ad);
    }

    @Override
    public Map<String, Object> getInfoMap() {
        return TTNativeAdUtils.getMap(this.ad);
    }

}
