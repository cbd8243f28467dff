/*
 * Builds and drives a wallet screen from a layout it inflates itself: it loads wallet data through
 * the presenter, shows a three-column grid of normal withdrawal amounts with a single selection
 * and a list of level-based withdrawals with progress bars and status buttons, and runs the
 * withdrawal flow. Every withdrawal goes through submitWithdraw, which asks canWithdraw to check,
 * in a fixed order, balance, WeChat binding, captcha, phone verification and account status; a
 * failed check opens a dialog or a verification step instead. The public on... methods accept the
 * outcome of each step, clear the flag that blocked it and call submitWithdraw again. The wallet
 * data, the selected rule and the first-withdraw flag are shared by all of these, and createView
 * must run before getRootView returns a view.
 */
package com.garrilix.answer.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.answer.R;
import com.garrilix.answer.widget.TextProgressBar;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.app.AppController;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.bean.ccy.RuleBean;
import com.garrilix.common.bean.tx.UserWalletBean;
import com.garrilix.common.bean.tx.UserWalletItemBean;
import com.garrilix.common.bean.tx.UserWalletRuleListBean;
import com.garrilix.common.bean.tx.UserWithdrawResultBean;
import com.garrilix.common.bean.tx.WechatBean;
import com.garrilix.common.bean.walk.withDrawSuccessEvent;
import com.garrilix.common.dialog.CommonDialog;
import com.garrilix.common.event.AdActionType;
import com.garrilix.common.utils.ToastUtils;
import com.garrilix.common.utils.DailyStatusUtil;
import com.garrilix.common.utils.NumberFormatUtils;
import com.garrilix.common.utils.RouteNavigator;
import com.garrilix.common.utils.ClickThrottle;
import com.garrilix.common.widget.PullRefreshLayout;
import com.garrilix.common.widget.StrokeTextView;
import com.garrilix.common.widget.XGridLayoutManager;
import com.garrilix.common.widget.XLinearLayoutManager;
import com.garrilix.common.widget.adapter.BaseAdapterHelper;
import com.garrilix.common.widget.adapter.CommonRecyclerAdapter;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import unnamed.WalletPageListener;
import unnamed.PermissionHelper;
import unnamed.Logger;
import unnamed.SpHelper;
import unnamed.WechatLoginPresenter;

/**
 * 用户钱包视图
 */
public class UserWalletView implements View.OnClickListener {

    /**
     * Tag used for every log line, so all captcha messages can be filtered together under the
     * "YiDunVerify" prefix they also carry.
     */
    private String logTag = "UserWalletView";

    /**
     * 总布局
     */
    private FrameLayout rootLayout;
    private TextView titleText;
    private TextView subtitleText;
    private TextView goldText;
    private RecyclerView gridView;
    private RecyclerView recyclerView;
    private TextView normalTitleText;
    private TextView levelTitleText;
    private TextView levelDescText;
    private View speedLayout;
    private TextView normalWithdrawText;
    private StrokeTextView withdrawButton;
    private PullRefreshLayout refreshLayout;
    private Activity activity;
    /**
     * Latest wallet data; null until onWalletLoaded runs, and many checks treat null as "not
     * ready" and show the generic failure dialog.
     */
    private UserWalletBean walletBean;
    private WechatLoginPresenter presenter;
    private CommonRecyclerAdapter<UserWalletRuleListBean> normalAdapter;
    private CommonRecyclerAdapter<UserWalletRuleListBean> levelAdapter;
    private List<UserWalletRuleListBean> normalRuleList;
    private List<UserWalletRuleListBean> levelRuleList;
    /**
     * Marks whether the next withdraw response is the answer to a first-round request sent with
     * prepay 1; see onWithdrawResult and canWithdraw for how the two rounds alternate.
     */
    private boolean firstWithdraw = true;
    /**
     * Rule that the next withdrawal uses: set while grid rows are bound with their selected flag,
     * and also when a level-list button is clicked, so it is whichever of those happened last.
     */
    private UserWalletRuleListBean selectedRule;

    private WalletPageListener uiCallback;

    /**
     * Only stores the collaborators; no view exists until createView inflates the layout.
     */
    public UserWalletView(Activity activity, WechatLoginPresenter presenter, WalletPageListener callback) {
        this.activity = activity;
        this.presenter = presenter;
        this.uiCallback = callback;
    }

