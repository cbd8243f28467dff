/*
 * Drives the answer screen's two views, the question view and the red packet layer, from request
 * models that each report through a DataCallback. Most models are created on first use and reused,
 * so later calls only resend the request with the userId captured at construction. Results go to
 * one or both views. Most failures go to onError, which shows a load error on the question view.
 * The class is also the callback for answer results and is handed to both views, which call back
 * into its public methods. The short wrappers near the end map view events onto these requests.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.garrilix.answer.view.AnswerIdiomView;
import com.garrilix.answer.view.AnswerPageView;
import com.garrilix.common.bean.GuideBean;
import com.garrilix.common.bean.ccy.AnswerPageBean;
import com.garrilix.common.bean.ccy.AnswerResultBean;
import com.garrilix.common.bean.ccy.LiveBean;
import com.garrilix.common.bean.ccy.QuestionIdiomBean;
import com.garrilix.common.bean.ccy.RedListBean;
import com.garrilix.common.bean.ccy.RedPackageBean;
import com.garrilix.common.bean.qcjb.DailyTaskResultBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 答题锦鲤业务相关操作回调，包括初始化，答题等
 */
public class AnswerCallback implements DataCallback<AnswerResultBean> {

    /**
     * Set by setLoading and cleared by onAnswerReceived.
     */
    public boolean isRunning = false;

    private final Activity activity;

    private final UserInfoModel pageLoader;

    private final EventReportModel reporter;

    private LiveModel liveModel;

    private DailyTaskModel dailyTaskModel;
    private AnswerPageModel answerPageModel;
    private RedListRequest redListModel;
    private SettingsModel settingsModel;
    private GuideModel guideModel;
    /**
     * Holds the flag of the latest requestGuide call. The reused guide callback reads it when a
     * reply arrives, so every reply is judged against the newest flag.
     */
    private String guideFlag;
    private RedPackageLoader passRedModel;
    private RedPackageCallback openRedModel;
    private QuestionModel questionModel;

    private final AnswerPageView redPacketView;

    private final AnswerIdiomView answerView;

    /**
     * Read once at construction, and every request below sends this value.
     */
    private final String userId;

    /**
     * Both views get this object and the listener, and the user-info and event models are also
     * given this object.
     */
    public AnswerCallback(Activity activity, AnswerPageListener listener) {
        this.activity = activity;
        this.userId = UserManager.getInstance().getUserId();
        answerView = new AnswerIdiomView(activity, this, listener);
        redPacketView = new AnswerPageView(activity, this, listener);
        pageLoader = new UserInfoModel(this);
        reporter = new EventReportModel(this);
    }

    public View getAnswerView() {
        return answerView != null ? answerView.getRootView() : null;
    }

    public void loadRedList() {
        if (redListModel == null) {
            redListModel = new RedListRequest(new DataCallback<RedListBean>() {
                @Override
                public void onSuccess(RedListBean data, int status) {
                    if (redPacketView != null) {
                        redPacketView.setRedList(data.getList());
                    }
                }

                @Override
                public void onError(String errMsg, int status) {
                    // A failed list load appears as a load error on the question view.
                    AnswerCallback.this.onError(errMsg, status);
                }
            });
        }
        redListModel.loadRedList(userId);
    }

    @Override
    public void onError(String errMsg, int status) {
        if (answerView != null) {
            answerView.onLoadError(status, errMsg);
        }
    }

    public void loadExtraData() {
        if (settingsModel == null) {
            // Both results of the settings request are ignored here.
            settingsModel = new SettingsModel(new DataCallback<Object>() {
                @Override
                public void onSuccess(Object data, int status) {

                }

                @Override
                public void onError(String errMsg, int status) {

                }
            });
        }
        settingsModel.request(userId);
    }

    /**
     * The same question bean goes to both views, keeping the red packet layer in step with the
     * current question.
     */
    public void showQuestion(QuestionIdiomBean bean) {
        if (answerView != null) {
            answerView.onQuestionLoaded(bean);
        }
        if (redPacketView != null) {
            redPacketView.setQuestionBean(bean);
        }
    }

    /**
     * Resets by resuming the question view and calling onDestroy on the red packet view.
     */
    public void resetViews() {
        if (answerView != null) {
            answerView.onPageResume();
        }
        if (redPacketView != null) {
            redPacketView.onDestroy();
        }
    }

    /**
     * Passes the bundle to both views' creation methods. init calls this with the restored state
     * before any request.
     */
    public void onSaveInstanceState(Bundle outState) {
        if (answerView != null) {
            answerView.createView(outState);
        }
        if (redPacketView != null) {
            redPacketView.onCreateView(outState);
        }
    }

    public void reportEvent(String eventName, String label) {
        if (reporter != null) {
            reporter.report(userId, eventName, label);
        }
    }

