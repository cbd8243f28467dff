/*
 * Hosts the idiom-answer page. It inflates a root layout, lets an AnswerCallback presenter build
 * the top and bottom views, and implements AnswerPageListener so the presenter can ask it to show
 * red-pack, add-life, rules, guide and task dialogs or ads. Actions that depend on watching an ad
 * are parked in pendingReward or pendingText, and a reward video tagged 5000 is started. The
 * EventBus handler onContinueEvent finishes the action when a matching AdActionEvent arrives.
 * Lifecycle calls are forwarded to the presenter, and dialog instances are cached in fields and
 * reused.
 */
package com.garrilix.answer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter;
import com.garrilix.ad.msdk.presenter.RewardSinglePresenter;
import com.garrilix.answer.R;
import com.garrilix.answer.dialog.AddLifeDialogFragment;
import com.garrilix.answer.dialog.IdiomGuideDialogFragment;
import com.garrilix.answer.dialog.RandomRedPackDialogFragment;
import com.garrilix.answer.dialog.TxTaskDialogFragment;
import com.garrilix.common.base.BaseFragment;
import com.garrilix.common.bean.ccy.LiveBean;
import com.garrilix.common.bean.ccy.RedPackageBean;
import com.garrilix.common.dialog.RulesH5DialogFragment;
import com.garrilix.common.dialog.ShowRedPackDialogFragment;
import com.garrilix.common.event.AdActionEvent;
import com.garrilix.common.event.AdActionType;
import com.garrilix.common.utils.DailyStatusUtil;
import com.garrilix.common.utils.ClickThrottle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActionManager;
import unnamed.AddLifeListener;
import unnamed.AnswerCallback;
import unnamed.AnswerPageListener;
import unnamed.DelayedTask;
import unnamed.FailCallback;
import unnamed.Logger;
import unnamed.MainThreadHandler;
import unnamed.SpHelper;

public class AnswerIdiomNewFragment extends BaseFragment implements AnswerPageListener {

    private String logTag = "AnswerFragment";
    private AnswerCallback presenter;
    private FragmentActivity activity;
    private RandomRedPackDialogFragment randomRedPackDialog;
    private ShowRedPackDialogFragment redPackDialog;
    private RulesH5DialogFragment rulesDialog;
    private View bottomView;
    private View topView;
    private RewardSinglePresenter adPresenter;
    private AddLifeDialogFragment addLifeDialog;
    private TxTaskDialogFragment txTaskDialog;
    IdiomGuideDialogFragment idiomGuideDialog;
    /**
     * Reward amount from the latest showRandomRedPack call; 0 means nothing is waiting, which is
     * what submitPendingReward checks before sending.
     */
    private int pendingReward;
    /**
     * isLocal value from that same call, kept so onTxTaskResult can reopen the red pack with the
     * same settings.
     */
    private boolean pendingFlag;
    /**
     * Text handed over by onPendingTextReady, held until the SUBMIT_TEXT ad event sends it, then
     * emptied.
     */
    private String pendingText;
    private ActivityResultLauncher<Intent> lotteryLauncher;

    private void hideBottomBar() {
        if (presenter != null) {
            presenter.hideBottomBar();
        }
    }

    /**
     * Sends the amount as a string and then clears it, so a repeated event does nothing. For
     * example, pendingReward 20 submits "20" and leaves 0.
     */
    private void submitPendingReward() {
        if (presenter != null && pendingReward != 0) {
            presenter.submitReward("" + pendingReward);
            pendingReward = 0;
        }
    }

    private void resetAnswerState() {
        if (presenter != null) {
            presenter.resetState();
        }
    }

    /**
     * Lazily fetches the shared reward presenter, records adType as task info, drops any direct
     * reward callback and shows a video tagged 5000. Completion is handled in onContinueEvent,
     * which ignores events of any other type.
     */
    private void showInterstitialAd(int adType) {
        if (adPresenter == null) {
            adPresenter = RewardSinglePresenter.Companion.get(activity);
        }

        adPresenter.setTaskInfo(adType, "", "");
        adPresenter.setRewardCallback(null);
        adPresenter.showRewardVideoByType(5000, activity);
    }

    /**
     * A result of 0 does nothing. Otherwise, if the presenter has flagged a pending red pack, the
     * red pack is shown again with the stored reward and flag and the flag is cleared; if not, the
     * answer is refreshed.
     */
    private void onTxTaskResult(int result) {
        if (result == 0) {
            return;
        }
        if (presenter.pendingRedPack) {
            showRandomRedPack(pendingReward, pendingFlag);
            presenter.pendingRedPack = false;
        } else if (presenter != null) {
            presenter.refreshAnswer();
        }
    }