    private void initViews(FrameLayout rootView) {
        ImageView backIv = rootView.findViewById(R.id.backIv);
        titleText = rootView.findViewById(R.id.titleTv);
        subtitleText = rootView.findViewById(R.id.subtitleTv);
        goldText = rootView.findViewById(R.id.goldTv);
        normalWithdrawText = rootView.findViewById(R.id.normalTxTv);
        gridView = rootView.findViewById(R.id.gridView);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        normalTitleText = rootView.findViewById(R.id.des2Tv);
        levelTitleText = rootView.findViewById(R.id.des3Tv);
        levelDescText = rootView.findViewById(R.id.des4Tv);
        speedLayout = rootView.findViewById(R.id.speedTxLay);
        withdrawButton = rootView.findViewById(R.id.tv_btn_withdraw);
        refreshLayout = rootView.findViewById(R.id.pull_refresh_layout);

        // Normal amounts show as a three-column grid and level rules as a vertical list.
        gridView.setLayoutManager(new XGridLayoutManager(activity, 3));
        recyclerView.setLayoutManager(new XLinearLayoutManager(activity));

        titleText.setText("我的钱包");
        subtitleText.setText("提现规则");

        refreshLayout.setOnRefreshListener(this::onPullRefresh);

        backIv.setOnClickListener(this);
        subtitleText.setOnClickListener(this);
        normalWithdrawText.setOnClickListener(this);
        withdrawButton.setOnClickListener(this);

        // Pre-fetches the phone number for one-pass login; if that path redirects, the message
        // authentication page is opened instead.
        PermissionHelper.Companion.getInstance().preFetchNumber(activity, this::onAuthRedirect);
    }

    /**
     * Result of one-pass login: with both code and uid present it submits them to the presenter,
     * otherwise it falls back to the message authentication page. Both strings must be non-null,
     * since isEmpty is called on them. Returns null as the Unit value the Kotlin caller expects.
     */
    private Unit onAuthResult(String code, String uid) {
        if (!code.isEmpty() && !uid.isEmpty()) {
            submitAuth(code, uid);
        } else {
            openAuthPage("", "");
        }
        return null;
    }

    /**
     * Redirect callback used when the number pre-fetch made in initViews falls back; it opens the
     * authentication page with empty task arguments.
     */
    private Unit onAuthRedirect() {
        openAuthPage("", "");
        return null;
    }

    /**
     * Same fallback as onAuthRedirect, passed to the pre-fetch made after a failed withdrawal.
     */
    private Unit onCaptchaRedirect() {
        openAuthPage("", "");
        return null;
    }