    public void onPause() {
        if (answerView != null) {
            answerView.onPause();
        }
        if (redPacketView != null) {
            redPacketView.onPause();
        }
    }

    public void requestDailyTask() {
        // Unlike the other requests, this builds a new model and callback on every call.
        dailyTaskModel = new DailyTaskModel(new DataCallback<DailyTaskResultBean.Result>() {
            @Override
            public void onSuccess(DailyTaskResultBean.Result data, int status) {
                // The reply can arrive after the activity is destroyed, and the view is not
                // touched then.
                if (activity.isDestroyed()) {
                    return;
                }
                answerView.checkWithdrawTask(data);
            }

            @Override
            public void onError(String errMsg, int status) {
            }
        });
        dailyTaskModel.request();
    }

    public void loadUserInfo() {
        if (pageLoader != null) {
            pageLoader.request(userId);
        }
    }

    public void requestAnswerPage() {
        if (answerPageModel == null) {
            // Page info feeds both views; errors are only logged, not shown.
            answerPageModel = new AnswerPageModel(new DataCallback<AnswerPageBean>() {
                @Override
                public void onSuccess(AnswerPageBean data, int status) {
                    if (answerView != null) {
                        answerView.updateFromPage(data);
                    }
                    if (redPacketView != null) {
                        redPacketView.updatePageInfo(data);
                    }
                }

                @Override
                public void onError(String errMsg, int status) {
                    Logger.e("AnswerPresenter", "status==" + status + ",errMsg==" + errMsg);
                }
            });
        }
        answerPageModel.request(userId);
    }

    /**
     * Sends the page request and advances the question view at once, without waiting for the
     * reply.
     */
    public void refreshAnswerPage() {
        requestAnswerPage();
        if (answerView != null) {
            answerView.onNextStep();
        }
    }

    public void onDestroy() {
        if (answerView != null) {
            answerView.onDestroyView();
        }
        if (redPacketView != null) {
            redPacketView.onDestroy();
        }
    }

    public void requestPassRed(String questionId) {
        Logger.d("AnswerPresenter", "---requestPassRed---");
        if (passRedModel == null) {
            passRedModel = new RedPackageLoader(new DataCallback<RedPackageBean>() {
                @Override
                public void onSuccess(RedPackageBean data, int status) {
                    if (answerView != null) {
                        answerView.onRedPackResult(data, false);
                    }
                }

                @Override
                public void onError(String errMsg, int status) {
                    // A failed request shows the red packet layer and hides the question content
                    // before reporting the error.
                    setVisibleState(true);
                    AnswerCallback.this.onError(errMsg, status);
                }
            });
        }
        passRedModel.requestRedPackage(userId, questionId);
    }

    public void openAnswerRed(String redId) {
        Logger.d("AnswerPresenter", "---openAnswerRed---");
        if (openRedModel == null) {
            openRedModel = new RedPackageCallback(new DataCallback<RedPackageBean>() {
                @Override
                public void onSuccess(RedPackageBean data, int status) {
                    // Page data is reloaded after opening, and the red packet view is told without
                    // waiting for that reload.
                    requestAnswerPage();
                    if (redPacketView != null) {
                        redPacketView.onRedPackageOpened(data);
                    }
                }

                @Override
                public void onError(String errMsg, int status) {
                    AnswerCallback.this.onError(errMsg, status);
                }
            });
        }
        openRedModel.requestRedPackage(userId, redId);
    }

    public View getRedPacketView() {
        return redPacketView != null ? redPacketView.getDoneView() : null;
    }

    public void checkGuide() {
        boolean isSave = SpHelper.instance.getBoolean("KEY_ANSWER_GUIDE_2", false);
        String isGuide = AppConfigLoader.cachedConfig.getIs_guide();
        // The guide is requested only when the cached config's is_guide contains "2" and the local
        // flag is unset. For example, "1,2" with no flag sends a "get" request.
        if (!TextUtils.isEmpty(isGuide) && isGuide.contains("2") && !isSave) {
            requestGuide("get");
        }
    }

    public void requestGuide(String flag) {
        guideFlag = flag;
        if (guideModel == null) {
            guideModel = new GuideModel(new DataCallback<GuideBean>() {
                @Override
                public void onSuccess(GuideBean data, int status) {
                    // Shows the key guide only when the reply has is_guide 0 and the latest flag
                    // is "get". Any other reply marks the guide done locally, so checkGuide stops
                    // asking.
                    if (data.getIs_guide() == 0 && TextUtils.equals("get", guideFlag)) {
                        if (answerView != null) {
                            answerView.showKeyGuide();
                            // The true state event is posted only when the question view exists.
                            EventBus.getDefault().post(new GuideStateEvent(true));
                        }
                    } else {
                        SpHelper.instance.putBoolean("KEY_ANSWER_GUIDE_2", true);
                        EventBus.getDefault().post(new GuideStateEvent(false));
                    }
                }

                @Override
                public void onError(String errMsg, int status) {
                    Logger.e("AnswerPresenter", "status==" + status + ",errMsg==" + errMsg);
                    // A failure also posts a false state event but leaves the local flag unset, so
                    // a later checkGuide can ask again.
                    EventBus.getDefault().post(new GuideStateEvent(false));
                }
            });
        }
        guideModel.request(userId, flag, "2");
    }