    /**
     * Runs on the main thread and only between register in onCreate and unregister in onDestroy.
     * It branches on the same AdActionType constants that showInterstitialAd is called with.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContinueEvent(AdActionEvent event) {
        if (isFragmentInvalid()) return;

        if (event == null || event.getType() != 5000) {
            return;
        }

        if (event.getActionType() == AdActionType.LIFE) {
            if (presenter != null) {
                presenter.showLifeVideo();
            }
        } else if (event.getActionType() == AdActionType.RANDOM_RED_PACK) {
            submitPendingReward();
        } else if (event.getActionType() == AdActionType.SUBMIT_TEXT) {
            // An empty or already-sent text is skipped, so a repeated event never sends it twice.
            if (presenter != null && !TextUtils.isEmpty(pendingText)) {
                presenter.sendText(pendingText);
                pendingText = "";
            }
        } else if (event.getActionType() == AdActionType.RESET) {
            // RESET resets the presenter, hides the bottom bar and turns ads off until a dialog
            // close turns them back on.
            resetAnswerState();
            hideBottomBar();
            presenter.setAdEnabled(false);
        }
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

        // Inflated without attaching; the presenter's views are added as children below.
        RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.fragment_answer_layout, container, false);

        getArguments();

        // The presenter gets this fragment as its listener, so its later UI requests come back
        // through the AnswerPageListener methods here.
        presenter = new AnswerCallback(activity, this);
        presenter.init(savedInstanceState);

        bottomView = presenter.getBottomView();
        topView = presenter.getTopView();
        if (topView != null) {
            rootView.addView(topView);
        }

        if (bottomView != null) {
            rootView.addView(bottomView);
        }

        // Registered in onCreateView, which runs before the fragment is started, as the
        // activity-result API requires. The result content is ignored; the presenter is only told
        // the launched activity has returned, provided the fragment is still valid.
        lotteryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (presenter == null || isFragmentInvalid()) return;
                presenter.onActivityBack();
            }
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate so the bus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (presenter != null) {
            presenter.onResume();
        }

        // Count how many times the answer page has been opened
        int openCount = SpHelper.INSTANCE.getInt("KEY_CP_AD_OPEN_ANSWER2", 0);
        // Pre-increment stores the new count: a stored 3 becomes 4, and the first resume stores 1
        // because the default is 0.
        SpHelper.INSTANCE.putInt("KEY_CP_AD_OPEN_ANSWER2", ++openCount);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        Logger.d(logTag, "---onVisible---");

        ActionManager.INSTANCE.playDatiMusic();
    }

    @Override
    public void showFullScreenAd() {
        if (isFragmentInvalid()) return;
        // Placement 1004; the wallet page uses 1003 for the same kind of ad.
        InterFullSinglePresenter.Companion.get(activity).show(1004, activity);
    }

    @Override
    public void showRulesDialog(String url) {
        // An empty url returns before the throttle is consulted. The cached dialog is shown only
        // when it is not already showing.
        if (TextUtils.isEmpty(url)) return;
        if (!ClickThrottle.isDialogAllowed()) return;

        if (rulesDialog == null) {
            rulesDialog = RulesH5DialogFragment.newInstance();

        }
        if (!rulesDialog.isShowing()) {
            rulesDialog.showWithContent(getChildFragmentManager(), "RulesH5Dialog", url);
        }
    }

    @Override
    public void showIdiomGuide() {
        // Returns early when the throttle rejects; the cached guide dialog is shown only if not
        // already showing, tagged with logTag.
        if (!ClickThrottle.isRedPackDialogAllowed()) return;
        if (idiomGuideDialog == null) {
            idiomGuideDialog = IdiomGuideDialogFragment.newInstance();
        }
        if (!idiomGuideDialog.isShowing()) {
            idiomGuideDialog.show(getChildFragmentManager(), logTag);
        }
    }

    @Override
    public void showRandomRedPack(int reward, boolean isLocal) {
        if (!ClickThrottle.isDialog1Allowed()) return;
        if (isFragmentInvalid()) return;

        // Stored so that submitPendingReward and onTxTaskResult can use them after the dialog
        // callbacks fire.
        pendingFlag = isLocal;
        pendingReward = reward;

        if (randomRedPackDialog == null) {
            randomRedPackDialog = RandomRedPackDialogFragment.newInstance();
        }

        // The listener is replaced on every call so onOpen sees this call's isLocal rather than an
        // earlier one.
        randomRedPackDialog.setListener(new RandomRedPackDialogFragment.OnActionListener() {
            @Override
            public void onOpen() {
                // A non-local reward waits for the ad, and its RANDOM_RED_PACK event submits it; a
                // local reward is submitted at once.
                if (!isLocal) {
                    showInterstitialAd(AdActionType.RANDOM_RED_PACK);
                } else {
                    submitPendingReward();
                }

            }

            @Override
            public void onClose() {
                if (presenter != null) {
                    // Turns ads back on, undoing setAdEnabled(false) from a RESET event.
                    presenter.setAdEnabled(true);
                }
            }
        });

        if (!randomRedPackDialog.isShown()) {
            // The last argument is the inverse of isLocal.
            randomRedPackDialog.showDialog(getChildFragmentManager(), logTag, "闯关红包", !isLocal);
        }
    }

    @Override
    public void showTxTask() {
        if (isFragmentInvalid()) return;
        if (!ClickThrottle.isDialog4Allowed()) return;

        // The first call creates and shows the dialog. Later calls show it again only when
        // isFlagShown reports false.
        if (txTaskDialog == null) {
            txTaskDialog = TxTaskDialogFragment.newInstance();
            txTaskDialog.showWithAutoFlag(getChildFragmentManager(), "TxTaskDialog", true);
        } else if (!txTaskDialog.isFlagShown()) {
            txTaskDialog.showWithAutoFlag(getChildFragmentManager(), "TxTaskDialog", true);
        }

        // Set after showing, on every call, so the callback always routes to onTxTaskResult.
        txTaskDialog.setResultCallback(result -> onTxTaskResult(result));
    }

    @Override
    public void showAddLife(LiveBean liveBean) {
        if (!ClickThrottle.isDialog2Allowed()) return;

        if (addLifeDialog == null) {
            addLifeDialog = AddLifeDialogFragment.newInstance();
        }

        // Event codes: 0 asks for a life, 1 hides the bottom bar, and 2 opens the lottery screen;
        // other codes are ignored.
        addLifeDialog.setListener(new AddLifeListener() {
            @Override
            public void onAction(int event) {
                if (event == 0) {
                    // Goes straight to the life video only when the bean reports a positive free
                    // count and its admin field equals "1". A null bean or any other value routes
                    // through the ad instead, whose LIFE event ends in the same showLifeVideo
                    // call.
                    if (liveBean != null && liveBean.getFree_power_num() > 0 && "1".equals(liveBean.getFree_power_num_admin())) {
                        if (presenter != null) {
                            presenter.showLifeVideo();
                        }
                    } else {
                        showInterstitialAd(AdActionType.LIFE);
                    }
                } else if (event == 1) {
                    // Hides the bottom bar only while it is visible.
                    if (bottomView != null && bottomView.getVisibility() == View.VISIBLE) {
                        hideBottomBar();
                    }
                } else if (event == 2) {
                    try {
                        if (lotteryLauncher == null) return;
                        // The activity class is resolved by name at runtime. If it cannot be
                        // found, the exception is caught and printed and nothing is launched; on
                        // return, the launcher callback notifies the presenter.
                        Intent lotteryIntent = new Intent(activity, Class.forName("com.garrilix.walk.plays.activity.CircleLotteryActivity"));
                        lotteryLauncher.launch(lotteryIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        if (!addLifeDialog.isShowing()) {
            addLifeDialog.showWithBean(getChildFragmentManager(), logTag, liveBean);
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        Logger.d(logTag, "---onInvisible---");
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

    @Override
    public void onPendingTextReady(String pendingText) {
        // Parked until the SUBMIT_TEXT ad event sends it.
        this.pendingText = pendingText;
        showInterstitialAd(AdActionType.SUBMIT_TEXT);
    }

    @Override
    public void showRedPack(RedPackageBean bean) {
        if (!ClickThrottle.isDialog3Allowed()) return;

        if (redPackDialog == null) {
            redPackDialog = ShowRedPackDialogFragment.newInstance();
        }

        if (!redPackDialog.isShowing()) {
            redPackDialog.showWithBean(getChildFragmentManager(), logTag, bean);
        }

        // Set after showing, on every call. Closing re-enables ads, then after 300 ms may show the
        // full-screen ad, which itself returns early if the fragment is no longer valid.
        redPackDialog.setCloseCallback(new FailCallback() {
            @Override
            public void onDone() {
                if (presenter != null) {
                    presenter.setAdEnabled(true);
                }

                MainThreadHandler.postDelayed(new DelayedTask() {
                    @Override
                    public void run() {
                        if (!DailyStatusUtil.isClickDoneToday(8)) {
                            showFullScreenAd();
                            // Records today's date under KEY_CP_AD_PASS_RED after the ad is
                            // requested.
                            SpHelper.INSTANCE.putString("KEY_CP_AD_PASS_RED", DailyStatusUtil.getTodayDate());
                        }
                    }
                }, 300L);
            }
        });
    }
}
