/*
 * Shows a top-anchored dialog that lists the user's withdrawal tasks and moves each withdrawal
 * through a chain of checks, verifications and server requests. initViews starts the wallet load.
 * bindWalletData then fills the balance, the task list and the bottom progress bar, and can
 * highlight one finished task with a guide overlay. A row button sets selectedRule and calls
 * withdraw, which asks checkWithdrawable first. When a check fails, the code shows a tip dialog or
 * starts the missing step (account binding, captcha, phone check or reward video), and that step's
 * success callback calls withdraw again. Fields such as walletBean, selectedRule, withdrawType and
 * firstCaptchaCheck carry state between steps, and EventBus events bring back results from other
 * screens.
 */
package com.garrilix.answer.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.binioter.guideview.GuideBuilder;
import com.garrilix.ad.msdk.presenter.RewardSinglePresenter;
import com.garrilix.answer.R;
import com.garrilix.answer.widget.TextProgressBar;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.app.AppController;
import com.garrilix.common.bean.YiDunVerifyBean;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.bean.ccy.RuleBean;
import com.garrilix.common.bean.tx.UserWalletBean;
import com.garrilix.common.bean.tx.UserWalletRuleListBean;
import com.garrilix.common.bean.tx.UserWithdrawResultBean;
import com.garrilix.common.bean.tx.WechatBean;
import com.garrilix.common.bean.walk.BindWXEvent;
import com.garrilix.common.bean.walk.UserVerityEvent;
import com.garrilix.common.bean.walk.withDrawSuccessEvent;
import com.garrilix.common.dialog.CommonDialog;
import com.garrilix.common.event.AdActionEvent;
import com.garrilix.common.event.AdActionType;
import com.garrilix.common.utils.ToastUtils;
import com.garrilix.common.utils.ClickThrottle;
import com.garrilix.common.utils.NumberFormatUtils;
import com.garrilix.common.widget.StrokeTextView;
import com.garrilix.common.widget.XLinearLayoutManager;
import com.garrilix.common.widget.adapter.BaseAdapterHelper;
import com.garrilix.common.widget.adapter.CommonRecyclerAdapter;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Field;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CaptchaHelper;
import unnamed.GuideShape;
import unnamed.WxBindRequest;
import unnamed.WalletLoader;
import unnamed.PermissionHelper;
import unnamed.WechatInfoRequester;
import unnamed.WechatInfoCallback;
import unnamed.AddLifeListener;
import unnamed.DataCallback;
import unnamed.AppConfigLoader;
import unnamed.WithdrawLoader;
import unnamed.Logger;
import unnamed.FailCallback;
import unnamed.WxBindCallback;
import unnamed.AlipayBindCallback;
import unnamed.SpHelper;
import unnamed.UserManager;
import unnamed.WithdrawHelper;
import unnamed.PhoneVerifyRequest;

/**
 * The fragment is passed as the callback to both CaptchaHelper and WithdrawHelper. onSuccess and
 * onFailure therefore receive captcha results, and onFinish and onMessage receive Alipay bind
 * results.
 */
public class TxTaskDialogFragment extends DialogFragment implements View.OnClickListener, DataCallback<Object>, AlipayBindCallback {

    private String logTag = "TxTaskDialogFragment";
    /**
     * Created by registerWx the first time bindWechatLogin runs, then reused.
     */
    private IWXAPI wxApi;
    /**
     * Read from UserManager in initViews and sent with the withdraw, WeChat bind and phone verify
     * requests.
     */
    private String userId;
    /**
     * Set true in initViews. Either dismissWithResult or onDismiss clears it, and only onDismiss
     * checks it first, so a dismissal that starts in dismissWithResult does not invoke
     * resultCallback a second time.
     */
    private boolean isFragmentShown;//当前是否正在展示
    /**
     * Receives 1 for an ordinary close and 0 when a withdrawal succeeds with contact_tips equal to
     * 1.
     */
    private AddLifeListener resultCallback;
    /**
     * Captured in onCreateView and kept after dismissal. isActivityInvalid tests it before late
     * callbacks touch views or dialogs.
     */
    private FragmentActivity activity;
    private Dialog dialog;
    private View bottomLayout;//底部布局
    /**
     * The inflated dialog layout, also handed to the guide overlay.
     */
    private FrameLayout rootView;
    private TextView userGoldText;
    private RecyclerView taskRecyclerView;
    /**
     * Created on first use in showFailDialog and reused for later failures.
     */
    private TxFailDialogFragment failDialog;

    /**
     * Created lazily by verifyCaptcha or resetCaptcha with this fragment as its callback. Its
     * server answers arrive in onSuccess.
     */
    private CaptchaHelper captchaHelper;
    /**
     * Built on the first startCaptcha call and reused by every later captcha configuration.
     */
    private CaptchaListener captchaListener;// 初始化后发送验证的监听器

    /**
     * Sends the first attempt on a captcha-protected rule to the server as type 1 before any
     * challenge appears. The prepay branch of requestWithdraw sets it false and retries with
     * withdraw(2); withdraw sets it back to true once all checks pass.
     */
    private boolean firstCaptchaCheck = true;//是否首次校验

    /**
     * Obtained lazily in requestAdReward.
     */
    private RewardSinglePresenter adManager;//广告管理器
    private WithdrawHelper withdrawHelper;
    private WithdrawLoader withdrawLoader;
    /**
     * Created once; each loadWallet call reuses it, and its success callback replaces walletBean.
     */
    private WalletLoader walletLoader;
    /**
     * Flags on this bean are set locally after a bind or captcha result, so the next
     * checkWithdrawable call can pass without reloading. These flags are bind_wx, bind_zfb and
     * captcha_verify_out.
     */
    private UserWalletBean walletBean;
    private CommonRecyclerAdapter<UserWalletRuleListBean> taskAdapter;
    /**
     * The last rule with withdraw_status 2 that checkGuide finds. When its overlay closes, its
     * withdraw_id is appended to the stored guide key.
     */
    private UserWalletRuleListBean guideRule;
    /**
     * The rule whose button was tapped last. Every step of the withdraw chain and its callbacks
     * read this field.
     */
    private UserWalletRuleListBean selectedRule;
    /**
     * Index of guideRule in ruleList, or -1 when checkGuide finds no finished rule.
     * scrollToGuideItem treats -1 as nothing to do.
     */
    private int guidePosition;
    /**
     * Taken directly from walletBean and handed to the adapter. Changes made on its items through
     * setShowGuide or setWithdraw_status appear on the next rebind.
     */
    private List<UserWalletRuleListBean> ruleList;
    /**
     * Set by showWithAutoFlag before showing. While false, checkGuide does nothing.
     */
    private boolean guideEnabled;

    //1:微信；2：支付宝；
    private int withdrawType = 2;

