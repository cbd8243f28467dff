/*
 * Runs the answer-result screen. It inflates a layout, binds its views, and sends clicks to the
 * AnswerCallback and AnswerPageListener the caller passes in. The caller pushes state in through
 * setQuestionBean, updatePageInfo, onAnswerResult, onLifeAdded, setRedList and onRedPackageOpened.
 * Most of these store into the shared questionBean or resultBean and repaint through refreshViews
 * or showResult. onCreateView must run first, because every view field stays null until bindViews
 * fills it. Both an expired life countdown and the end of the reward animation end in
 * callback.onTimeUp, and onDestroy stops the countdown.
 */
package com.garrilix.answer.view;

import android.animation.Animator;
import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.garrilix.ad.msdk.presenter.AdPresenter;
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter;
import com.garrilix.ad.msdk.presenter.RewardSinglePresenter;
import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.fragment.UserWalletFragment;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.bean.UserProfileBean;
import com.garrilix.common.bean.ccy.AnswerPageBean;
import com.garrilix.common.bean.ccy.AnswerRedBean;
import com.garrilix.common.bean.ccy.AnswerResultBean;
import com.garrilix.common.bean.ccy.LiveBean;
import com.garrilix.common.bean.ccy.QuestionIdiomBean;
import com.garrilix.common.bean.ccy.QuestionsBean;
import com.garrilix.common.bean.ccy.RedPackageBean;
import com.garrilix.common.event.AdActionType;
import com.garrilix.common.utils.ClickThrottle;
import com.garrilix.common.utils.DailyStatusUtil;
import com.garrilix.common.utils.NumberFormatUtils;
import com.garrilix.common.utils.ToastUtils;
import com.garrilix.common.widget.adapter.BaseAdapterHelper;
import com.garrilix.common.widget.adapter.CommonAdapter;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;

import java.util.List;

import unnamed.ActionManager;
import unnamed.AnswerCallback;
import unnamed.AnswerPageListener;
import unnamed.Logger;
import unnamed.SpHelper;
import unnamed.TimeUtil;

/**
 *  描述： 答题页面视图
 */
public class AnswerPageView implements View.OnClickListener {

    /**
     * Used for inflation, ads, navigation and the liveness check in isActivityGone; when null,
     * onCreateView does nothing.
     */
    private Activity activity;
    private AnswerCallback callback;
    private AnswerPageListener listener;

    private FrameLayout doneLayout;

    private TextView timeTv;
    private TextView lifeSumTv;
    private FrameLayout topRedPackageLay;
    private TextView topRedPackageTipsTv;
    private TextView txMoneyTv;
    private TextView levelTv;
    private ImageView toHomeIv;
    private ImageView toNextIv;
    private ImageView toExplainIv;
    private TextView getMoneyTipsTv;
    private FrameLayout ttExpressContainer;
    private View analyzeLay;

    // 打开红包
    private View openRedLay;
    private GridView openRedGv;
    private List<AnswerRedBean> redList;
    private CommonAdapter<AnswerRedBean> redAdapter;
    private AnswerRedBean selectedRed;

    private LottieAnimationView addMoneyLav;
    private TextView addMoneyTv;
    private FrameLayout moneyAnimLay;

    private LottieAnimationView clickRightLav;

    /**
     * Set while a CountDownTimer is running so startCountDown will not start a second one; only
     * cancelCountDown clears it.
     */
    private boolean timing;
    private CountDownTimer countDownTimer;
    /**
     * Seconds shown on the next tick. onTick lowers it, and refreshViews compares it with the
     * server's next_live_time to decide whether to restart the timer.
     */
    private int remainSeconds;

    /**
     * Page state shared by every refresh. updatePageInfo, onLifeAdded and onAnswerResult change it
     * in place rather than replacing it.
     */
    private QuestionIdiomBean questionBean;
    /**
     * Last answer result; the toNextIv click does nothing until one has arrived.
     */
    private AnswerResultBean resultBean;

    /**
     * Fetched on the first rewarded showAd call and reused after that.
     */
    private RewardSinglePresenter interstitialPresenter;

    public AnswerPageView(Activity activity, AnswerCallback callback, AnswerPageListener listener) {
        this.activity = activity;
        this.callback = callback;
        this.listener = listener;
    }

