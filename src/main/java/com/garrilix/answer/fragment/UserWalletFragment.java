/*
 * Hosts the wallet page by inflating a root layout and adding the view built by
 * WechatLoginPresenter, and forwards create, resume and destroy calls to that presenter. It
 * implements WalletPageListener so the presenter can ask for a full-screen ad, a failure dialog or
 * a rules page. Two EventBus subscribers, active from onCreate to onDestroy, forward bind codes
 * and verification events. Both act only on events whose position string equals
 * AdActionType.BIND_WX written as decimal text.
 */
package com.garrilix.answer.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter;
import com.garrilix.answer.R;
import com.garrilix.answer.dialog.TxFailDialogFragment;
import com.garrilix.common.base.BaseFragment;
import com.garrilix.common.bean.ccy.RuleBean;
import com.garrilix.common.bean.walk.BindWXEvent;
import com.garrilix.common.bean.walk.UserVerityEvent;
import com.garrilix.common.dialog.RulesH5DialogFragment;
import com.garrilix.common.event.AdActionType;
import com.garrilix.common.utils.ClickThrottle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.FailCallback;
import unnamed.WalletPageListener;
import unnamed.WechatLoginPresenter;

public class UserWalletFragment extends BaseFragment implements WalletPageListener {

    private FragmentActivity activity;
    private String logTag = "UserWalletFragment";
    private WechatLoginPresenter walletPresenter;
    private TxFailDialogFragment txFailDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindWxEvent(BindWXEvent event) {
        if (isFragmentInvalid()) return;

        // Requires a non-empty code and a matching position; anything else is dropped before the
        // login request.
        if (event == null || TextUtils.isEmpty(event.getCode()) || !TextUtils.equals(event.getPosition(), AdActionType.BIND_WX + "")) {
            return;
        }

        walletPresenter.requestWechatLogin(event.getCode());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();

        // Reuses the answer page's layout as a plain container for the presenter's view.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_answer_layout, container, false);

        getArguments();

        walletPresenter = new WechatLoginPresenter(activity, this);
        walletPresenter.onCreate(savedInstanceState);

        View wechatLoginLayout = walletPresenter.getView();
        if (wechatLoginLayout != null) {
            rootView.addView(wechatLoginLayout);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (walletPresenter != null) {
            walletPresenter.onDestroy();
        }

        // Unregistered after the presenter is destroyed, so events can still arrive between those
        // two calls.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (walletPresenter != null) {
            walletPresenter.onResume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserVerityEvent(UserVerityEvent event) {
        if (isFragmentInvalid()) return;

        if (event == null || !TextUtils.equals(event.getPosition(), AdActionType.BIND_WX + "")) return;

        if (walletPresenter != null) {
            // Passes null and the fixed value 211 to onCaptchaEvent.
            walletPresenter.onCaptchaEvent(null, 211);
        }
    }

    @Override
    public void showFullScreenAd() {
        if (isFragmentInvalid()) return;
        // Placement 1003; the answer page uses 1004.
        InterFullSinglePresenter.Companion.get(activity).show(1003, activity);
    }

    @Override
    public void showFailDialog(RuleBean bean) {
        if (!ClickThrottle.isDialogAllowed()) return;
        // The cached dialog is shown only when isShown reports false.
        if (txFailDialog == null) {
            txFailDialog = TxFailDialogFragment.newInstance();
        }

        if (!txFailDialog.isShown()) {
            txFailDialog.showWithRule(getChildFragmentManager(), logTag, bean);
        }

        // Set after showing, on every call. Closing the dialog calls walletPresenter.onStart.
        txFailDialog.setListener(new FailCallback() {
            @Override
            public void onDone() {
                if (walletPresenter != null) {
                    walletPresenter.onStart();
                }
            }
        });
    }

    @Override
    public void showRules(String url) {
        if (!ClickThrottle.isDialogAllowed()) return;
        // A fresh dialog is created on every call, so there is no showing check; only the throttle
        // limits repeats.
        RulesH5DialogFragment.newInstance().showWithContent(getChildFragmentManager(), logTag, url);
    }

    @Override
    public void setStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor("#ffffff");
        immersionBar.navigationBarColor("#ffffff");
        immersionBar.navigationBarDarkIcon(true, 0.2f);
        immersionBar.init();
    }
}