    /**
     * Label and bar of the bottom rule, filled by updateBottomRule.
     */
    private TextView targetText;
    private ProgressBar targetProgress;


    /**
     * True while the guide overlay is on screen, kept in step by the overlay's listener. show()
     * resets it to false.
     */
    private boolean guideShowing;


    /**
     * 开始易盾校验
     */
    private void startCaptcha() {
        // Raises the app-wide loading flag; dismissWithResult and onDismiss lower it again.
        JlApp.instance.setLoading(true);
        //注册验证码监听器
        if (captchaListener == null) {
            // The listener mostly logs. onValidate is the one callback that continues the withdraw
            // chain.
            captchaListener = new CaptchaListener() {
                @Override
                public void onClose(Captcha.CloseType closeType) {
                    // 用户关闭验证码回调该方法
                    if (closeType == Captcha.CloseType.USER_CLOSE) {
                        Logger.debug(logTag, "YiDunVerify onClose 用户关闭验证码 ");
                    } else if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        Logger.debug(logTag, "YiDunVerify onClose 校验通过，流程自动关闭 ");
                    } else if (closeType == Captcha.CloseType.TIP_CLOSE) {
                        Logger.debug(logTag, "YiDunVerify onClose loading关闭");
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    // 初始化发生错误，具体错误码参照错误码文档
                    Logger.debug(logTag, "YiDunVerify code = " + errorCode + " msg = " + msg);
                }

                @Override
                public void onReady() {
                    // 验证码配置完成，可以弹出验证码
                    Logger.debug(logTag, "YiDunVerify onReady");
                }

                @Override
                public void onValidate(String result, String validate, String msg) {
                    // 校验结果回调，如果validate不空，则校验成功
                    Logger.debug(logTag, "YiDunVerify result = " + result + " validate = " + validate + " msg = " + msg);
                    // An empty validate token means the client-side challenge failed, so the
                    // helper is reset. Otherwise the token goes to the server together with the
                    // rule's captcha id.
                    if (TextUtils.isEmpty(validate)) {
                        Logger.debug(logTag, "YiDunVerify 验证失败 ");
                        resetCaptcha();
                    } else {
                        Logger.debug(logTag, "YiDunVerify 验证成功 ");
                        // A rule cleared in the meantime leaves the token unused.
                        if (selectedRule != null) {
                            verifyCaptcha(validate, selectedRule.getCaptcha_id());
                        }
                    }
                }
            };
        }
        // Without a captcha id there is nothing to configure, so no challenge starts.
        if (selectedRule == null || TextUtils.isEmpty(selectedRule.getCaptcha_id())) {
            return;
        }
        String captchaId = selectedRule.getCaptcha_id();
        // Uses the visible challenge mode only when verify_mode equals the text of MODE_CAPTCHA.
        // Any other value, including null, selects the intelligent no-sense mode.
        boolean isModeCaptcha = CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString().equals(selectedRule.getVerify_mode());
        Logger.debug(logTag, "YiDunVerify captchaId = " + captchaId + " isModeCaptcha = " + isModeCaptcha);

        CaptchaConfiguration configuration = new CaptchaConfiguration
                .Builder()
                .captchaId(captchaId)// 在易盾申请的验证码id
                .mode(isModeCaptcha ? CaptchaConfiguration.ModeType.MODE_CAPTCHA : CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)// 选择弹出验证码模式
                .listener(captchaListener)// 注册验证码监听器
                .timeout(10000)// 超时时间设置为10s
                .build(activity);

        // The shared Captcha instance is re-initialised with this configuration on every call.
        // onVerifyErrorReported may destroy it once the attempt limit is reached.
        Captcha captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }

    /**
     * 注册微信
     */
    private void registerWx() {
        // Creates the WeChat API client and registers the app id. bindWechatLogin calls this only
        // while wxApi is still null.
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
    }


    /**
     * 提现失败弹窗
     */
    private void showTransferFail(String msg) {
        // Wraps the server's failure message in a RuleBean with a fixed title so the shared fail
        // dialog can show it.
        RuleBean ruleBean = new RuleBean();
        ruleBean.setTitle("转账失败");
        ruleBean.setContent(msg);
        showFailDialog(ruleBean);
    }

    /**
     * 验证图片验证结果
     */
    private void verifyCaptcha(String data, String captchaId) {
        // Lazy creation keeps one helper for both verify and reset.
        if (captchaHelper == null) {
            captchaHelper = new CaptchaHelper(this);
        }
        // The server's answer comes back through onSuccess as a YiDunVerifyBean, or as a
        // YiDunVerifyErrorBean.
        captchaHelper.verify(data, captchaId);
    }

    /**
     * 绑定微信
     */
    private void bindWechat(WechatBean wx) {
        // Only a success callback with code 200 counts as bound. Any other code, and any failure,
        // shows the same toast.
        WxBindRequest wxBindRequester = new WxBindRequest(new WxBindCallback() {
            @Override
            public void onFail(int code, String message) {
                if (isActivityInvalid()) return;
                ToastUtils.showShort("绑定微信失败！");
            }

            @Override
            public void onSuccess(int code, String message) {
                if (isActivityInvalid()) return;
                if (code == 200) {
                    onWechatBound(wx);
                } else {
                    ToastUtils.showShort("绑定微信失败！");
                }
            }
        });
        wxBindRequester.bindWechat(userId, wx);
    }

    /**
     * Entry point of every withdrawal attempt. Type 1 is a fresh attempt and type 2 is the retry
     * after the server's prepay answer. checkWithdrawable may start a side step itself and return
     * false, and then nothing else happens here.
     */
    private void withdraw(int type) {
        if (checkWithdrawable()) {
            // Reset only after every check passes, so the next captcha-protected attempt again
            // starts with the server pre-check.
            if (type == 1) firstCaptchaCheck = true;
            //需要观看视频时先看广告
            if (type == 2 && selectedRule != null && selectedRule.getJlsp_num() > 0) {
                // On the type 2 retry, a rule with a positive jlsp_num plays a reward video first.
                // onContinueEvent sends the type 2 request when the video reports success.
                requestAdReward(AdActionType.REWARD_VIDEO);
                return;
            }
            //去提现
            requestWithdraw(selectedRule.getWithdraw_id() + "", "" + type);
        }
    }

    /**
     * Marks only the guide row with showGuide and rebinds it; onUpdate then opens the overlay
     * after layout. Example: guidePosition 2 in a list of five sets showGuide on index 2 and
     * clears it on the other four.
     */
    private void scrollToGuideItem() {
        // An index of -1, or one past the end of the list, skips scrolling, marking and rebinding.
        if (guidePosition >= 0 && ruleList.size() > guidePosition) {
            if (taskRecyclerView != null) {
                //滑动到提现规则
                taskRecyclerView.scrollToPosition(guidePosition);
            }
            //设置引导
            int ruleSize = ruleList.size();
            for (int i = 0; i < ruleSize; i++) {
                UserWalletRuleListBean bean = ruleList.get(i);
                bean.setShowGuide(guidePosition == i);
            }
            if (taskAdapter != null) {
                // Rebinding this row is what triggers the posted guide check in onUpdate.
                taskAdapter.notifyItemChanged(guidePosition);
            }
        }
    }