    /**
     * The two layers are exclusive: true shows the red packet layer and hides the question
     * content, and false does the reverse.
     */
    public void setVisibleState(boolean isShowRedView) {
        if (answerView != null) {
            answerView.setContentVisible(!isShowRedView);
        }
        if (redPacketView != null) {
            redPacketView.setDoneViewVisible(isShowRedView);
        }
    }

    public void requestLive() {
        if (liveModel == null) {
            liveModel = new LiveModel(new DataCallback<LiveBean>() {
                @Override
                public void onSuccess(LiveBean data, int status) {
                    if (redPacketView != null) {
                        redPacketView.onLifeAdded(data);
                    }
                    // After a life is added, user info is reloaded.
                    loadUserInfo();
                }

                @Override
                public void onError(String errMsg, int status) {
                    AnswerCallback.this.onError(errMsg, status);
                }
            });
        }
        liveModel.request(userId);
    }

    @Override
    public void onSuccess(AnswerResultBean data, int status) {
        // Each answer result goes to both views.
        if (answerView != null) {
            answerView.onAnswerResult(data);
        }
        if (redPacketView != null) {
            redPacketView.onAnswerResult(data);
        }
    }

    public boolean pendingRedPack = false;
    /**
     * When false, onResume skips the user-info reload.
     */
    private boolean adEnabled = true;

    public void init(Bundle savedInstanceState) {
        onSaveInstanceState(savedInstanceState);
        requestAnswerPage();
        loadUserInfo();
    }

    public View getTopView() { return fillPage(getAnswerView()); }

    public View getBottomView() { return fillPage(getRedPacketView()); }

    /** 答题视图和红包层各自铺满所在页面 */
    private static View fillPage(View view) {
        // Any existing layout params are replaced; a null view is returned unchanged.
        if (view != null) view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void hideBottomBar() { setVisibleState(false); }

    /**
     * The reward string is sent as the question id of the pass red packet request.
     */
    public void submitReward(String reward) { requestPassRed(reward); }

    public void resetState() { resetViews(); }

    public void refreshAnswer() { refreshAnswerPage(); }

    public void showLifeVideo() { requestLive(); }

    public void sendText(String redId) { openAnswerRed(redId); }

    public void setAdEnabled(boolean enabled) { adEnabled = enabled; }

    /**
     * Finishes the activity directly, with no cleanup here; release or onDestroy tear down the
     * views.
     */
    public void onActivityBack() { activity.finish(); }

    public void release() { onDestroy(); }

    public void onResume() {
        if (adEnabled) loadUserInfo();
    }

    public void notifyUpdate(String flag) { requestGuide(flag); }

    public void onLuckyPackReady() { loadRedList(); }

    public void requestQuestion() {
        if (questionModel == null) {
            questionModel = new QuestionModel(new DataCallback<QuestionIdiomBean>() {
                @Override
                public void onSuccess(QuestionIdiomBean data, int status) {
                    showQuestion(data);
                }

                @Override
                public void onError(String errMsg, int status) {
                    AnswerCallback.this.onError(errMsg, status);
                }
            });
        }
        // Each call sends a new question request; the reply goes to both views through
        // showQuestion.
        questionModel.request(userId);
    }

    /**
     * Set by the first onPageShown so the guide is checked once per instance.
     */
    private boolean guideChecked = false;

    /** 题目的答案键显示后: 每日任务; 首题时查询按键引导 */
    public void onPageShown() {
        // The daily task request goes out on every call.
        requestDailyTask();
        if (!guideChecked) {
            guideChecked = true;
            checkGuide();
        }
    }

    public void onAnswerReceived() { isRunning = false; }

    public void requestNextQuestion(boolean refresh) {
        // With refresh true, the page and question requests are sent together, and neither waits
        // for the other.
        if (refresh) requestAnswerPage();
        requestQuestion();
    }

    public void onTimeUp() { requestAnswerPage(); }

    public void onOpenRedPackage() { loadRedList(); }

    public void nextQuestion() {
        // Hides the red packet layer, then reloads page data and advances the question view.
        setVisibleState(false);
        refreshAnswerPage();
    }

    public void setLoading(boolean loading) { isRunning = loading; }
}
