/*
 * Shows one fetched ad image, opens its landing page in WebViewActivity when tapped, and reports
 * exposure and click URLs. loadAd is the entry point: it creates one TAAdModel whose callback
 * stores the fetched TAAdBean and passes it to setAdInfo, which hides the view when the advertised
 * package is not installed and otherwise loads the image with Glide and reports exposure. onClick
 * reads the same stored bean, so a tap before a successful fetch opens nothing and reports
 * nothing. Landing and report URLs get the device IMEI and user id appended as query parameters.
 */
package com.garrilix.common.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.garrilix.common.R;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.bean.TAAdBean;
import com.garrilix.common.utils.AppLauncher;
import com.garrilix.common.utils.DeviceUtil;
import com.garrilix.common.utils.ClickThrottle;
import com.garrilix.common.webview.WebViewActivity;

import unnamed.TAAdCallback;
import unnamed.DelayedTask;
import unnamed.Logger;
import unnamed.UserManager;
import unnamed.MainThreadHandler;
import unnamed.TAAdModel;

public class TuiAAdView extends FrameLayout implements View.OnClickListener {
    private Context mContext;
    private ImageView mIconIv;
    private LinearLayout mLay;
    /**
     * Created on the first loadAd call and reused by later calls.
     */
    private TAAdModel mTAAdModel;
    /**
     * Extra click callback, run only after a click has been reported.
     */
    private OnClickListener mListener = null;
    /**
     * Last ad delivered to onFetchSuccess; read by both openAd and onClick.
     */
    private TAAdBean mTAAdBean;
    private String mAdId;

    public TuiAAdView(Context context) {
        this(context, null);
    }

    public TuiAAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors delegate here, so inflation happens once per instance.
     */
    public TuiAAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }


    private void initView(Context context) {
        mContext = context;
        // Inflated without a parent and then added as this frame's only child.
        View view = View.inflate(context, R.layout.tui_a_ad_view, null);
        mIconIv = view.findViewById(R.id.tui_a_iv);
        mLay = view.findViewById(R.id.tui_a_ad_lay);
        // Only the image is clickable; taps are routed through this view's onClick.
        mIconIv.setOnClickListener(this);
        addView(view);
    }

    //打开广告落地页
    private void openAd() {
        if (mContext == null) return;
        if (mTAAdBean == null || mTAAdBean.getData() == null) return;
        if (TextUtils.isEmpty(mTAAdBean.getData().getActivityUrl())) return;
        // The extra parameters are joined with "&", so the activity URL is expected to already
        // carry a query string.
        String url = mTAAdBean.getData().getActivityUrl() + "&device_id=" + DeviceUtil.getDeviceImei() + "&userId=" + UserManager.getInstance().getUserId();
        Intent intent = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Url", url);
        bundle.putString("Title", mTAAdBean.getData().getExtTitle());
        bundle.putBoolean("showHead", true);
        bundle.putString("Task", "H5");
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    private void setAdInfo(TAAdBean tadad) {
        if (tadad == null) return;
        if (mIconIv == null) return;
        if (tadad.getData() == null) return;
        //没有安装过设置为不可见
        if (!TextUtils.isEmpty(tadad.getData().getPackageName())) {
            boolean isInstalled = AppLauncher.isAppInstalled(mContext, tadad.getData().getPackageName());
            Logger.log("TuiAAdView", "setAdInfo isInstalled = " + isInstalled);
            if (!isInstalled) {
                setVisibility(GONE);
                return;
            }
        }

        setVisibility(VISIBLE);
        try {
            String url = tadad.getData().getImageUrl();
            Logger.log("TuiAAdView", "gif imageUrl = " + url);
            // url is captured for the posted task, while mIconIv is read only when the task runs.
            MainThreadHandler.post(new DelayedTask() {
                @Override
                public void run() {
                    // Only URLs ending exactly in ".gif" take the GIF path with RESOURCE disk
                    // caching and ARGB_8888 decoding; everything else, including null, goes
                    // through a plain load.
                    if (url != null && url instanceof String && (url.endsWith(".gif"))) {
                        RequestBuilder<GifDrawable> builder = Glide.with(JlApp.instance).asGif().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                        builder = builder.format(DecodeFormat.PREFER_ARGB_8888);
                        builder.load(url).into(mIconIv);
                    } else {
                        Glide.with(JlApp.instance).load(url).into(mIconIv);
                    }
                }
            });
            // Exposure is reported right after the image load is posted, not after the image
            // appears, once per call of this method.
            if (mTAAdModel != null) {
                String reportUrl = tadad.getData().getReportExposureUrl() + "&device_id=" + DeviceUtil.getDeviceImei() + "&userId=" + UserManager.getInstance().getUserId();
                mTAAdModel.reportExposure(reportUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void loadAd(String adCode) {
        // The throttle check comes first, so a rejected call is dropped with no callback and mAdId
        // is left unchanged.
        if (!ClickThrottle.isDobberClick5Allowed()) {
            return;
        }
        mAdId = adCode;
        // The callback captures this view; later calls reuse the same model with the new ad code.
        if (mTAAdModel == null) mTAAdModel = new TAAdModel(new TAAdCallback() {
            @Override
            public void onFetchSuccess(TAAdBean ad, String adid) {
                // A null ad keeps the previous bean and display; the failure and report callbacks
                // do nothing.
                if (ad == null) return;
                mTAAdBean = ad;
                setAdInfo(mTAAdBean);
            }

            @Override
            public void onFetchFail(String adid, int errcode) {

            }

            @Override
            public void onReportShowSuccess() {

            }

            @Override
            public void onReportShowFail() {

            }

            @Override
            public void onReportClickSuccess() {

            }

            @Override
            public void onReportClickFail() {

            }
        });
        mTAAdModel.fetchAd(mAdId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tui_a_iv) {
            openAd();
            // openAd has its own checks and may return early, e.g. on an empty activity URL, yet
            // the click is still reported here whenever the bean has data.
            if (mTAAdModel != null && mTAAdBean != null && mTAAdBean.getData() != null) {
                String reportUrl = mTAAdBean.getData().getReportClickUrl() + "&device_id=" + DeviceUtil.getDeviceImei() + "&userId=" + UserManager.getInstance().getUserId();
                mTAAdModel.reportClick(reportUrl);
                if (mListener != null) {
                    mListener.onClick(v);
                }
            }
        }
    }

    /**
     * The listener is not called for taps made before an ad has loaded.
     */
    public void setAdClickListener(OnClickListener listener) {
        this.mListener = listener;
    }
}