    /**
     * Called once from onCreateView, after activity has been captured.
     */
    private void initViews(View rootView) {
        isFragmentShown = true;
        //广告
        RewardSinglePresenter.Companion.getInstance(activity);

        ImageView closeIv = rootView.findViewById(R.id.closeIv);
        userGoldText = rootView.findViewById(R.id.userGoldTv);
        taskRecyclerView = rootView.findViewById(R.id.taskRecyclerView);

        //底部提现规则
        targetText = rootView.findViewById(R.id.txTargetTextTv);
        targetProgress = rootView.findViewById(R.id.txTargetPb);

        bottomLayout = rootView.findViewById(R.id.bottomLay);

        closeIv.setOnClickListener(this);

        // XLinearLayoutManager is the shared layout manager used for this list.
        taskRecyclerView.setLayoutManager(new XLinearLayoutManager(activity));

        userId = UserManager.getInstance().getUserId();

        // WithdrawHelper gets this fragment as its AlipayBindCallback, so onFinish and onMessage
        // receive the Alipay bind result.
        withdrawHelper = new WithdrawHelper(activity,this);

        // Asynchronous. The balance and list appear in bindWalletData when the load returns.
        loadWallet();//加载钱包数据

        //请求权限，通过后打开消息认证页
        PermissionHelper.Companion.getInstance().preFetchNumber(activity, () -> {
            // Runs when preFetchNumber calls back and opens the message auth screen. Returning
            // null satisfies the Kotlin function's Unit result.
            startMessageAuth();
            return null;
        });
    }

    /**
     * 引导提现
     */
    @SuppressLint("ResourceType")
    private void showGuideView(View guideView) {
        // Called from the posted row check with that row's view.
        Logger.debug(logTag, "showGuideView");
        if (guideView == null) return;
        if (isActivityInvalid()) return;
        //避免重复引导
        if (guideShowing) return;
        GuideBuilder builder = new GuideBuilder();
        builder.ᤈ(guideView);
        builder.ܙ(20);
        builder.ࢠ(10);
        builder.ᡱ(R.anim.anim_fade_out);
        builder.ಕ(0);
        builder.ฏ(true);
        // The listener keeps guideShowing in step with the overlay. On dismiss it records the
        // guided rule so checkGuide does not guide it again.
        builder.ೡ(new GuideBuilder.u1418() {
            @Override
            public void onShown() {
                guideShowing = true;
            }

            @Override
            public void onDismiss() {
                guideShowing = false;
                // Appends the id and an underscore to the stored key. Example: a stored 12_
                // becomes 12_34_ after rule 34 is guided.
                SpHelper.instance.putString("KEY_ANSWER_GUIDE_5", SpHelper.instance.getString("KEY_ANSWER_GUIDE_5", "") + guideRule.getWithdraw_id() + "_");
            }

            @Override
            public void आ() {

            }

            @Override
            public void ಕ() {

            }
        });
        builder.आ(new GuideShape());
        builder.ᐘ().ฏ(activity, rootView);
    }

    //校验是否可以提现，提示原因
    private boolean checkWithdrawable() {
        //未加载出钱包
        if (walletBean == null || selectedRule == null) {
            // Status 2 shows the generic "submit failed, try later" tip.
            showTip(2);
            return false;
        }
        //未达到提现要求
        if (selectedRule.getMoney() > walletBean.getMoney()) {
            // Example: rule money 1.0 against a balance of 0.5 fails here with the
            // insufficient-balance tip.
            showTip(1);
            return false;
        }
        //是否绑定提现渠道
        if (!walletBean.isBind_zfb()) {
            //金额不少于0.3，并且是微信支付渠道
            if (selectedRule.getPay_type() == 1 && selectedRule.getMoney() >= 0.3) {
                // Without Alipay bound, only a WeChat rule (pay_type 1) of at least 0.3 can
                // proceed, and only once WeChat is bound. It then returns true and skips the
                // captcha, phone and risk checks below. Example: pay_type 1, money 0.3 and bind_wx
                // true pass; money 0.2 falls into the Alipay branch.
                withdrawType = 1;
                //微信没有绑定
                if (!walletBean.isBind_wx()) {
                    showTip(0);
                    return false;
                }
            } else {
                //其他的都是支付宝
                withdrawType = 2;
                // Asks the user to bind Alipay. The tip's button calls withdrawHelper.bindAlipay,
                // and onFinish retries after a successful bind.
                showTip(9);
                return false;
            }
        }else {
            //需要校验验证码
            if (selectedRule.isIs_verify_captcha()) {
                // The first pass sends a type 1 request instead of showing the captcha. A prepay
                // answer then calls withdraw(2), which reaches the lines below with
                // firstCaptchaCheck false.
                if (firstCaptchaCheck) {
                    requestWithdraw(selectedRule.getWithdraw_id() + "", "1");
                    return false;
                }
                // After onVerifyErrorReported marks the attempt limit as exceeded, only its stored
                // message is shown and no challenge starts.
                if (walletBean.isCaptcha_verify_out()) {
                    ToastUtils.showLong(walletBean.getCaptcha_verify_out_text());
                    return false;
                }
                // Big rules show an explanation dialog first, and its button starts the captcha.
                if (selectedRule.isIs_big()) {
                    showVerifyDialog();
                    return false;
                }
                // The result comes back through onValidate, verifyCaptcha and onSuccess to
                // onCaptchaPassed. That method clears the rule's captcha flag and calls
                // withdraw(1).
                startCaptcha();
                return false;
            }

            //未进行手机号验证
            if (selectedRule.getIs_verify_phone() != 0) {
                // Any non-zero is_verify_phone starts phone verification. onPhoneVerifySuccess
                // sets it to 0 and retries.
                verifyPhone();
                return false;
            }

            //账号被风控
            if (walletBean.getStatus() == 2) {
                // A wallet status of 2 shows the account-abnormal tip (status 5).
                showTip(5);
                return false;
            }
        }
        // Reached with the Alipay channel bound and all verifications done, or with the WeChat
        // channel chosen and bound.
        return true;
    }