    /**
     * With false, shows a full-screen ad from InterFullSinglePresenter, looked up on each call.
     * With true, shows a rewarded video from the cached presenter, tagged with the action type.
     * The reward callback is set to null, so no reward handling happens in this class.
     */
    private void showAd(boolean isReward, int actionType) {
        if (!isReward) {
            InterFullSinglePresenter.Companion.get(activity).show(actionType, activity);
        } else {
            if (interstitialPresenter == null) {
                interstitialPresenter = RewardSinglePresenter.Companion.get(activity);
            }
            interstitialPresenter.setTaskInfo(actionType, "", "");
            interstitialPresenter.setRewardCallback(null);
            interstitialPresenter.showRewardVideoByType(5000, activity);
        }
    }

    /**
     * Ticks every 1000 ms for seconds * 1000 ms. The text comes from remainSeconds, not
     * millisUntilFinished, and is written before the decrement. Starting with 3 therefore displays
     * 3, then 2, then 1, and the value never drops below 0.
     */
    private void startCountDown(int seconds) {
        // 正在倒计时时不重复开始
        if (timing) {
            return;
        }
        this.remainSeconds = seconds;
        // cancelCountDown clears timing, so timing must be set to true only after this call.
        cancelCountDown();

        timing = true;
        countDownTimer = new CountDownTimer(remainSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isActivityGone()) {
                    return;
                }
                if (timeTv == null) {
                    return;
                }
                timeTv.setText(TimeUtil.formatDuration(remainSeconds));
                if (remainSeconds > 0) {
                    remainSeconds --;
                }
            }

