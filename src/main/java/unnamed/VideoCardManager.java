/*
 * Sets up a video card. It stores the params and scene key, builds a card ad request and an inner
 * ad request and loads both through AdManager, then hands both requests to a new
 * VideoCardController that binds either a feed list or a scene. Params may be null; code ids and
 * the scene then become empty strings, and the request id and card height become 0.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.List;

public final class VideoCardManager {
    private String sceneKey;
    private VideoCardController cardController;
    private AdRequest cardAdRequest;
    private AdRequest innerAdRequest;
    private DPWidgetVideoCardParams params;

    private VideoCardManager() {

    }

    public static VideoCardManager newInstance() {
        return new VideoCardManager();
    }

    /**
     * The bind methods pass the card width in as position, and AdSizeUtils derives the ad size
     * from it and the card height. Both requests share the params' hash code as their request id,
     * and the inner request is built here too, so both exist before the controller is configured.
     */
    private void requestAd(int position) {
        String codeId = params == null ? "" : params.mVideoCardAdCodeId;
        AdRequest adRequest = AdRequest.create(params == null ? "" : params.mScene);
        adRequest.setCodeId(codeId);
        adRequest.setExtra(null);
        adRequest.setSceneKey(sceneKey);
        adRequest.setRequestId(params == null ? 0 : params.hashCode());
        adRequest.setWidth(AdSizeUtils.getWidth(position, params == null ? 0 : this.params.mCardHeight));
        adRequest.setHeight(AdSizeUtils.getHeight(position, params == null ? 0 : this.params.mCardHeight));
        this.cardAdRequest = adRequest;
        AdManager.getInstance().loadAd(2, this.cardAdRequest, params != null ? this.params.mAdListener : null);
        AdManager.getInstance().showAd(cardAdRequest, 0);

        requestInnerAd();
    }

    private void requestInnerAd() {
        String innerCodeId = params == null ? "" : params.mVideoCardInnerAdCodeId;
        String innerNativeCodeId = params == null ? "" : params.mVideoCardInnerNativeAdCodeId;
        // With inner id "a" and native id "b" the request uses "b" with type 4. With only "a" set
        // it uses "a" with type 1. With only "b" set the code id stays empty and the type stays 1.
        int type = 1;
        // 两个内流广告位都配置时，改用原生广告位
        if (!TextUtils.isEmpty(innerCodeId) && !TextUtils.isEmpty(innerNativeCodeId)) {
            innerCodeId = innerNativeCodeId;
            type = 4;
        }
        int requestId = params == null ? 0 : params.hashCode();
        AdRequest adRequest = AdRequest.create(params == null ? "" : params.mScene);
        adRequest.setCodeId(innerCodeId);
        adRequest.setExtra(null);
        adRequest.setRequestId(requestId);
        adRequest.setSceneKey(sceneKey);
        adRequest.setWidth(com.bytedance.sdk.dp.utils.u10d8.ሊ(com.bytedance.sdk.dp.utils.u10d8.ᐘ(InnerManager.getContext())));
        adRequest.setHeight(com.bytedance.sdk.dp.proguard.ac.u1127.ጯ(0));
        this.innerAdRequest = adRequest;
        AdManager.getInstance().loadInnerAd(type, this.innerAdRequest, params != null ? this.params.mAdListener : null);
    }

    public void bindCard(String scene, DPWidgetVideoCardParams params,
                         IDPWidgetFactory.Callback callback,
                         List<Feed> list, int width, CardListeners.ItemCallback listener) {
        // Params and sceneKey must be set before requestAd, which reads both of them.
        this.params = params;
        sceneKey = scene;
        requestAd(width);
        cardController = new VideoCardController();
        cardController.setParams(this.params);
        cardController.setAdRequests(cardAdRequest, innerAdRequest);
        cardController.setSceneKey(sceneKey);
        cardController.bind(list, callback, width, listener);
    }

    public void bindSceneCard(DPWidgetVideoCardParams params, IDPWidgetFactory.Callback callback, int width) {
        this.params = params;
        sceneKey = SceneKeys.getKey(params == null ? "" : params.mScene);
        // SceneKeys may map a scene to an empty key; the fixed default keeps the requests' scene
        // key non-empty.
        if (TextUtils.isEmpty(sceneKey)) {
            sceneKey = "open_sv_daoliu_card";
        }
        requestAd(width);
        VideoCardController controller = new VideoCardController();
        controller.setParams(this.params);
        controller.setAdRequests(cardAdRequest, innerAdRequest);
        controller.setSceneKey(sceneKey);
        controller.bindScene(callback, width);
    }
}