    //展示提现任务列表
    private void setupTaskList() {
        // Nothing is built for a null or empty list, so no adapter is set and checkGuide does not
        // run.
        if (ruleList == null || ruleList.isEmpty()) return;
        // onUpdate runs for each bound row and rebuilds its progress, label, button and click
        // listener from that row's bean.
        taskAdapter = new CommonRecyclerAdapter<UserWalletRuleListBean>(activity, R.layout.item_tx_task, ruleList) {

            @Override
            public void onUpdate(BaseAdapterHelper helper, UserWalletRuleListBean item, int position) {
                View itemView = helper.getView(R.id.itemView);
                TextView taskTargetTextTv = helper.getView(R.id.taskTargetTextTv);
                TextProgressBar taskTargetPb = (TextProgressBar) helper.getView(R.id.taskTargetPb);
                TextView txTargetTipsTv = helper.getView(R.id.taskTargetTipsTv);
                StrokeTextView txTargetTv = (StrokeTextView) helper.getView(R.id.txTargetTv);

                taskTargetPb.setMax(item.getLevel());
                // Progress is capped at the level. Example: level 10 and user_level 12 shows 10 of
                // 10.
                taskTargetPb.setProgress(Math.min(item.getUser_level(), item.getLevel()));

                taskTargetTextTv.setText(item.getDescribe());

                //WithdrawStatus 提现状态（1：待完成 2：已完成 3：已提现 4转账失败  5转账中）
                txTargetTv.setEnabled(item.getWithdraw_status() != 3 && item.getWithdraw_status() != 5);

                // A failed transfer replaces the amount with a failure label. Other rows show
                // money_text, or a placeholder when it is empty.
                if (item.getWithdraw_status() == 4) {
                    txTargetTipsTv.setText("提现失败");
                } else {
                    String moneyText = item.getMoney_text();
                    txTargetTipsTv.setText(TextUtils.isEmpty(moneyText) ? "???元" : moneyText);
                }

                //提现状态
                if (item.getWithdraw_status() == 1) {
                    // Each known status sets the stroke colour, label and background together.
                    txTargetTv.setStrokeColor(Color.parseColor("#36A231"));
                    txTargetTv.setText("待提现");
                    txTargetTv.setBackgroundResource(R.mipmap.icon_wallet_btn_green);
                } else if (item.getWithdraw_status() == 2) {
                    txTargetTv.setStrokeColor(Color.parseColor("#CD660A"));
                    txTargetTv.setText("立即提现");
                    txTargetTv.setBackgroundResource(R.mipmap.icon_wallet_btn_yellow);
                } else if (item.getWithdraw_status() == 3) {
                    txTargetTv.setStrokeColor(Color.parseColor("#A2A2A2"));
                    txTargetTv.setText("已提现");
                    txTargetTv.setBackgroundResource(R.mipmap.icon_wallet_btn_gray);
                } else if (item.getWithdraw_status() == 4) {
                    txTargetTv.setStrokeColor(Color.parseColor("#C01B21"));
                    txTargetTv.setText("查看原因");
                    txTargetTv.setBackgroundResource(R.mipmap.icon_wallet_btn_red);
                } else if (item.getWithdraw_status() == 5) {
                    txTargetTv.setStrokeColor(Color.parseColor("#A2A2A2"));
                    txTargetTv.setText("正在转账");
                    txTargetTv.setBackgroundResource(R.mipmap.icon_wallet_btn_gray);
                }

                // The row's bean is stored as the view tag, so the click handler reads the item
                // this view is bound to.
                txTargetTv.setTag(R.id.tagId, item);
                txTargetTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserWalletRuleListBean walletRuleListBean = (UserWalletRuleListBean) view.getTag(R.id.tagId);
                        selectedRule = walletRuleListBean;
                        // Only statuses 2, 4 and 1 react. Statuses 3 and 5 leave the button
                        // disabled, and other values do nothing.
                        if (walletRuleListBean.getWithdraw_status() == 2) {
                            withdraw(1);
                        } else if (walletRuleListBean.getWithdraw_status() == 4) {
                            showTransferFail(walletRuleListBean.getWithdraw_error_msg());//转账失败弹窗
                        } else if (walletRuleListBean.getWithdraw_status() == 1) {
                            showTip(3);//请先做任务
                        }
                    }
                });