            @Override
            public void onFinish() {
                if (isActivityGone()) {
                    return;
                }
                // Clears timing, so a later refreshViews with a positive next_live_time can start
                // a fresh countdown.
                cancelCountDown();
                timeTv.setText("00:00");
                onCountDownFinished();
            }
        };
        countDownTimer.start();
    }

    private void onCountDownFinished() {
        if (callback != null) {
            callback.onTimeUp();
        }
    }

    private void cancelCountDown() {
        timing = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Shows and plays the hint animation after a right answer, and pauses and hides it otherwise.
     */
    private void toggleClickHint(boolean isRight) {
        if (clickRightLav == null) {
            return;
        }
        if (isRight) {
            clickRightLav.setVisibility(View.VISIBLE);
            clickRightLav.playAnimation();
        } else {
            clickRightLav.pauseAnimation();
            clickRightLav.setVisibility(View.GONE);
        }
    }

    /**
     * Only hides the analysis panel if it is currently visible.
     */
    private void hideAnalyzeLay() {
        if ( analyzeLay == null || analyzeLay.getVisibility() != View.VISIBLE) {
            return;
        }
        analyzeLay.setVisibility(View.GONE);
    }

    /**
     * Views kept only as locals need no later updates, just click handling. Every listener is this
     * class, so all taps go through onClick.
     */
    private void bindViews(FrameLayout layout) {
        timeTv = layout.findViewById(R.id.lifeTimeTv);
        lifeSumTv = layout.findViewById(R.id.lifeSumTv);
        ImageView addIv = layout.findViewById(R.id.lifeAddIv);
        txMoneyTv = layout.findViewById(R.id.txMoneyTv);
        ImageView txIv = layout.findViewById(R.id.toTxIv);
        topRedPackageLay = layout.findViewById(R.id.topRedPackageLay);
        ImageView topRedPackageIv = layout.findViewById(R.id.topRedPackageIv);
        topRedPackageTipsTv = layout.findViewById(R.id.topRedPackageTipsTv);
        levelTv = layout.findViewById(R.id.levelTv);
        ImageView titleIv = layout.findViewById(R.id.titleIv);
        toHomeIv = layout.findViewById(R.id.toHomeIv);
        toNextIv = layout.findViewById(R.id.toNextIv);
        toExplainIv = layout.findViewById(R.id.toExplainIv);
        getMoneyTipsTv = layout.findViewById(R.id.getMoneyTipsTv);
        ttExpressContainer = layout.findViewById(R.id.tt_express_container);
        analyzeLay = layout.findViewById(R.id.questionAnalyzeLay);
        View dialogLay = layout.findViewById(R.id.dialogLay);
        clickRightLav = layout.findViewById(R.id.clickRightLav);

        dialogLay.setOnClickListener(this);
        toHomeIv.setOnClickListener(this);
        toNextIv.setOnClickListener(this);
        toExplainIv.setOnClickListener(this);

        openRedLay = layout.findViewById(R.id.openRedLay);
        openRedGv = layout.findViewById(R.id.openRedGv);

        moneyAnimLay = layout.findViewById(R.id.moneyAnimLay);
        addMoneyLav = layout.findViewById(R.id.addMoneyLav);
        addMoneyTv = layout.findViewById(R.id.addMoneyTv);
        openRedLay.setOnClickListener(this);

        addIv.setOnClickListener(this);
        txIv.setOnClickListener(this);
        topRedPackageIv.setOnClickListener(this);

        // 奖励动画
        initRewardAnim();
    }

    /**
     * Skipped until a question with life info is set, and assumes bindViews has run.
     */
    private void refreshViews() {
        if (questionBean == null || questionBean.getLive() == null) {
            return;
        }
        LiveBean liveBean = questionBean.getLive();
        lifeSumTv.setText("" + liveBean.getLives());
        int nextLiveTime = liveBean.getNext_live_time();
        // A positive next_live_time runs a countdown, 0 shows 00:00, and a negative value shows
        // the "full" text.
        if (nextLiveTime > 0) {
            // startCountDown ignores calls while timing, so a changed value has to cancel first.
            // Example: the timer has ticked down to 95 and the server sends 90; they differ, so it
            // restarts at 90. If the server sends 95, the running timer keeps going.
            if (remainSeconds != nextLiveTime) {
                // 倒计时时间变化时取消之前的倒计时
                cancelCountDown();
            }
            startCountDown(nextLiveTime);
        } else if (nextLiveTime == 0) {
            timeTv.setText("00:00");
        } else {
            timeTv.setText("已满");
        }
        // 顶部导航 左上角的红包数
        if (questionBean.getRemove_red_num() < 0) {
            topRedPackageLay.setVisibility(View.GONE);

        } else {
            int removeRedNum = questionBean.getRemove_red_num();
            topRedPackageLay.setVisibility(View.VISIBLE);
            topRedPackageTipsTv.setVisibility(removeRedNum == 0 ? View.INVISIBLE : View.VISIBLE);
            topRedPackageTipsTv.setText("" + removeRedNum);
        }
        // The withdrawal limit is shown with two decimals.
        txMoneyTv.setText(NumberFormatUtils.formatTwoDecimals(questionBean.getWithdrawal_limit()));
    }

    /**
     * Skipped when the app is ad-free or the container is missing. Otherwise shows a banner inside
     * the container.
     */
    private void showExpressAd() {
        if (JlApp.instance.isAdFree()) {
            return;
        }
        if (ttExpressContainer == null) {
            return;
        }
        ttExpressContainer.setVisibility(View.VISIBLE);
        AdPresenter adPresenter = AdPresenter.Companion.get(activity);
        adPresenter.setParams(false, "答题结果页", "");
        adPresenter.showBanner(activity, ttExpressContainer);
    }

    /**
     * Every async callback and public entry point checks this before touching views.
     */
    private boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Loads the Lottie reward animation once, from the reward_tips assets. With repeat count 0 it
     * plays a single time for each playAnimation call.
     */
    private void initRewardAnim() {
        if (addMoneyLav == null) {
            return;
        }
        addMoneyLav.setRenderMode(RenderMode.AUTOMATIC);
        addMoneyLav.setImageAssetsFolder("reward_tips");
        addMoneyLav.setAnimation("reward_tips.json");
        addMoneyLav.setRepeatCount(0);
        addMoneyLav.addAnimatorListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isActivityGone()) {
                    return;
                }
                if (addMoneyLav == null || moneyAnimLay == null) {
                    return;
                }
                addMoneyLav.pauseAnimation();
                moneyAnimLay.setVisibility(View.GONE);

                Logger.info("AnswerPresenter", "---onAnimationEnd---getUserInfo--");
                // Reuses onCountDownFinished, so the end of the reward animation reports onTimeUp
                // to the callback just as an expired countdown does.
                onCountDownFinished();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Sets the "+amount" text and shows the overlay. The overlay hides itself when the animation
     * ends.
     */
    private void showAddMoney(String updateMoney) {
        if (moneyAnimLay == null || addMoneyLav == null || addMoneyTv == null) {
            return;
        }
        addMoneyTv.setText("+" + updateMoney);

        moneyAnimLay.setVisibility(View.VISIBLE);
        addMoneyLav.playAnimation();
    }

    /**
     * Flips the analysis panel between visible and gone.
     */
    private void toggleAnalyzeLay() {
        if (analyzeLay == null) {
            return;
        }
        if (analyzeLay.getVisibility() == View.VISIBLE) {
            analyzeLay.setVisibility(View.GONE);
        } else {
            analyzeLay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A right answer gets the next button image and the explain button. A wrong answer gets the
     * revive image and hides the explain button.
     */
    private void showResult(AnswerResultBean resultBean, QuestionsBean questionsBean, UserProfileBean profileBean) {
        levelTv.setText("第"+questionsBean.getQuestion_num()+"关");
        if (resultBean.isRight()) {
            toNextIv.setImageResource(R.mipmap.dialog_answer_next);
            toExplainIv.setVisibility(View.VISIBLE);
        } else {
            toNextIv.setImageResource(R.mipmap.dialog_answer_revive);
            toExplainIv.setVisibility(View.GONE);
        }
        // A null or empty withdraw message hides the tip; otherwise the message is rendered as
        // compact HTML.
        if (TextUtils.isEmpty(resultBean.getWithdraw_rule_msg())) {
            getMoneyTipsTv.setVisibility(View.GONE);
        } else {
            getMoneyTipsTv.setVisibility(View.VISIBLE);
            getMoneyTipsTv.setText(Html.fromHtml(resultBean.getWithdraw_rule_msg(), Html.FROM_HTML_MODE_COMPACT));
        }
        toggleClickHint(resultBean.isRight());
    }

    @Override
    public void onClick(View v) {
        // Throttles every tap on this view before any branch runs.
        if (!ClickThrottle.isShortClickAllowed()) {
            return;
        }
        int id = v.getId();
        // Tapping the open-red overlay's background closes it.
        if (id == R.id.openRedLay) {
            if (openRedLay.getVisibility() == View.VISIBLE) {
                openRedLay.setVisibility(View.GONE);
            }
        } else if (id == R.id.topRedPackageIv) {
            // With no question loaded or no red packages left (zero or less), shows a toast and
            // stops.
            if (questionBean == null || questionBean.getRemove_red_num() <= 0) {
                ToastUtils.showShort("今日红包已拆完，请明日再来");
                return;
            }
            // A second tap on the icon closes an open overlay; otherwise it asks the callback to
            // open a red package.
            if (openRedLay.getVisibility() == View.VISIBLE) {
                openRedLay.setVisibility(View.GONE);
            } else {
                if (callback != null) {
                    callback.onOpenRedPackage();
                }
            }
        } else if (id == R.id.toTxIv) {
            // Opens the wallet screen in its own activity.
            BaseReplaceFragmentActivity.startFragment(new UserWalletFragment(), activity);
        } else if (id == R.id.lifeAddIv) {
            if (questionBean == null || listener == null) {
                return;
            }
            listener.showRulesDialog(questionBean.getTi_li_url());
        } else if (id == R.id.toHomeIv) {
            hideAnalyzeLay();
            if (activity != null) {
                activity.finish();
            }
        } else if (id == R.id.toNextIv) {
            // The sound and panel hiding happen even when the checks below return early.
            ActionManager.INSTANCE.playBtnClickSound();
            hideAnalyzeLay();
            if (resultBean == null || questionBean.getUser_profile() == null || callback == null) {
                return;
            }
            // Being out of lives takes priority: the add-life dialog is offered instead of moving
            // on or reviving.
            if (questionBean.getLive() != null && questionBean.getLive().getLives() <= 0) {
                if (listener != null) {
                    listener.showAddLife(questionBean.getLive());
                }
                return;
            }
            // A right answer goes to the next question. When close_red_num is 2 or more, a
            // full-screen ad plays first and this method does not call nextQuestion itself. A
            // wrong answer plays a rewarded video for the revive action.
            if (resultBean.isRight()) {
                if (questionBean.getUser_profile().getClose_red_num() < 2) {
                    // 关闭红包数不足2个时直接进入下一题
                    callback.nextQuestion();
                    callback.setLoading(false);
                } else {
                    showAd(false, AdActionType.NEXT_QUESTION);
                }
            } else {
                showAd(true, AdActionType.REVIVE);
            }
        } else if (id == R.id.dialogLay) {
            hideAnalyzeLay();
        } else if (id == R.id.toExplainIv) {
            toggleAnalyzeLay();
        }
    }

    ////// api对外接口 //////

    public void setQuestionBean(QuestionIdiomBean questionBean) {
        if (isActivityGone()) {
            return;
        }
        // A null bean, or one without questions, is ignored and the previous state is kept.
        if (questionBean == null || questionBean.getQuestions() == null) {
            return;
        }
        this.questionBean = questionBean;
        refreshViews();
    }

    public void setRedList(List<AnswerRedBean> redList) {
        if (isActivityGone()) {
            return;
        }
        // A null or empty list is ignored. Ignored too before onCreateView, since openRedLay is
        // still null then.
        if (redList == null || redList.isEmpty() || openRedLay == null) {
            return;
        }
        this.redList = redList;
        openRedLay.setVisibility(View.VISIBLE);
        // The adapter is created once and later calls swap its data. Each item is enabled only
        // when its status is 1.
        if (redAdapter == null) {
            redAdapter = new CommonAdapter<AnswerRedBean>(activity, R.layout.item_answer_red, this.redList) {
                @Override
                public void onUpdate(BaseAdapterHelper helper, AnswerRedBean item, int position) {
                    ((ImageView) helper.getView(R.id.redIv)).setEnabled(item.getStatus() == 1);
                }
            };
            openRedGv.setAdapter(redAdapter);
        } else {
            redAdapter.replaceAll(redList);
        }
        // The listener is replaced on each call and captures this call's list, so clicks act on
        // the latest list passed in.
        openRedGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Takes the item at the clicked position. selectedRed keeps its previous value
                // between clicks.
                int size = redList.size();
                for (int i = 0; i < size; i++) {
                    if (position == i) {
                        selectedRed = redList.get(i);
                        break;
                    }
                }
                if (selectedRed == null) {
                    return;
                }
                // Status 0 means already opened, so a repeat tap is ignored. Otherwise the item is
                // marked 0 and redrawn before its index is passed to the listener as a string.
                if (selectedRed.getStatus() == 0) {
                    return;
                }
                selectedRed.setStatus(0);
                redAdapter.notifyDataSetChanged();

                if (listener != null && selectedRed != null) {
                    listener.onPendingTextReady("" + selectedRed.getIndex());
                }
            }
        });
    }

    public void updatePageInfo(AnswerPageBean pageBean) {
        if (isActivityGone()) {
            return;
        }
        if (pageBean == null) {
            return;
        }
        // Needs a question already set; page info only patches fields of that bean.
        if (questionBean == null) {
            return;
        }

        questionBean.setRemove_red_num(pageBean.getRemove_red_num());
        questionBean.setWithdrawal_limit(pageBean.getWithdrawalLimit());
        // A null live value leaves the current life info in place instead of clearing it.
        if (pageBean.getLive() != null) {
            questionBean.setLive(pageBean.getLive());
        }
        refreshViews();
    }

    /**
     * Plays the "+amount" animation with the amount formatted by formatOptionalDecimals. When it
     * ends, onTimeUp fires.
     */
    public void onRedPackageOpened(RedPackageBean redPackageBean) {
        if (isActivityGone()) {
            return;
        }
        // 数据格式化
        showAddMoney(NumberFormatUtils.formatOptionalDecimals(redPackageBean.getRed()));
    }

    public void onLifeAdded(LiveBean liveBean) {
        if (isActivityGone()) {
            return;
        }
        ToastUtils.showShort("增加体力成功！");
        // 视频激励 体力信息
        if (questionBean != null && liveBean != null) {
            questionBean.setLive(liveBean);
            refreshViews();
        }
        // 今日未完成时更新每日任务状态
        if (!DailyStatusUtil.isClickDoneToday(7)) {
            if (listener != null) {
                listener.showFullScreenAd();
                SpHelper.instance.putString("KEY_CP_AD_LIFE", DailyStatusUtil.getTodayDate());
            }
        }
    }

    public void onCreateView(Bundle savedInstanceState) {
        if (activity == null) {
            return;
        }
        // Inflated with no parent, so the caller must add getDoneView() to its own hierarchy.
        doneLayout = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.view_answer_done, null);
        bindViews(doneLayout);
        afterInflate();
    }

    public void onAnswerResult(AnswerResultBean resultBean) {
        // Ignored until a question has been set. The result is stored for the next-button logic.
        if (isActivityGone() || questionBean == null) {
            return;
        }
        this.resultBean = resultBean;
        // 答题结果体力信息
        if (resultBean.getUser_live() != null) {
            questionBean.setLive(resultBean.getUser_live());
            refreshViews();
        }
        showResult(resultBean, questionBean.getQuestions(), questionBean.getUser_profile());
        showExpressAd();
    }

    /**
     * Does nothing before onCreateView, because doneLayout is still null then.
     */
    public void setDoneViewVisible(boolean visible) {
        if (doneLayout == null) {
            return;
        }
        if (visible) {
            doneLayout.setVisibility(View.VISIBLE);
        } else {
            doneLayout.setVisibility(View.GONE);
        }
    }

    public View getDoneView() {
        return doneLayout;
    }

    private void afterInflate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Stops the timer so no further ticks update the views after the screen is gone.
     */
    public void onDestroy() {
        cancelCountDown();
    }
}
