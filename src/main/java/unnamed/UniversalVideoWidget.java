/*
 * Widget that exposes feed items as native data rather than a view: setFeeds supplies the items,
 * getApiDatas wraps each in a NativeDataWrapper with the scene and params, and reportShow reports
 * the first feed. startPresenter builds the presenter that refresh later relies on, and destroy
 * unregisters by the params' hash code.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.host.core.base.uc95;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:通用视频组件widget
 */

public class UniversalVideoWidget extends uc95 {


    private UniversalPresenter presenter;
    private DPWidgetUniversalParams params;
    private IDPWidgetFactory.Callback callback;
    private String scene;
    private List<FeedItem> feeds;


    public UniversalVideoWidget(String scene, DPWidgetUniversalParams params,
                                IDPWidgetFactory.Callback callback) {

        this.scene = scene;
        this.params = params;
        this.callback = callback;

    }

    @Override
    public View getView() {
        // No view is provided here; content goes out through getApiDatas.
        return null;
    }

    /**
     * 销毁时按参数注销
     */
    @Override
    public void destroy() {
        if (params != null) {
            // The registry key is params.hashCode(), so it matches only an entry registered under
            // that same key.
            WidgetRegistry.getInstance().unregister(params.hashCode());
        }
    }

    /**
     * 获取原生数据
     *
     * @return java.util.List<com.bytedance.sdk.dp.IDPNativeData>
     */
    @Override
    public List<IDPNativeData> getApiDatas() {
        // A new list is built on every call; with no feeds set it is empty.
        List<IDPNativeData> datas = new ArrayList<>();
        if (feeds != null) {
            for (FeedItem feed : feeds) {
                datas.add(new NativeDataWrapper(feed, scene, params));
            }
        }
        return datas;
    }

    /**
     * 上报展示事件
     */
    @Override
    public void reportShow() {
        super.reportShow();
        // params is dereferenced here without a check, so it must be non-null before reportShow.
        ReportHelper.reportUniversal("video_universal_interface",
                params.mComponentPosition,
                params.mScene,
                feeds != null && !feeds.isEmpty() ? feeds.get(0) : null, null
        );
    }


    public void startPresenter() {
        presenter = new UniversalPresenter();
        presenter.attach(this);
        presenter.setParams(params);
        presenter.setCallback(callback);
    }


    @Override
    public void refresh() {
        super.refresh();
        // presenter exists only after startPresenter has run; its callback is cleared after the
        // base refresh.
        presenter.setCallback(null);
    }

    public void setFeeds(@NonNull List<FeedItem> videoFeeds) {
        // The list reference is kept, so later changes by the caller show in getApiDatas.
        this.feeds = videoFeeds;
    }


}