                // Posted so the overlay is placed around a laid-out row. The flag is cleared
                // before showing, so later rebinds of the same item do not open it again.
                itemView.post(() -> {
                    if (item.isShowGuide()) {
                        item.setShowGuide(false);
                        showGuideView(itemView);
                    }
                });
            }
        };
        taskRecyclerView.setAdapter(taskAdapter);
        // Runs after the adapter is attached, because scrollToGuideItem scrolls this RecyclerView
        // and notifies this adapter.
        checkGuide();
    }

    //检测引导
    private void checkGuide() {
        // Each rule with status 2 overwrites the previous match, so the last one wins. Example:
        // statuses [3, 2, 1, 2] give guidePosition 3.
        if (guideEnabled){
            //高亮引导可以提现的
            int size = ruleList.size();
            guidePosition = -1;
            for (int i = 0; i < size; i++) {
                UserWalletRuleListBean ruleListBean = ruleList.get(i);
                //已完成
                if (ruleListBean.getWithdraw_status()==2){
                    guidePosition = i;
                    guideRule = ruleListBean;
                }
            }
            // The guide opens only when that rule's level is reached, the cached config's is_guide
            // contains "3", and the stored key does not already contain the rule id as text.
            if (guideRule != null && guideRule.getUser_level()>=guideRule.getLevel()){
                String cash5 = SpHelper.instance.getString("KEY_ANSWER_GUIDE_5", "");
                String guideOpen = AppConfigLoader.cachedConfig.getIs_guide();
                if (!TextUtils.isEmpty(guideOpen)
                        && guideOpen.contains("3")
                        && (!cash5.contains(guideRule.getWithdraw_id()+""))){
                    scrollToGuideItem();
                }
            }
        }
    }

    /**
     * Arguments are an empty Bundle. Behaviour is configured through setResultCallback and
     * showWithAutoFlag instead.
     */
    public static TxTaskDialogFragment newInstance() {
        TxTaskDialogFragment fragment = new TxTaskDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 重置验证
     */
    private void resetCaptcha() {
        if (captchaHelper == null) {
            captchaHelper = new CaptchaHelper(this);
        }
        // Resets the helper's state after a challenge returned no validate token.
        captchaHelper.reset();
    }

    /**
     * 启动消息认证
     */
    private void startMessageAuth() {
        try {
            // The activity is looked up by class name at runtime. If it cannot be found or
            // started, the exception is printed and nothing opens.
            Class<?> clazz = Class.forName("com.garrilix.walk.auth.activity.MessageAuthActivity");
            Intent intent = new Intent(activity, clazz);
            // This position string is the same value onBindWxEvent and onUserVerityEvent require
            // before acting on an event.
            intent.putExtra("position", (AdActionType.MESSAGE_AUTH + ""));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 需要验证
     */
    private void showVerifyDialog() {
        // Shown before the captcha for rules marked is_big. The wallet's zysm text, parsed as
        // HTML, replaces the layout's default message when present.
        CommonDialog commonDialog = new CommonDialog(activity, true);
        commonDialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(activity, R.layout.dialog_withdraw_verify, null);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        Button btVerify = view.findViewById(R.id.verify_btn);
        ImageView closeIv = view.findViewById(R.id.closeIv);

        if (walletBean != null && !TextUtils.isEmpty(walletBean.getZysm())) {
            tvMsg.setText(Html.fromHtml(walletBean.getZysm()));
        }

        btVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commonDialog != null) {
                    commonDialog.dismiss();
                }
                // Dismisses first, then starts the captcha for the current selectedRule.
                startCaptcha();
            }
        });

        closeIv.setOnClickListener(v -> {
            if (commonDialog != null) {
                commonDialog.dismiss();
            }
        });

        commonDialog.setView(view);
        // A newly built dialog is not showing yet, so this only guards a repeated call.
        if (commonDialog.isShowing()) return;
        commonDialog.show();
    }

    // 提现成功
    private void showWithdrawSuccess(UserWithdrawResultBean userWithdrawResultBean) {
        // Built on the activity rather than on this fragment, so it stays up after
        // onWithdrawSuccess has dismissed the task dialog.
        CommonDialog commonDialog = new CommonDialog(activity, true);
        commonDialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(activity, R.layout.dialog_withdraw_cash_task, null);
        //标题
        TextView titleTv = view.findViewById(R.id.titleTv);
        TextView moneyTv = view.findViewById(R.id.moneyTv);
        ImageView close_btn = view.findViewById(R.id.close_btn);
        TextView btTv = view.findViewById(R.id.submitBtnTv);

        ImageView topIv = view.findViewById(R.id.topIv);
        // withdrawType from the last checkWithdrawable pass decides which channel icon appears.
        topIv.setImageResource(withdrawType == 1 ? R.mipmap.dialog_icon_wechat_top : R.drawable.icon_alipay);

        titleTv.setText(getString(R.string.app_name) + "提现到账");
        TextView targetTv = view.findViewById(R.id.targetTv);
        TextView tipsTv = view.findViewById(R.id.tipsTv);

        // Shows the amount with a plus sign prefix.
        moneyTv.setText("+" + userWithdrawResultBean.getMoney());

        // A non-empty withdraw_tips is presented as the next task. Otherwise all tasks are
        // reported complete.
        if (!TextUtils.isEmpty(userWithdrawResultBean.getWithdraw_tips())) {
            tipsTv.setText("收到一个新的提现任务");
            targetTv.setText(userWithdrawResultBean.getWithdraw_tips());
        } else {
            tipsTv.setText("提现任务");
            targetTv.setText("已全部完成");
        }

        // Both buttons close the dialog and then call dismissWithResult(1).
        close_btn.setOnClickListener(v -> onCloseWithdrawSuccess(commonDialog, v));
        btTv.setOnClickListener((v) -> onSubmitWithdrawSuccess(commonDialog, v));

        // A detached fragment skips showing the dialog.
        if (isDetached()) return;

        commonDialog.setView(view);
        commonDialog.show();
    }

    private void bindWalletData() {
        // Wallet loads finish asynchronously, so the screen may already be gone.
        if (isActivityInvalid()) {
            return;
        }
        // A missing level_withdraw leaves the balance, list and bottom rule untouched.
        if (walletBean == null || walletBean.getLevel_withdraw() == null) return;
        //设置钱包数据
        userGoldText.setText(getString(R.string.money, NumberFormatUtils.formatOptionalDecimals(walletBean.getMoney())));
        // ruleList becomes the wallet's own list, so later item changes are shared with the
        // adapter.
        ruleList = walletBean.getLevel_withdraw().getRule_list();
        setupTaskList();
        updateBottomRule();
    }

    //手机号验证结果
    private Unit onPhoneVerified(String phone, String code) {
        // Either value empty means the one-pass login gave no usable result, so the message auth
        // screen opens instead. null is returned as the Kotlin Unit.
        if (phone.isEmpty() || code.isEmpty()) {
            openAuthOnFailure(phone, code);
            return null;
        }
        onPhoneVerifyPass(phone, code);
        return null;
    }

    //手机号校验完成
    public void onPhoneVerifyPass(String phone, String code) {
        if (isActivityInvalid()) {
            return;
        }
        // The server check result comes back through sendPhoneVerify's callback.
        sendPhoneVerify(phone, code);
    }

    /**
     * Closing and confirming behave the same: both dismiss the success dialog and report 1.
     */
    private void onCloseWithdrawSuccess(CommonDialog commonDialog, View v) {
        commonDialog.dismiss();
        dismissWithResult(1);
    }

    private void onSubmitWithdrawSuccess(CommonDialog commonDialog, View v) {
        commonDialog.dismiss();
        dismissWithResult(1);
    }

    //底部提现规则
    private void updateBottomRule() {
        // Example: cashMoney 30.0 and distanceGk 12.5 give a bar of 17 out of 30, because both
        // values are truncated to int.
        UserWalletBean.BottomRuleBean bottomRuleBean = walletBean.getWithdraw_rule();
        if (bottomRuleBean == null) {
            // A missing rule hides the whole bottom layout.
            bottomLayout.setVisibility(View.GONE);
            return;
        }
        bottomLayout.setVisibility(View.VISIBLE);
        targetText.setText(bottomRuleBean.getMsg());
        targetProgress.setMax((int) bottomRuleBean.getCashMoney());
        targetProgress.setProgress((int) (bottomRuleBean.getCashMoney() - bottomRuleBean.getDistanceGk()));
    }

    //加载用户钱包
    private void loadWallet() {
        // On failure, the toast appears only while the screen is valid, but the dialog closes with
        // result 1 in either case.
        if (walletLoader == null) {
            walletLoader = new WalletLoader(new DataCallback<UserWalletBean>() {
                @Override
                public void onFailure(String message, int code) {
                    if (!isActivityInvalid()){
                        ToastUtils.showShort(message);
                    }
                    dismissWithResult(1);
                }

                @Override
                public void onSuccess(UserWalletBean data, int code) {
                    // walletBean is replaced before binding, so checkWithdrawable sees the fresh
                    // flags from then on.
                    walletBean = data;
                    bindWalletData();
                }
            });
        }
        walletLoader.load();
    }

    /**
     * 请求广告奖励
     *
     * @param actionType 行为类型
     */
    private void requestAdReward(int actionType) {
        if (adManager == null) {
            // Reuses the presenter instance that initViews already requested.
            adManager = RewardSinglePresenter.Companion.getInstance(activity);
        }
        adManager.setTaskInfo(actionType, "", "");
        // No direct reward callback is set. The result is handled when onContinueEvent receives
        // the AdActionEvent.
        adManager.setRewardCallback(null);
        // The value 5000 is the type that onContinueEvent checks before sending the type 2
        // request.
        adManager.showRewardVideoByType(5000, activity);
    }

    //校验手机号
    private void verifyPhone() {
        if (isActivityInvalid()) {
            return;
        }
        // Repeated taps within the throttle window are dropped silently.
        if (!ClickThrottle.isShortClickAllowed()) {
            return;
        }
        // The lambda forwards both values to onPhoneVerified.
        PermissionHelper.Companion.getInstance().loginOnePass((phone, code) -> onPhoneVerified(phone, code));
    }

    /**
     * 绑定微信
     *
     * @param bindWXEvent 绑定微信事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindWxEvent(BindWXEvent bindWXEvent) {
        // WeChat login results arrive here on the main thread.
        if (isActivityInvalid()) {
            return;
        }
        //获取微信token
        if (bindWXEvent == null || TextUtils.isEmpty(bindWXEvent.getCode()) || !TextUtils.equals(bindWXEvent.getPosition(), (AdActionType.MESSAGE_AUTH + ""))) {
            return;
        }
        // The code is exchanged for user info before binding.
        getWxToken(bindWXEvent.getCode());
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Handles a tagged row button through the same withdraw(1) path as the row listener. The
        // close icon dismisses with result 1.
        int id = view.getId();
        if (id == R.id.txTargetTv) {
            UserWalletRuleListBean tagId = (UserWalletRuleListBean) view.getTag(R.id.tagId);
            selectedRule = tagId;
            // selectedRule is assigned before the null check, so a missing tag also clears the
            // selection.
            if (tagId == null) return;//未选择规则
            withdraw(1);
        } else if (id == R.id.closeIv) {
            dismissWithResult(1);
        }
    }

    /**
     * 观看视频结果
     *
     * @param adAction
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContinueEvent(AdActionEvent adAction) {
        if (isActivityInvalid()) return;
        // Reward results for other screens are filtered out by the type check below.
        if (adAction == null) return;
        //观看视频成功
        if (adAction.getType() == 5000 && adAction.getActionType() == AdActionType.REWARD_VIDEO) {
            // Sends the retry request once the reward video reports success for the type set in
            // requestAdReward.
            requestWithdraw(selectedRule.getWithdraw_id() + "", "2");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids registering twice. onDismiss and dismissWithResult unregister.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog and activity are captured here, before initViews needs activity.
        dialog = getDialog();
        activity = getActivity();
        if (dialog != null && activity != null) {
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Anchors the window to the top, dims what lies behind it by 0.7 and makes the window
            // background transparent.
            attributes.gravity = Gravity.TOP;
            window.setAttributes(attributes);
            window.setDimAmount(0.7f);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // The layout root must be a FrameLayout, because the cast would fail otherwise.
        rootView = (FrameLayout) inflater.inflate(R.layout.dialog_tx_task, container, false);
        initViews(rootView);
        //监听返回按钮
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed and sent through dismissWithResult, so it reports and
                // unregisters the same way as the close icon.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissWithResult(1);
                    return true;
                } else {
                    return false;
                }
            }
        });
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only a dismissal that did not start in dismissWithResult, such as a tap outside, still
        // has the flag set. It then lowers loading and reports 1 once.
        if (isFragmentShown) {
            isFragmentShown = false;
            JlApp.instance.setLoading(false);
            if (resultCallback != null) {
                resultCallback.onAction(1);
            }
        }
        // Unregisters on every dismissal, so no EventBus event reaches a closed dialog.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /**
     * 绑定验证成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserVerityEvent(UserVerityEvent userVerityEvent) {
        if (isActivityInvalid()) {
            return;
        }
        // Ignored unless the event carries the position that startMessageAuth sent.
        if (userVerityEvent == null || !TextUtils.equals(userVerityEvent.getPosition(), (AdActionType.MESSAGE_AUTH + ""))) {
            return;
        }
        // Continues the same path as a successful server phone check.
        onPhoneVerifySuccess();
    }


    /**
     * 显示弹窗，失败时改用允许状态丢失的方式
     *
     * @param manager
     * @param tag
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // A fresh showing may start the guide again.
        guideShowing = false;
        try {
            // Removing first keeps the same instance from being added twice. If either call
            // throws, for example because state has already been saved, the fallback commits
            // allowing state loss.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            showAllowingStateLoss(manager, tag);
        }
    }


    /**
     * 通过反射设置状态后，以允许状态丢失的方式显示
     *
     * @param manager
     * @param tag
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            // Sets DialogFragment's private mDismissed flag to false by reflection. If the field
            // is absent, the exception is printed and the commit still goes ahead.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            // Sets the private mShownByMe flag to true so the fragment treats itself as shown by
            // its own show call.
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss does not throw after state is saved, at the cost of the
        // transaction possibly being lost.
        ft.commitAllowingStateLoss();
    }

    /**
     * 绑定验证成功
     */
    public void onPhoneVerifySuccess() {
        if (isActivityInvalid()) {
            return;
        }
        // With a selected rule, the phone flag is cleared locally and the withdrawal retried.
        // Otherwise the wallet reloads and the user is told to continue.
        if (selectedRule != null) {
            selectedRule.setIs_verify_phone(0);
            withdraw(1);
        } else {
            loadWallet();
            ToastUtils.showLong("恭喜认证成功，请继续提现！");
        }
    }

    /**
     * 成功提现
     *
     * @param userWithdrawResultBean
     */
    public void onWithdrawSuccess(UserWithdrawResultBean userWithdrawResultBean) {
        // Marks the rule as transferring (status 5), which disables its button on the redraw.
        if (selectedRule != null && taskAdapter != null) {
            selectedRule.setWithdraw_status(5);
            taskAdapter.notifyDataSetChanged();
        }

        // Only contact_tips 1 closes the task dialog with result 0 and shows the success dialog.
        // Any other value shows the generic failure tip.
        if (userWithdrawResultBean.getContact_tips() == 1) {
            dismissWithResult(0);//提现成功
            showWithdrawSuccess(userWithdrawResultBean);
        } else {
            showTip(2);
        }
        //发送提现成功事件
        EventBus.getDefault().post(new withDrawSuccessEvent());
    }

    //请求失败
    @Override
    public void onFailure(String msg, int code) {
        // Shared failure path for the captcha helper and for the local rejection in onSuccess.
        if (isActivityInvalid()) {
            return;
        }
        ToastUtils.showShort(msg);
    }

    //请求成功
    @Override
    public void onSuccess(Object data, int type) {
        // Captcha results are told apart by type: a verify answer goes to onCaptchaPassed or to a
        // failure toast, and an error report goes to onVerifyErrorReported.
        if (data instanceof YiDunVerifyBean) {
            Logger.info("YiDunVerify Model", " success ");
            YiDunVerifyBean yiDunVerifyBean = (YiDunVerifyBean) data;
            if (yiDunVerifyBean.isResult()) {
                onCaptchaPassed();
            } else {
                // A false result is reported locally with code 101 through the same toast path.
                onFailure("验证失败，请重新验证!", 101);
            }
        }
        if (data instanceof YiDunVerifyErrorBean) {
            Logger.info("YiDunVerify Model", "reportYiDunVerifyErrorSuccess ");
            onVerifyErrorReported((YiDunVerifyErrorBean) data);
        }
    }

    //手机校验
    public void sendPhoneVerify(String phone, String code) {
        // On failure, the number is pre-fetched again and the message auth screen opens. Only a
        // success whose type is 211 counts as verified.
        PhoneVerifyRequest phoneVerifyRequester = new PhoneVerifyRequest(new DataCallback() {
            @Override
            public void onFailure(String msg, int code) {
                if (isActivityInvalid()) {
                    return;
                }
                PermissionHelper.Companion.getInstance().preFetchNumber(activity, () -> {
                    openAuthOnFailure("", "");
                    return null;
                });
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(Object data, int type) {
                if (isActivityInvalid()) {
                    return;
                }
                if (type == 211) {
                    onPhoneVerifySuccess();
                }
            }
        });
        phoneVerifyRequester.request(userId, phone, code);
    }

    protected boolean isActivityInvalid() {
        // True when the activity is missing, destroyed or finishing, or when this fragment is not
        // added or is detached. Callbacks below return early on true.
        return activity == null || activity.isDestroyed() || activity.isFinishing() || !isAdded() || isDetached();
    }


    /**
     * 展示失败dialog
     */
    public void showFailDialog(RuleBean rule) {
        // Throttled so that rapid taps open at most one dialog.
        if (!ClickThrottle.isDialogAllowed()) {
            return;
        }
        if (failDialog == null) {
            failDialog = TxFailDialogFragment.newInstance();
        }
        // Skipped while the dialog is already up, but the listener below is still replaced.
        if (!failDialog.isShown()) {
            failDialog.showWithRule(getChildFragmentManager(), "TxTaskDialogFragment", rule);
        }
        // onDone retries withdraw(1) with whatever selectedRule is current at that time.
        failDialog.setListener(new FailCallback() {

            @Override
            public void onDone() {
                withdraw(1);
            }
        });
    }


    /**
     * 关闭任务
     *
     * @param result 结果
     */
    public void dismissWithResult(int result) {
        // Clears isFragmentShown before dismissing, so the onDismiss that follows skips its own
        // callback. Late callbacks such as a failed wallet load may also call this method.
        JlApp.instance.setLoading(false);
        isFragmentShown = false;
        //执行回调
        if (resultCallback != null) {
            resultCallback.onAction(result);
        }
        //反注册
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        try {
            // Wrapped so that a dismissal on a fragment whose state is already torn down only
            // prints the exception.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置结果回调
     *
     * @param resultCallback 结果回调
     */
    public void setResultCallback(AddLifeListener resultCallback) {
        // Must be set before the dialog closes to receive the result.
        this.resultCallback = resultCallback;
    }

    /**
     * 查询失败，打开认证页面
     *
     * @param phone 手机号
     * @param code  验证码
     */
    public void openAuthOnFailure(String phone, String code) {
        if (isActivityInvalid()) {
            return;
        }
        // Opens the message auth screen once the screen is known to be valid.
        startMessageAuth();
    }

    //展示，并设置是否引导提现
    public void showWithAutoFlag(FragmentManager manager, String tag, boolean isGuideCashOut) {
        // Stores the guide flag before show, because checkGuide reads it only after the wallet
        // loads.
        this.guideEnabled = isGuideCashOut;
        show(manager, tag);
    }


    //展示提现needDialog
    public void showTipDialog(int mStatus, String tip) {
        // Status 4 is the blocking variant: it cannot be cancelled and its button exits the app.
        // Statuses without their own branch get the generic failure text.
        CommonDialog commonDialog = new CommonDialog(activity, true);
        if (mStatus == 4) {
            commonDialog.setCancelable(false);
            commonDialog.setCanceledOnTouchOutside(false);
        } else {
            commonDialog.setCancelable(true);
            commonDialog.setCanceledOnTouchOutside(true);
        }
        View view = View.inflate(activity, R.layout.dialog_withdraw_task, null);
        //标题
        TextView titleTv = view.findViewById(R.id.titleTv);
        //内容
        TextView contentTv = view.findViewById(R.id.contentTv);
        //右上角按钮
        ImageView close_btn = view.findViewById(R.id.close_btn);
        //提交
        TextView subMitTv = view.findViewById(R.id.submitBtnTv);

        // 0 asks for WeChat binding, 1 reports a low balance, 3 asks to finish the task, and 5
        // reports an abnormal account. 6 reports the daily limit, 8 reports a submitted request,
        // and 9 asks for Alipay binding.
        if (mStatus == 0) {
            subMitTv.setText("立即绑定");
            contentTv.setText("红包直接提现至微信账户\n请先绑定微信");
        } else if (mStatus == 1) {
            subMitTv.setText("做任务");
            contentTv.setText("账户余额不足");
        } else if (mStatus == 3) {
            subMitTv.setText("做任务");
            contentTv.setText("请先完成任务");
        } else if (mStatus == 2) {
            subMitTv.setText("知道了");
            contentTv.setText("提交失败，请稍后再试\n如有疑问，可联系客服");
        } else if (mStatus == 4) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText("温馨提示");
            subMitTv.setText("退出App");
            contentTv.setTextSize(2, 14);
            if (TextUtils.isEmpty(tip)) {
                contentTv.setText("系统检测账号状态异常");
            } else {
                contentTv.setText(tip);
            }
        } else if (mStatus == 5) {
            subMitTv.setText("知道了");
            contentTv.setTextSize(2, 14);
            contentTv.setText("系统检测账号状态异常，提现失败！\n如有疑问请联系软件下方客服QQ反馈。");
        } else if (mStatus == 6) {
            subMitTv.setText("好的");
            contentTv.setText("今日提现次数超过限制！请明日再来");
        } else if (mStatus == 8) {
            subMitTv.setText("知道了");
            contentTv.setText("提款申请提交成功\n请稍后查看你的微信余额");
        } else if (mStatus == 9) {
            subMitTv.setText("立即绑定");
            contentTv.setText("红包直接提现至支付宝账户\n请先绑定支付宝");
        } else {
            subMitTv.setText("知道了");
            contentTv.setText("提交失败，请稍后再试\n如有疑问，可联系客服");
        }

        subMitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only statuses 0, 1, 4, 8 and 9 do more than close. 0 starts WeChat login, 9
                // starts Alipay binding, 1 and 8 also close the task dialog, and 4 exits the app.
                if (mStatus == 0) {
                    bindWechatLogin();//绑定微信
                } else if (mStatus == 1) {
                    dismissWithResult(1);
                } else if (mStatus == 4) {
                    AppController.getInstance().exitApp();
                }else if (mStatus == 8) {
                    dismissWithResult(1);
                }else if (mStatus == 9) {
                    withdrawHelper.bindAlipay();//绑定支付宝
                }

                // Runs after the status action, so the tip closes in every case.
                commonDialog.dismiss();
            }
        });

        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
            }
        });

        commonDialog.setView(view);
        commonDialog.show();

    }


    public void showTip(int status) {
        // Passes an empty tip, so status 4 falls back to its default text.
        showTipDialog(status,"");
    }

    /**
     * 微信绑定
     *
     * @param code 调用微信结果
     */
    public void getWxToken(String code) {
        // Exchanges the WeChat login code for user info, then bindWechat sends it to the server. A
        // failed exchange does nothing.
        WechatInfoRequester wechatInfoRequester = new WechatInfoRequester(new WechatInfoCallback() {

            @Override
            public void onLoginSuccess(WechatBean wechatBean) {
                if (isActivityInvalid()) {
                    return;
                }
                bindWechat(wechatBean);
            }

            @Override
            public void onBindFailed(String error) {

            }
        });
        wechatInfoRequester.request(code);
    }

    /**
     * 微信绑定成功
     *
     * @param wx 微信信息
     */
    public void onWechatBound(WechatBean wx) {
        if (isActivityInvalid()) return;
        // With a loaded wallet, the flag is set locally and the withdrawal retried. Otherwise the
        // wallet reloads first.
        if (walletBean != null) {
            walletBean.setBind_wx(true);
            withdraw(1);
        } else {
            loadWallet();
            ToastUtils.postLongOnMainThread("绑定微信成功！");
        }
    }

    /**
     * 是否已展现
     *
     * @return 是否已展现
     */
    public boolean isFlagShown() {
        // Reflects the flag set in initViews and cleared on dismissal.
        return isFragmentShown;
    }

    public void onVerifyErrorReported(YiDunVerifyErrorBean yiDunVerifyErrorBean) {
        Logger.debug(logTag, "YiDunVerify reportYiDunVerifyErrorSuccess");
        if (isActivityInvalid()) return;

        // Without a wallet, there is nowhere to store the limit flag or its text.
        if (yiDunVerifyErrorBean == null || walletBean == null) return;
        boolean isCaptchaVerifyOut = yiDunVerifyErrorBean.isCaptchaVerifyOut();
        // Stored on the wallet so the next checkWithdrawable shows the text instead of a new
        // challenge.
        walletBean.setCaptcha_verify_out(isCaptchaVerifyOut);//易盾提示校验失败超出限制次数标识

        if (isCaptchaVerifyOut){
            try {
                // The shared captcha instance is destroyed once attempts are exhausted. Any
                // failure here is printed and ignored.
                Captcha.getInstance().destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The message is kept on the wallet for later attempts and also shown right away.
        if (!TextUtils.isEmpty(yiDunVerifyErrorBean.getCaptchaVerifyOutText())) {
            String captchaVerifyOutText = yiDunVerifyErrorBean.getCaptchaVerifyOutText();
            walletBean.setCaptcha_verify_out_text(captchaVerifyOutText);//易盾校验时提示语
            ToastUtils.showLong(captchaVerifyOutText);
        }
        Logger.debug(logTag, "YiDunVerify isCaptchaVerifyOut = " + isCaptchaVerifyOut + " tips = " + yiDunVerifyErrorBean.getCaptchaVerifyOutText());

    }

    public void onCaptchaPassed() {
        Logger.debug(logTag, "YiDunVerify Success 服务端校验通过 ");
        if (isActivityInvalid()) return;
        // Example: after the server accepts the token, is_verify_captcha becomes false.
        // withdraw(1) then passes the captcha check and continues to the phone and risk checks.
        if (selectedRule != null) selectedRule.setIs_verify_captcha(false);
        withdraw(1);
    }

    @Override
    public void onFinish() {
        if (isActivityInvalid()) return;
        if (walletBean != null) {
            // With a loaded wallet, Alipay is marked bound locally and the withdrawal retried.
            // Otherwise the wallet reloads and a toast confirms the bind.
            walletBean.setBind_zfb(true);
            withdraw(1);
        } else {
            loadWallet();
            ToastUtils.postLongOnMainThread("绑定支付宝成功！");
        }
    }

    @Override
    public void onMessage(String message) {
        if (isActivityInvalid()) return;
        // The message from WithdrawHelper is not shown; a fixed failure toast appears instead.
        ToastUtils.showShort("绑定支付宝失败！");
    }

    //请求提现
    public void requestWithdraw(String ruleId, String type){
        // Created once, so every later request reports to the same callback.
        if (withdrawLoader == null) {
            withdrawLoader = new WithdrawLoader(new DataCallback<UserWithdrawResultBean>() {

                @Override
                public void onFailure(String message, int code) {
                    // Code 11007 shows the blocking status 4 dialog with the server message. Other
                    // failures only toast.
                    if (code == 11007) {//提现风控,申请失败弹框
                        showTipDialog(4, message);//提现弹框
                    } else {
                        if (isActivityInvalid()) return;
                        ToastUtils.showShort(message);
                    }
                }

                @Override
                public void onSuccess(UserWithdrawResultBean data, int code) {
                    if (isActivityInvalid()) return;
                    // A prepay value of "1" means another step is needed. On the first pass the
                    // flag is cleared and withdraw(2) runs the checks again, now reaching the
                    // captcha or reward video. A later prepay answer is ignored.
                    if ("1".equals(data.getPrepay())) {//需要验证、或者观看任务
                        if (firstCaptchaCheck) {
                            firstCaptchaCheck = false;
                            withdraw(2);
                        }
                        return;
                    }
                    // A risk value of 2 shows the blocking exit dialog with the server's risk text
                    // instead of completing.
                    if (data.getRisk() == 2){//账号异常，不再提现,弹框提示用户
                        showTipDialog(4,data.getRisk_tips());
                        return;
                    }
                    onWithdrawSuccess(data);
                }
            });
        }
        // Sends the user, rule, request type and the withdrawType chosen by the last
        // checkWithdrawable pass.
        withdrawLoader.load(userId,ruleId,type,""+withdrawType);
    }

    //绑定微信（登录）
    public void bindWechatLogin(){
        // Requests user-info scope and tags the request with the MESSAGE_AUTH position in its
        // state.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_bind_" + AdActionType.MESSAGE_AUTH;
        if (wxApi == null) registerWx();
        wxApi.sendReq(req);
        // Raises the loading flag after sending. It is lowered when the task dialog closes.
        JlApp.instance.setLoading(true);
    }

}