    /**
     * 显示验证弹窗
     */
    private void showVerifyDialog() {
        // Used for large amounts: it shows the wallet's HTML notice text, if there is any, before
        // the captcha starts; closing with the X cancels the withdrawal without a captcha.
        CommonDialog msgDialog = new CommonDialog(activity, true);
        msgDialog.setCanceledOnTouchOutside(true);
        View msgView = View.inflate(activity, R.layout.dialog_withdraw_verify, null);
        TextView tv_msg = (TextView) msgView.findViewById(R.id.tv_msg);
        Button verify_btn = (Button) msgView.findViewById(R.id.verify_btn);
        ImageView closeIv = (ImageView) msgView.findViewById(R.id.closeIv);
        if (walletBean != null && !TextUtils.isEmpty(walletBean.getZysm())) {
            tv_msg.setText(Html.fromHtml(walletBean.getZysm()));
        }
        // Dismisses first and then starts the captcha, so the captcha view is not covered by this
        // dialog.
        verify_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (msgDialog != null) {
                    msgDialog.dismiss();
                }
                startCaptcha();
            }
        });
        closeIv.setOnClickListener(v -> {
            if (msgDialog != null) {
                msgDialog.dismiss();
            }
        });
        msgDialog.setView(msgView);
        if (!msgDialog.isShowing()) {
            msgDialog.show();
        }
    }

    /**
     * 安全校验
     */
    private void startCaptcha() {
        // Flags the app-wide captcha state as showing; hideLoading clears it again.
        JlApp.setCaptchaShowing(true);
        // The listener is built once and reused for every later captcha run.
        if (captchaListener == null) {
            captchaListener = new CaptchaListener() {
                @Override
                public void onClose(Captcha.CloseType closeType) {
                    // 验证结束
                    // 根据关闭类型来判断是用户关闭还是校验成功后关闭
                    if (closeType == Captcha.CloseType.USER_CLOSE) {
                        // 如果用户通过点击关闭按钮取消二次验证
                        Logger.info(logTag, "YiDunVerify onClose 用户关闭验证码 ");
                    } else if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        // 如果校验成功后销毁二次验证，流程自动关闭
                        Logger.info(logTag, "YiDunVerify onClose 校验通过，流程自动关闭 ");
                    } else if (closeType == Captcha.CloseType.TIP_CLOSE) {
                        // 如果提示失败后销毁二次验证，流程自动关闭
                        Logger.info(logTag, "YiDunVerify onClose loading关闭");
                    }
                }

                // A non-empty validate token means the client-side check passed; the token goes to
                // the presenter with the rule's captcha id for server verification, and
                // onCaptchaServerPassed resumes the withdrawal once the server accepts it. An
                // empty token calls presenter.onPause().
                @Override
                public void onValidate(String result, String validate, String msg) {
                    // 验证结果
                    Logger.info(logTag, "YiDunVerify result = " + result + " validate = " + validate + " msg = " + msg);
                    // 如果验证成功
                    if (!TextUtils.isEmpty(validate)) {
                        Logger.info(logTag, "YiDunVerify 验证成功 ");
                        if (presenter != null && selectedRule != null) {
                            presenter.verifyCode(validate, selectedRule.getCaptcha_id());
                        }
                    } else {
                        // 验证失败
                        Logger.info(logTag, "YiDunVerify 验证失败 ");
                        if (presenter != null) {
                            presenter.onPause();
                        }
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // 验证错误
                    Logger.info(logTag, "YiDunVerify code = " + code + " msg = " + message);
                }

                @Override
                public void onReady() {
                    Logger.info(logTag, "YiDunVerify onReady");
                }
            };
        }
        // Nothing is started when no rule is selected or the rule has no captcha id.
        if (selectedRule != null && !TextUtils.isEmpty(selectedRule.getCaptcha_id())) {
            String captchaId = selectedRule.getCaptcha_id();
            String modeCaptcha = CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString();
            // The rule's verify_mode string selects the visible puzzle when it matches
            // MODE_CAPTCHA's name; any other value, including null, uses the no-sense mode.
            boolean isModeCaptcha = modeCaptcha.equals(selectedRule.getVerify_mode());
            Logger.info(logTag, "YiDunVerify captchaId = " + captchaId + " isModeCaptcha = " + isModeCaptcha);
            CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                    .captchaId(captchaId)
                    .mode(isModeCaptcha ? CaptchaConfiguration.ModeType.MODE_CAPTCHA : CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                    .listener(captchaListener)
                    .timeout(10 * 1000)
                    .build(activity);
            // 初始化验证码
            Captcha captcha = Captcha.getInstance().init(configuration);
            // 开始验证
            captcha.validate();
        }
    }

    /**
     * Counts resumes for the full-screen ad. When DailyStatusUtil reports that key 6 is not done
     * today, the counter is reset to 1 and today's date is stored. The ad is shown only when the
     * check reports done and the counter equals exactly 2. Both branches add one, so after a reset
     * the counts go 1 → 2 → 3, and the ad fires only on the call that finds 2.
     */
    private void updateAdCounter() {
        if (!DailyStatusUtil.isClickDoneToday(6)) {
            SpHelper.INSTANCE.putInt(
                    "KEY_AD_USERWALLETVIEW_NUM",
                    1
            );

            SpHelper.INSTANCE.putString(
                    "KEY_AD_USERWALLETVIEW",
                    DailyStatusUtil.getTodayDate()
            );
        }
        if (DailyStatusUtil.isClickDoneToday(6)
                && SpHelper.INSTANCE.getInt("KEY_AD_USERWALLETVIEW_NUM", 1) == 2) {
            uiCallback.showFullScreenAd();
            SpHelper.INSTANCE.putInt(
                    "KEY_AD_USERWALLETVIEW_NUM",
                    SpHelper.INSTANCE.getInt("KEY_AD_USERWALLETVIEW_NUM", 1) + 1
            );
        } else {
            SpHelper.INSTANCE.putInt(
                    "KEY_AD_USERWALLETVIEW_NUM",
                    SpHelper.INSTANCE.getInt("KEY_AD_USERWALLETVIEW_NUM", 1) + 1
            );
        }
    }

    /**
     * Builds the level adapter on the first call and only swaps its data on later calls, so the
     * RecyclerView keeps the same adapter across refreshes.
     */
    private void updateLevelList() {
        if (levelAdapter == null) {
            levelAdapter = new CommonRecyclerAdapter<UserWalletRuleListBean>(activity, R.layout.item_wallet_speed, levelRuleList) {
                @Override
                public void onUpdate(BaseAdapterHelper helper, UserWalletRuleListBean item, int position) {
                    TextView taskTargetTextTv = (TextView) helper.getView(R.id.taskTargetTextTv);
                    TextProgressBar taskTargetPb = (TextProgressBar) helper.getView(R.id.taskTargetPb);
                    TextView taskTargetTipsTv = (TextView) helper.getView(R.id.taskTargetTipsTv);
                    StrokeTextView strokeTextView = (StrokeTextView) helper.getView(R.id.txTargetTv);

                    // The bar's max is the required level and its progress is capped at that max:
                    // with user_level 12 and level 10 the bar shows 10/10 and does not overflow.
                    taskTargetPb.setMax(item.getLevel());
                    taskTargetPb.setProgress(Math.min(item.getUser_level(), item.getLevel()));
                    taskTargetTextTv.setText(item.getDescribe());
                    // Status 3 (already withdrawn) and 5 (transfer in progress) disable the
                    // button; every other status stays clickable.
                    strokeTextView.setEnabled(item.getWithdraw_status() != 3 && item.getWithdraw_status() != 5);

                    // Status 4 replaces the amount label with a failure label; otherwise the
                    // amount is shown, formatted by formatOptionalDecimals, with the yuan suffix.
                    if (item.getWithdraw_status() == 4) {
                        taskTargetTipsTv.setText("提现失败");
                    } else {
                        taskTargetTipsTv.setText(NumberFormatUtils.formatOptionalDecimals(item.getMoney()) + "元");
                    }

                    // Status mapping: 1 pending (green), 2 withdraw now (yellow), 3 done (gray), 4
                    // see reason (red); any other value, including 5, shows the gray
                    // "transferring" state.
                    if (item.getWithdraw_status() == 1) {
                        strokeTextView.setStrokeColor(Color.parseColor("#36A231"));
                        strokeTextView.setText("待提现");
                        strokeTextView.setBackgroundResource(R.mipmap.icon_wallet_btn_green);
                    } else if (item.getWithdraw_status() == 2) {
                        strokeTextView.setStrokeColor(Color.parseColor("#CD660A"));
                        strokeTextView.setText("立即提现");
                        strokeTextView.setBackgroundResource(R.mipmap.icon_wallet_btn_yellow);
                    } else if (item.getWithdraw_status() == 3) {
                        strokeTextView.setStrokeColor(Color.parseColor("#A2A2A2"));
                        strokeTextView.setText("已提现");
                        strokeTextView.setBackgroundResource(R.mipmap.icon_wallet_btn_gray);
                    } else if (item.getWithdraw_status() == 4) {
                        strokeTextView.setStrokeColor(Color.parseColor("#C01B21"));
                        strokeTextView.setText("查看原因");
                        strokeTextView.setBackgroundResource(R.mipmap.icon_wallet_btn_red);
                    } else {
                        strokeTextView.setStrokeColor(Color.parseColor("#A2A2A2"));
                        strokeTextView.setText("正在转账");
                        strokeTextView.setBackgroundResource(R.mipmap.icon_wallet_btn_gray);
                    }

                    // The bound item is stored on the view so the click handler reads the item
                    // currently bound to this recycled row.
                    strokeTextView.setTag(R.id.tagId, item);
                    strokeTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clicking also makes this level rule the selected rule. Status 2
                            // starts a withdrawal, 4 shows the server's error message, and 1 opens
                            // the "finish the task first" dialog; other statuses do nothing.
                            UserWalletRuleListBean item = (UserWalletRuleListBean) v.getTag(R.id.tagId);
                            selectedRule = item;
                            if (item.getWithdraw_status() == 2) {
                                submitWithdraw(1);
                            } else if (item.getWithdraw_status() == 4) {
                                showTransferError(item.getWithdraw_error_msg());
                            } else if (item.getWithdraw_status() == 1) {
                                showStatus(3);
                            }
                        }
                    });
                }
            };
            recyclerView.setAdapter(levelAdapter);
        } else {
            levelAdapter.replaceAll(levelRuleList);
        }
    }

    /**
     * Marks the first normal rule as selected on every data load, so a fresh list always starts
     * with one amount chosen.
     */
    private void updateNormalList() {
        if (normalRuleList != null && !normalRuleList.isEmpty()) {
            normalRuleList.get(0).setSelect(true);
        }
        if (normalAdapter == null) {
            normalAdapter = new CommonRecyclerAdapter<UserWalletRuleListBean>(activity, R.layout.item_wallet_normal, normalRuleList) {
                @Override
                public void onUpdate(BaseAdapterHelper helper, UserWalletRuleListBean item, int position) {
                    TextView goldTv = (TextView) helper.getView(R.id.goldTv);
                    // Binding a selected row also copies it into selectedRule; this is how the
                    // grid's choice reaches the withdraw flow.
                    goldTv.setSelected(item.isSelect());
                    goldTv.setText(NumberFormatUtils.formatOptionalDecimals(item.getMoney()) + "元");
                    if (item.isSelect()) {
                        selectedRule = item;
                    }
                    // The bound position is captured here: a click selects only that index, clears
                    // all others, and rebinds everything, which updates selectedRule through the
                    // binding above.
                    goldTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int size = normalRuleList.size();
                            for (int i = 0; i < size; i++) {
                                if (position == i) {
                                    normalRuleList.get(i).setSelect(true);
                                } else {
                                    normalRuleList.get(i).setSelect(false);
                                }
                            }
                            normalAdapter.notifyDataSetChanged();
                        }
                    });
                }
            };
            gridView.setAdapter(normalAdapter);
        } else {
            normalAdapter.replaceAll(normalRuleList);
        }
    }

    /**
     * 刷新页面
     */
    private void refreshViews() {
        // Expects walletBean, its normal_withdraw and its level_withdraw all to be non-null, since
        // their fields are read without checks.
        goldText.setText(NumberFormatUtils.formatOptionalDecimals(walletBean.getMoney()));
        UserWalletItemBean normalItem = walletBean.getNormal_withdraw();
        UserWalletItemBean levelItem = walletBean.getLevel_withdraw();
        normalTitleText.setText(normalItem.getTitle());
        levelTitleText.setText(levelItem.getTitle());
        levelDescText.setText(levelItem.getDesc());
        normalRuleList = normalItem.getRule_list();
        updateNormalList();
        levelRuleList = levelItem.getRule_list();
        // An empty or null level rule list hides the whole speed section instead of showing an
        // empty list.
        if (levelRuleList != null && !levelRuleList.isEmpty()) {
            updateLevelList();
        } else {
            //隐藏倍速
            speedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示状态弹窗
     *
     * @param status // 0微信、1去赚钱、2提现失败、3任务未完成、4账号异常、5提现失败中断流程、6 提现已达到次数限制、8提现已提交
     */
    public void showStatus(int status) {
        // Shorthand for the status dialog without server-supplied text, so the built-in message
        // for that status is shown.
        showStatusDialog(status, "");
    }

    /**
     * @param status // 0微信、1去赚钱、2提现失败、3任务未完成、4账号异常、5提现失败中断流程、6 提现已达到次数限制、8提现已提交
     */
    public void showStatusDialog(int status, String tips) {
        // Status 4 (account abnormal) cannot be dismissed by back or an outside touch; its only
        // button exits the app. All other statuses can be cancelled.
        CommonDialog msgDialog = new CommonDialog(activity, true);
        if (status == 4) {
            msgDialog.setCancelable(false);
            msgDialog.setCanceledOnTouchOutside(false);
        } else {
            msgDialog.setCancelable(true);
            msgDialog.setCanceledOnTouchOutside(true);
        }
        View msgView = View.inflate(activity, R.layout.dialog_withdraw_status, null);
        TextView titleTv = msgView.findViewById(R.id.titleTv);
        TextView contentTv = msgView.findViewById(R.id.contentTv);
        ImageView iv_close = msgView.findViewById(R.id.close_btn);
        TextView submitBtnTv = msgView.findViewById(R.id.submitBtnTv);
        if (status == 0) {
            submitBtnTv.setText("立即绑定");
            contentTv.setText("红包直接提现至微信账户\n请先绑定微信");
        } else if (status == 1) {
            submitBtnTv.setText("做任务");
            contentTv.setText("账户余额不足");
        } else if (status == 3) {
            submitBtnTv.setText("做任务");
            contentTv.setText("请先完成任务");
        } else if (status == 2) {
            submitBtnTv.setText("知道了");
            contentTv.setText("提交失败，请稍后再试\n如有疑问，可联系客服");
        } else if (status == 4) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText("温馨提示");
            submitBtnTv.setText("退出App");
            contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Server text, when present, overrides the default account-abnormal message; status 6
            // below does the same for the daily-limit message.
            if (TextUtils.isEmpty(tips)) {
                contentTv.setText("系统检测账号状态异常");
            } else {
                contentTv.setText(tips);
            }
        } else if (status == 5) {
            submitBtnTv.setText("知道了");
            contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            contentTv.setText("系统检测账号状态异常，提现失败！\n如有疑问请联系软件下方客服QQ反馈。");
        } else if (status == 6) {
            submitBtnTv.setText("好的");
            contentTv.setText(TextUtils.isEmpty(tips) ? "今日提现次数超过限制！请明日再来" : tips);
        } else if (status == 8) {
            submitBtnTv.setText("知道了");
            contentTv.setText("提款申请提交成功\n请稍后查看你的微信余额");
        } else {
            submitBtnTv.setText("知道了");
            contentTv.setText("提交失败，请稍后再试\n如有疑问，可联系客服");
        }
        submitBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only statuses 0 (start WeChat authorization), 4 (exit app) and 8 (leave the
                // page) do more than dismiss.
                if (status == 0) {
                    if (presenter != null) {
                        presenter.sendWechatAuth();
                    }
                } else if (status == 4) {
                    AppController.getInstance().exitApp();
                } else if (status == 8) {
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
                msgDialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
            }
        });
        msgDialog.setView(msgView);
        // The dialog is built even when the activity is finishing, but it is only shown while the
        // activity is alive, since showing a dialog for a dead window would fail.
        if (isActivityGone()) {
            return;
        }
        msgDialog.show();
    }

    /**
     * Asks the presenter for fresh wallet data; the result is expected back through
     * onWalletLoaded.
     */
    private void reloadWallet() {
        if (presenter != null) {
            presenter.loadWallet();
        }
    }

    public View getRootView() {
        return rootLayout;
    }

    /**
     * Must run before getRootView is useful. It inflates the root, makes it fill its parent, binds
     * the views and starts the first wallet load. With a null activity it returns early and the
     * root stays null.
     */
    public void createView(Bundle savedInstanceState) {
        if (activity == null) {
            return;
        }
        rootLayout = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.view_user_wallet, null);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)); // 钱包铺满所在页面
        initViews(rootLayout);
        reloadWallet();
    }

    /**
     * Both arguments are ignored; the call only checks that the activity is alive and then opens
     * the message authentication page.
     */
    public void openAuthPage(String taskId, String taskChannel) {
        if (isActivityGone()) {
            return;
        }
        openMessageAuth();
    }

    /**
     * 去认证页面
     */
    private void openMessageAuth() {
        try {
            // The target activity is looked up by class name at runtime; if it cannot be found,
            // the exception is printed and nothing opens.
            Intent intent = new Intent(activity, Class.forName("com.garrilix.walk.auth.activity.MessageAuthActivity"));
            intent.putExtra("position", AdActionType.MESSAGE_AUTH + "");
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignored once the activity is gone; otherwise it replaces the wallet data and redraws the
     * views and lists.
     */
    public void onWalletLoaded(UserWalletBean bean) {
        if (isActivityGone()) {
            return;
        }
        this.walletBean = bean;
        refreshViews();
    }

    public void onAdResume() {
        updateAdCounter();
    }

    /**
     * After phone verification it clears the rule's phone flag so canWithdraw no longer stops at
     * that step, and then retries the withdrawal. With no rule selected, it reloads the wallet and
     * tells the user to continue.
     */
    public void onPhoneVerified() {
        if (isActivityGone()) {
            return;
        }
        if (selectedRule != null) {
            selectedRule.setIs_verify_phone(0);
            submitWithdraw(1);
        } else {
            reloadWallet();
            ToastUtils.showLong("恭喜认证成功，请继续提现！");
        }
    }

    /**
     * Stores the server's captcha-out flag and text on the wallet data. When the flag is set, the
     * captcha instance is torn down, and later attempts in canWithdraw stop with this text instead
     * of starting a captcha. A null bean or wallet is ignored.
     */
    public void onVerifyError(YiDunVerifyErrorBean bean) {
        Logger.info(logTag, "YiDunVerify reportYiDunVerifyErrorSuccess");
        if (isActivityGone()) {
            return;
        }
        if (bean != null && walletBean != null) {
            boolean isCaptchaVerifyOut = bean.isCaptchaVerifyOut();
            walletBean.setCaptcha_verify_out(isCaptchaVerifyOut);
            if (isCaptchaVerifyOut) {
                try {
                    Captcha.getInstance().destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(bean.getCaptchaVerifyOutText())) {
                String tips = bean.getCaptchaVerifyOutText();
                walletBean.setCaptcha_verify_out_text(tips);
                ToastUtils.showLong(tips);
            }
            Logger.info(logTag, "YiDunVerify isCaptchaVerifyOut = " + isCaptchaVerifyOut + " tips = " + bean.getCaptchaVerifyOutText());
        }
    }

    /**
     * Marks WeChat as bound so the binding check passes, then retries the withdrawal; without
     * wallet data it reloads the wallet and posts the toast on the main thread.
     */
    public void onWechatBound(WechatBean bindBean) {
        if (isActivityGone()) {
            return;
        }
        if (walletBean != null) {
            walletBean.setBind_wx(true);
            submitWithdraw(1);
        } else {
            reloadWallet();
            ToastUtils.postLongOnMainThread("绑定成功！");
        }
    }

    public void onBindFailed() {
        if (isActivityGone()) {
            return;
        }
        ToastUtils.showShort("绑定失败！");
    }

    public void submitAuth(String code, String uid) {
        if (isActivityGone()) {
            return;
        }
        if (presenter != null) {
            presenter.requestGold(code, uid);
        }
    }

    /**
     * Retries with prepay 1, i.e. starts the two-round request again from the first round.
     */
    public void retryWithdraw() {
        submitWithdraw(1);
    }

    /**
     * After a failed withdrawal it pre-fetches the phone number again, falling back to the
     * authentication page, and shows the server's message.
     */
    public void onWithdrawFailed(String msg, int code) {
        if (isActivityGone()) {
            return;
        }
        PermissionHelper.Companion.getInstance().preFetchNumber(activity, this::onCaptchaRedirect);
        ToastUtils.showShort(msg);
    }

    /**
     * A prepay value of "1" is a first-round answer. If firstWithdraw is still set, it is cleared
     * and the second round is sent with prepay 2; if it is already cleared, the answer is ignored,
     * which stops a loop. Any other value is final. Risk 2 shows the non-dismissible account
     * dialog with the server's tips. Otherwise the selected rule is marked as transferring (5),
     * the submitted or failure dialog is shown depending on contact_tips, and the success event is
     * posted.
     */
    public void onWithdrawResult(UserWithdrawResultBean prepayBean) {
        if (isActivityGone()) {
            return;
        }
        String isPrepay = prepayBean.getPrepay();
        if ("1".equals(isPrepay)) {
            if (firstWithdraw) {
                firstWithdraw = false;
                submitWithdraw(2);
            }
        } else {
            if (prepayBean.getRisk() == 2) {
                showStatusDialog(4, prepayBean.getRisk_tips());
            } else {
                // Marks the rule as status 5 locally so its button turns gray and disabled without
                // waiting for a reload.
                if (selectedRule != null && levelAdapter != null) {
                    selectedRule.setWithdraw_status(5);
                    levelAdapter.notifyDataSetChanged();
                }
                if (prepayBean.getContact_tips() == 1) {
                    //显示弹窗
                    showStatus(8);
                } else {
                    showStatus(2);
                }
                EventBus.getDefault().post(new withDrawSuccessEvent());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: back, rules page, withdrawal of the selected normal amount, and
        // the route to the separate withdraw screen.
        int i = v.getId();
        if (i == R.id.backIv) {
            if (activity != null) {
                activity.onBackPressed();
            }
        } else if (i == R.id.subtitleTv) {
            if (uiCallback != null && walletBean != null) {
                uiCallback.showRules(walletBean.getWithdraw_rule_url());
            }
        } else if (i == R.id.normalTxTv) {
            submitWithdraw(1);
        } else if (i == R.id.tv_btn_withdraw) {
            RouteNavigator.navigate("/b_walk_feed/AtmWithDrawActivity", null);
        }
    }

    /**
     * Sends a request only when every check in canWithdraw passes. A prepay of 1 starts a new
     * two-round exchange by setting firstWithdraw again; prepay 2 is the second round sent from
     * onWithdrawResult.
     */
    private void submitWithdraw(int prepayInt) {
        if (canWithdraw()) {
            if (presenter != null) {
                if (prepayInt == 1) {
                    firstWithdraw = true;
                }
                // Rule id and prepay value are sent as strings built by concatenation.
                presenter.withdraw("" + selectedRule.getWithdraw_id(), "" + prepayInt);
            }
        }
    }

    /**
     * 检测状态
     */
    private boolean canWithdraw() {
        // The checks run in a fixed order and the first failure stops the flow with its own dialog
        // or step. Missing wallet, missing rule or missing normal section show the generic failure
        // dialog.
        if (walletBean == null || selectedRule == null || walletBean.getNormal_withdraw() == null) {
            showStatus(2);
            return false;
        }
        List<UserWalletRuleListBean> ruleList = walletBean.getNormal_withdraw().getRule_list();
        //红包金额
        double money = selectedRule.getMoney();
        // The empty-list check always looks at the normal rules, even when the selected rule comes
        // from the level list.
        if (ruleList == null || ruleList.isEmpty()) {
            //显示提示弹窗
            showStatus(2);
            return false;
        } else if (money > walletBean.getMoney()) {
            //红包金额不足
            //弹窗提示去赚钱
            showStatus(1);
            return false;
        }

        if (!walletBean.isBind_wx()) {
            //显示提示弹窗
            showStatus(0);
            return false;
        }

        //如果需要验证安全校验
        if (selectedRule.isIs_verify_captcha()) {
            //是否首次提现
            if (firstWithdraw) {
                if (presenter != null) {
                    presenter.withdraw("" + selectedRule.getWithdraw_id(), "1");
                }
            } else {
                // Once the server has reported the captcha attempts as used up, only that stored
                // text is shown and no captcha starts.
                boolean isCaptchaVerifyOut = walletBean.isCaptcha_verify_out();
                if (isCaptchaVerifyOut) {
                    ToastUtils.showLong(walletBean.getCaptcha_verify_out_text());
                    return false;
                }
                //验证码
                if (selectedRule.isIs_big()) {
                    showVerifyDialog();
                } else {
                    startCaptcha();
                }
            }
            return false;
        }

        //验证手机号
        if (selectedRule.getIs_verify_phone() != 0) {
            //去验证
            startAuth();
            return false;
        }

        // Wallet status 2 stops the withdrawal with the account-abnormal failure dialog (status
        // 5).
        if (walletBean.getStatus() == 2) {
            showStatus(5);
            return false;
        }

        return true;
    }

    /**
     * Shows the server's transfer error through the page listener as a rule dialog; nothing
     * happens without a listener.
     */
    private void showTransferError(String error) {
        if (uiCallback != null) {
            RuleBean bean = new RuleBean();
            bean.setTitle("转账失败");
            bean.setContent(error);
            uiCallback.showFailDialog(bean);
        }
    }

    private void startAuth() {
        if (isActivityGone()) {
            return;
        }
        // ClickThrottle limits how often this login can open; a blocked call does nothing.
        if (!ClickThrottle.isDialog1Allowed()) {
            return;
        }
        PermissionHelper.Companion.getInstance().loginOnePass(
                this::onAuthResult
        );
    }

    private void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * The spinner is stopped after a fixed 4000 ms, whether or not the reload has finished.
     */
    private void onPullRefresh() {
        reloadWallet();
        refreshLayout.postDelayed(this::stopRefreshing, 4000);
    }

    /**
     * Created lazily by startCaptcha and kept for the life of this view.
     */
    private CaptchaListener captchaListener;

    /**
     * After server verification it clears the rule's captcha flag so canWithdraw moves past that
     * step, then restarts the withdrawal from the first round.
     */
    public void onCaptchaServerPassed() {
        Logger.info(logTag, "YiDunVerify Success 服务端校验通过 ");
        if (isActivityGone()) {
            return;
        }
        if (selectedRule != null) {
            selectedRule.setIs_verify_captcha(false);
        }
        submitWithdraw(1);
    }

    public void hideLoading() {
        // Clears the app-wide captcha flag that startCaptcha sets.
        JlApp.setCaptchaShowing(false);
    }

    /**
     * Error code 11007 opens the non-dismissible account dialog (status 4) and 11004 opens the
     * daily-limit dialog (status 6), each with the server message; any other code only shows a
     * toast.
     */
    public void onRequestError(int code, String msg) {
        if (isActivityGone()) {
            return;
        }
        if (code == 11007) {
            showStatusDialog(4, msg);
        } else if (code == 11004) {
            showStatusDialog(6, msg);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    private boolean isActivityGone() {
        // True when there is no activity or it is finishing or destroyed; the callbacks use it to
        // skip UI work that would touch a dead window.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

}
