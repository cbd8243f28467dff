/*
 * Drives an idiom fill-in puzzle page. It inflates a layout with a 9×9 grid of character cells and
 * a shuffled 6-column pad of answer keys, and reports to an AnswerCallback and an
 * AnswerPageListener. onQuestionLoaded binds idioms into gridBeans, which is indexed by cell id,
 * and then builds answerKeys. A tap on a key fills the selected cell and a tap on a filled cell
 * clears it; both then run checkIdiomComplete, which marks solved idioms, moves the selection and
 * reports the level once every idiom with blanks is solved. Cells and keys stay linked through
 * matching ids, with -1 marking a free key. onAnswerResult picks a withdrawal dialog, a red pack
 * request or the next question, and the reward animation's end also leads to the next question.
 * createView must run first, because bindViews assigns the views and creates the cell list that
 * later calls write to.
 */
package com.garrilix.answer.view;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.binioter.guideview.GuideBuilder;
import com.binioter.guideview.Guide;
import com.garrilix.answer.R;
import com.garrilix.common.app.AppController;
import com.garrilix.common.bean.walk.AnswerKeyBean;
import com.garrilix.common.bean.ccy.AnswerPageBean;
import com.garrilix.common.bean.ccy.AnswerResultBean;
import com.garrilix.common.bean.ccy.IdiomCharsBean;
import com.garrilix.common.bean.ccy.QuestionIdiomBean;
import com.garrilix.common.bean.ccy.QuestionsBean;
import com.garrilix.common.bean.ccy.RedPackageBean;
import com.garrilix.common.bean.qcjb.DailyTaskResultBean;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.utils.ToastUtils;
import com.garrilix.common.utils.DeviceUtil;
import com.garrilix.common.utils.DailyStatusUtil;
import com.garrilix.common.utils.ClickThrottle;
import com.garrilix.common.utils.FlyAnimationHelper;
import com.garrilix.common.utils.NumberFormatUtils;
import com.garrilix.common.widget.PullRefreshLayout;
import com.garrilix.common.widget.TuiAAdView;
import com.garrilix.common.widget.XGridLayoutManager;
import com.garrilix.common.widget.adapter.BaseAdapterHelper;
import com.garrilix.common.widget.adapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActionManager;
import unnamed.GridGuideComponent;
import unnamed.AnswerCallback;
import unnamed.DelayedTask;
import unnamed.GuideStateEvent;
import unnamed.Logger;
import unnamed.SpHelper;
import unnamed.AnswerPageListener;
import unnamed.MainThreadHandler;
import unnamed.AdConfig;
import unnamed.EventTracker;
import unnamed.CircleShape;

/**
 * 答题视图
 */
public class AnswerIdiomView implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {

    private Activity activity;
    /**
     * Presenter-side callback. It is asked for questions (requestQuestion, requestNextQuestion)
     * and told when the page shows, when the lucky pack is ready and when an answer result
     * arrives.
     */
    private AnswerCallback callback;
    /**
     * Page-level host that shows the dialogs, guides, red packs and full-screen ads this view only
     * triggers.
     */
    private AnswerPageListener listener;

    private FrameLayout rootLayout;
    private RecyclerView gridRecyclerView, answerRecyclerView;
    private TextView levelTv, txMoneyTv;
    private FrameLayout luckyPackFl, fastPassFl, moneyAnimLay;
    private ProgressBar luckyPackProgress, redPackProgress;
    private ImageView luckyPackTipsIv;
    private TextView redPackTipsTv, addMoneyTv;
    private PullRefreshLayout refreshLayout;
    private NestedScrollView scrollView;
    private LottieAnimationView addMoneyLav;
    private TuiAAdView adView;

    /**
     * Last loaded question. onQuestionLoaded replaces it and updateFromPage patches fields in
     * place. It is null until the first successful load, and several methods then return early.
     */
    private QuestionIdiomBean questionBean;
    /**
     * Set only by onAnswerResult. While it is null, setContentVisible(false) reloads the question
     * instead of hiding the page.
     */
    private AnswerResultBean answerResult;
    private List<IdiomCharsBean> idiomList;
    /**
     * Holds 81 cells (9 columns by 9 rows) whose list index equals the cell id. Placeholder cells
     * carry id -1, and the grid adapter collapses them.
     */
    private List<IdiomCharsBean.GridsBean> gridBeans;
    /**
     * Shuffled key pad. A key's id is the id of the cell it was placed in, or -1 while it is free.
     * Cells and keys find each other this way when a letter is replaced or cleared.
     */
    private List<AnswerKeyBean> answerKeys;

    /**
     * Key tapped last. checkIdiomComplete uses its id to tell whether the cell just filled holds a
     * wrong letter.
     */
    private AnswerKeyBean selectedAnswer;
    /**
     * Right key of the first blank cell in grid order, set in bindIdioms. showKeyGuide looks for
     * the pad item showing this text.
     */
    private String selectedKey;
    /**
     * Number of solved idioms. checkIdiomComplete recounts it from zero, and updateLuckyProgress
     * reads it.
     */
    private int completeCount;
    /**
     * Incremented each time showGridGuide actually builds a guide. The adapter only posts the grid
     * guide while this is still 0, so it stops posting after this instance has shown one.
     */
    private int guideShowCount;
    /**
     * Set when a red pack result plays the money animation. The animation end clears it and uses
     * it to pick which daily ad flag and key to check.
     */
    private boolean redPackPending;
    /**
     * Guards scheduleLuckyPackAnim, so a batch of flying cells bounces the lucky pack only once.
     * checkIdiomComplete clears it before redrawing a newly solved idiom.
     */
    private boolean luckyPackShown;
    /**
     * True between a guide's onShown and onDismiss. Both guide methods return early while it is
     * set, so guides never stack.
     */
    private boolean guideShowing;
    private View toolBarLay;
    private View txTargetView;

    private CommonRecyclerAdapter<IdiomCharsBean.GridsBean> gridAdapter;
    private CommonRecyclerAdapter<AnswerKeyBean> answerKeyAdapter;
    private ScaleAnimation correctScaleAnim;
    private Animation wrongShakeAnim;
    private ScaleAnimation bounceAnim;
    /**
     * Stagger for the fly animations. Each newly completed cell adds 80 ms, so four cells start at
     * 80, 160, 240 and 320 ms. It is reset to 0 before each full redraw.
     */
    private int animDelay;

    /**
     * Only stores its collaborators. createView builds the views and requests the first question.
     */
    public AnswerIdiomView(Activity activity, AnswerCallback callback, AnswerPageListener listener) {
        this.activity = activity;
        this.callback = callback;
        this.listener = listener;
    }

    /**
     * Copies one question's idioms into the shared 81-cell list and redraws. It needs gridBeans to
     * exist already, since bindViews creates it via showIdiomGrid; otherwise it returns without
     * drawing.
     */
    private void bindIdioms(QuestionsBean questions) {
        idiomList = questions.getIdiom();
        if (idiomList == null || idiomList.isEmpty()) {
            return;
        }

        if (gridBeans == null || gridBeans.isEmpty()) {
            return;
        }

        // Clears every slot left from the previous question before the new idioms overwrite the
        // cells they use.
        for (IdiomCharsBean.GridsBean grid : gridBeans) {
            grid.resetBean();
        }

        for (IdiomCharsBean idiomBean : idiomList) {
            List<String> chars = idiomBean.getChars();
            List<IdiomCharsBean.GridsBean> grids = idiomBean.getGrids();
            // An idiom with missing lists, or with grid and character lists of different lengths,
            // is skipped rather than partly placed.
            if (grids == null || grids.isEmpty() || chars == null || grids.size() != chars.size()) {
                continue;
            }
            for (int i = 0, j = grids.size(); i < j; i++) {
                IdiomCharsBean.GridsBean gridBean = grids.get(i);
                // Blank cells start empty and keep the expected character as their right key,
                // while other cells show their character directly. For example, chars [A, B, C, D]
                // with the third cell blank give texts A, B, empty, D and right key C.
                gridBean.setIdiom(gridBean.isSpace() ? "" : chars.get(i));
                if (gridBean.isSpace()) {
                    gridBean.setRightKey(chars.get(i));
                    idiomBean.setHasSpace(true);
                }
                // The cell object goes to the index equal to its id, so ids must lie in 0..80.
                // When two crossing idioms list the same id, the later object takes the slot, so
                // syncGridIdiom copies letters to every idiom's object by id.
                gridBeans.set(gridBean.getId(), gridBean);
            }
        }

        // Pre-selects the first blank in grid order, so the first key tap has a target.
        for (IdiomCharsBean.GridsBean grid : gridBeans) {
            if (grid.isSpace()) {
                grid.setSelect(true);
                selectedKey = grid.getRightKey();
                break;
            }
        }
        showIdiomGrid();
    }

    /**
     * Sets up the money reward Lottie once and chains its end to the next steps. The overlay
     * hides, the presenter is notified, the next question is requested, and 300 ms later a
     * full-screen ad may show.
     */
    private void initRewardAnim() {
        if (addMoneyLav == null) return;

        addMoneyLav.setRenderMode(RenderMode.AUTOMATIC);
        addMoneyLav.setImageAssetsFolder("reward_tips");//图片资源文件夹，相对于assets目录
        addMoneyLav.setAnimation("reward_tips.json");
        addMoneyLav.setRepeatCount(0);
        addMoneyLav.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The toolbar layer is visible only while the reward animation plays.
                if (isActivityInvalid()) return;
                if (toolBarLay != null) {
                    toolBarLay.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (isActivityInvalid()) return;

                if (addMoneyLav == null || moneyAnimLay == null) {
                    return;
                }

                if (toolBarLay != null) {
                    toolBarLay.setVisibility(View.INVISIBLE);
                }

                addMoneyLav.pauseAnimation();
                moneyAnimLay.setVisibility(View.GONE);

                Logger.debug("AnswerPresenter", "---onAnimationEnd---getUserInfo--");
                // After a reward animation the next question is requested here, so the order is
                // animation end, lucky-pack notification, then next question.
                notifyPresenterLuckyPack();
                loadNextQuestion();

                // The ad step runs 300 ms later and only while the activity is still valid.
                MainThreadHandler.postDelayed(new DelayedTask() {
                    @Override
                    public void run() {
                        if (isActivityInvalid()) return;
                        // redPackPending tells which reward path led here. Each path checks its
                        // own daily flag and, if it is not yet done today, shows the ad and stores
                        // today's date under its own key.
                        if (redPackPending) {
                            redPackPending = false;

                            boolean isClick = DailyStatusUtil.isClickDoneToday(8);
                            if (!isClick && listener != null) {
                                listener.showFullScreenAd();
                                SpHelper.INSTANCE.putString("KEY_CP_AD_PASS_RED", DailyStatusUtil.getTodayDate());
                            }
                        } else {
                            boolean isClick = DailyStatusUtil.isClickDoneToday(9);
                            if (!isClick && listener != null) {
                                listener.showFullScreenAd();
                                SpHelper.INSTANCE.putString("KEY_CP_AD_OPEN_RED", DailyStatusUtil.getTodayDate());
                            }
                        }

                    }
                }, 300);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Recomputes the lucky-pack bar in hundredths: level_rate_start plus the solved fraction of
     * this question. With start 2, end 5, three idioms and one solved, progress is (2 + 1/3) ×
     * 100, cast to 233, out of a max of 500.
     */
    private void updateLuckyProgress() {
        if (isActivityInvalid() || luckyPackProgress == null) return;
        if (idiomList.isEmpty()) return;
        if (questionBean == null) return;
        float totalProgress = questionBean.getLevel_rate_start() + ((float) completeCount / idiomList.size());
        luckyPackProgress.setMax(questionBean.getLevel_rate_end() * 100);
        luckyPackProgress.setProgress((int) (totalProgress * 100));
    }

    private void showHowToAnswer() {
        if (listener != null) {
            listener.showIdiomGuide();
        }
    }

    /**
     * Rebuilds the key pad from answer_str, one bean per string, shuffled so the pad order does
     * not follow the idioms. The adapter is created once and reused for later questions, and the
     * click listener is set again on each bind.
     */
    private void bindAnswerKeys(QuestionsBean questions) {
        List<String> keys = questions.getAnswer_str();
        if (answerRecyclerView == null || keys == null) return;

        if (answerKeys == null) {
            answerKeys = new ArrayList<>();
        }

        answerKeys.clear();

        for (String str : keys) {
            AnswerKeyBean answerKeyBean = new AnswerKeyBean(str);
            answerKeys.add(answerKeyBean);
        }

        //打乱顺序
        Collections.shuffle(answerKeys);

        if (answerKeyAdapter == null) {
            answerKeyAdapter = new CommonRecyclerAdapter<AnswerKeyBean>(activity, R.layout.model_item_answer_idiom_key) {
                @Override
                public void onUpdate(BaseAdapterHelper helper, AnswerKeyBean item, int position) {
                    helper.setText(R.id.idiomKeyTv, item.getAnswer_str());
                    // A completed key is disabled and hidden. Any other key hides while it sits in
                    // a cell and reappears when freed.
                    if (item.isComplete()) {
                        helper.getView().setEnabled(false);
                        helper.setVisible(R.id.idiomKeyTv, false);
                    } else {
                        helper.setVisible(R.id.idiomKeyTv, !item.isHide());
                    }
                }
            };
        }
        answerRecyclerView.setAdapter(answerKeyAdapter);
        answerKeyAdapter.replaceAll(answerKeys);
        answerRecyclerView.setVisibility(View.VISIBLE);

        answerKeyAdapter.setOnItemClickListener((holder, view, position) -> {
            onAnswerKeyClick(holder, view, position);
        });
    }

    /**
     * Opens the withdrawal task dialog unless the stored flag says it was already shown for the
     * current target. Both callers set that flag just before calling.
     */
    private void showTxDialogIfNeeded() {
        Boolean hasShow = SpHelper.INSTANCE.getBoolean("KEY_ANSWER_TX_DIALOG_SHOW", false);
        if (listener != null && !hasShow) {
            listener.showTxTask();
        }
    }

    /**
     * Checked before UI work, above all in delayed tasks and animation callbacks that may run
     * after the activity has started finishing.
     */
    private boolean isActivityInvalid() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Spotlights target1 with a dimmed overlay. Without a target it posts GuideStateEvent(false),
     * so listeners know no guide is coming. If a guide is already showing, it returns without
     * posting.
     */
    @SuppressLint("ResourceType")
    private void showAnswerGuide(View target1, final View target2) {
        if (isActivityInvalid()) return;

        if (target1 == null) {
            EventBus.getDefault().post(new GuideStateEvent(false));
            return;
        }

        if (guideShowing) return;

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(target1);
        // An overlay alpha of 180 out of 255 dims the page; the grid guide uses 0.
        builder.setAlpha(180);
        builder.ܙ(DeviceUtil.dp2px(activity, 10));
        builder.ᡱ(R.anim.anim_fade_out);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
                guideShowing = true;
            }

            // On dismissal it marks the key guide as seen under KEY_ANSWER_GUIDE_2 and asks the
            // callback to update. It then performs a click on target2, the key item chosen by
            // showKeyGuide, and posts GuideStateEvent(false).
            @Override
            public void onDismiss() {
                guideShowing = false;

                if (callback != null)
                    callback.notifyUpdate("update");

                SpHelper.INSTANCE.putBoolean("KEY_ANSWER_GUIDE_2", true);

                if (target2 != null) {
                    target2.performClick();
                }
                EventBus.getDefault().post(new GuideStateEvent(false));
            }

            @Override
            public void आ() {

            }

            @Override
            public void ಕ() {

            }

        });

        builder.addComponent(new CircleShape());
        Guide guide = builder.createGuide();
        guide.ᅫ(false);
        guide.show(activity);
    }

    /**
     * Copies a cell's letter to every idiom's grid object with the same id. Crossing idioms hold
     * separate objects for a shared cell, and checkIdiomComplete reads each idiom's own objects.
     * Without this copy, the other idiom would not see the letter.
     */
    private void syncGridIdiom(IdiomCharsBean.GridsBean gridBean) {
        if (idiomList == null || idiomList.isEmpty()) return;

        for (IdiomCharsBean idiomBean : idiomList) {
            List<IdiomCharsBean.GridsBean> grids = idiomBean.getGrids();
            for (IdiomCharsBean.GridsBean item : grids) {
                if (item.getId() == gridBean.getId()) {
                    item.setIdiom(gridBean.getIdiom());
                }
            }
        }
    }

    /**
     * Shows the "+amount" text over the reward overlay and starts the Lottie. The listener set in
     * initRewardAnim takes over when it ends.
     */
    private void playAddMoneyAnim(String money) {
        if (moneyAnimLay == null || addMoneyLav == null || addMoneyTv == null) return;

        addMoneyTv.setText("+" + money);
        moneyAnimLay.setVisibility(View.VISIBLE);
        addMoneyLav.playAnimation();

    }

    /**
     * Prepares the grid. On the first call it creates 81 placeholder cells, the shared animations
     * and the adapter, then binds gridBeans to the RecyclerView. bindViews calls it before any
     * question so bindIdioms has slots to fill, and bindIdioms calls it again to redraw.
     */
    private void showIdiomGrid() {
        if (gridBeans == null) {
            gridBeans = new ArrayList<>();

            for (int i = 0; i < 81; i++) {
                IdiomCharsBean.GridsBean gridBean = new IdiomCharsBean.GridsBean(-1, "", "", false, false, false, false, false, "");
                gridBeans.add(gridBean);
            }
        }

        if (correctScaleAnim == null) {
            // Correct-answer pulse: the cell grows to 108% around its centre point (0.5, 0.5) over
            // 500 ms.
            correctScaleAnim = new ScaleAnimation(1.0f, 1.08f, 1.0f, 1.08f,
                    Animation.RESTART, 0.5f, Animation.RESTART, 0.5f);
            correctScaleAnim.setDuration(500);
        }

        if (wrongShakeAnim == null) {
            // Wrong-answer shake: CycleInterpolator(2) turns the 0..10 px move into two
            // back-and-forth swings within 300 ms, and one repeat plays the shake twice.
            wrongShakeAnim = new TranslateAnimation(0, 10, 0, 0);
            wrongShakeAnim.setInterpolator(new CycleInterpolator(2f));
            wrongShakeAnim.setRepeatCount(1);
            wrongShakeAnim.setDuration(300);
        }

        animDelay = 0;

        if (gridAdapter == null) {
            gridAdapter = new CommonRecyclerAdapter<IdiomCharsBean.GridsBean>(activity, R.layout.model_item_answer_idiom) {
                // Besides hiding the view, this zeroes its layout size, so a placeholder cell
                // takes no room in the 9-column grid.
                @Override

                public void setVisibility(boolean visible, View view) {
                    final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                    if (visible) {
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.GONE);
                        lp.height = 0;
                        lp.width = 0;
                    }
                    view.setLayoutParams(lp);
                }

                @Override
                public void onUpdate(BaseAdapterHelper helper, IdiomCharsBean.GridsBean item, int position) {
                    View view = helper.getView();
                    // A cell is drawn only when its id matches its adapter position. Placeholders
                    // with id -1 never match and collapse.
                    if (item.getId() == position) {
                        setVisibility(true, view);
                        view.setVisibility(View.VISIBLE);

                        FrameLayout itemLay = helper.getView(R.id.itemLay);
                        TextView idiomTv = helper.getView(R.id.idiomTv);
                        ImageView animIv = helper.getView(R.id.animIv);
                        LottieAnimationView selectLav = helper.getView(R.id.selectAnimal);
                        LottieAnimationView errorLav = helper.getView(R.id.errorAnimal);
                        idiomTv.setText(item.getIdiom());

                        // Cell states in order of precedence: completed, blank holding a wrong
                        // letter, blank holding the right letter, selected empty blank, and
                        // default.
                        if (item.isComplete()) {
                            idiomTv.setBackgroundResource(R.mipmap.icon_answer_idiom_right);
                            idiomTv.setTextColor(activity.getColor(R.color.white));

                            selectLav.pauseAnimation();
                            selectLav.setVisibility(View.GONE);

                            errorLav.pauseAnimation();
                            errorLav.setVisibility(View.GONE);

                            // showAnim false marks a cell that checkIdiomComplete has just
                            // completed. The pulse and fly run once, and the flag is then set so
                            // later redraws skip them.
                            if (!item.isShowAnim()) {
                                item.setShowAnim(true);
                                idiomTv.startAnimation(correctScaleAnim);

                                // Each completed cell flies 80 ms after the one before it in this
                                // redraw.
                                animDelay += 80;
                                animIv.postDelayed(() -> animateFly(animIv), animDelay);
                            }
                        } else {
                            if (item.isSpace() && !TextUtils.isEmpty(item.getIdiom())) {
                                if (!TextUtils.equals(item.getIdiom(), item.getRightKey())) {
                                    idiomTv.setTextColor(activity.getColor(R.color.color_ff2b2b));

                                    selectLav.pauseAnimation();
                                    selectLav.setVisibility(View.GONE);

                                    // Only the selected wrong cell plays the error animation, the
                                    // shake and the sound. A wrong letter in any other blank just
                                    // shows red text.
                                    if (item.isSelect()) {
                                        idiomTv.setBackgroundResource(0);
                                        errorLav.setVisibility(View.VISIBLE);
                                        errorLav.playAnimation();
                                        itemLay.startAnimation(wrongShakeAnim);
                                        ActionManager.INSTANCE.playErrorSound();

                                        // Posted so the guide opens after this bind, and only
                                        // while this instance has not yet shown a grid guide.
                                        if (guideShowCount == 0) {
                                            itemLay.post(() -> showGuideAfterError(view));
                                        }
                                    } else {
                                        idiomTv.setBackgroundResource(R.mipmap.icon_answer_idiom_confirmed);
                                        errorLav.pauseAnimation();
                                        errorLav.setVisibility(View.GONE);
                                    }

                                } else {
                                    idiomTv.setTextColor(activity.getColor(R.color.color_482e0c));
                                    idiomTv.setBackgroundResource(R.mipmap.icon_answer_idiom_confirmed);

                                    errorLav.pauseAnimation();
                                    errorLav.setVisibility(View.GONE);
                                }
                            } else {
                                if (item.isSpace() && item.isSelect()) {
                                    idiomTv.setBackgroundResource(0);
                                    errorLav.pauseAnimation();
                                    errorLav.setVisibility(View.GONE);
                                    selectLav.setVisibility(View.VISIBLE);
                                    selectLav.playAnimation();

                                    idiomTv.setTextColor(activity.getColor(R.color.color_482e0c));
                                } else {
                                    idiomTv.setBackgroundResource(R.mipmap.icon_answer_idiom_default);
                                    idiomTv.setTextColor(activity.getColor(R.color.color_482e0c));

                                    selectLav.pauseAnimation();
                                    selectLav.setVisibility(View.GONE);

                                    errorLav.pauseAnimation();
                                    errorLav.setVisibility(View.GONE);
                                }
                            }
                        }

                    } else {
                        setVisibility(false, view);
                        view.setVisibility(View.GONE);
                    }
                }

                private void showGuideAfterError(View view) {
                    showGridGuide(view);
                }

                // Flies the glitter image from the cell to the lucky pack icon within rootLayout.
                // It then schedules the lucky pack bounce, which runs once per batch.
                private void animateFly(ImageView glitterIv) {
                    if (isActivityInvalid()) return;

                    if (luckyPackFl == null || rootLayout == null) return;

                    FlyAnimationHelper.animateFlyToTarget(glitterIv, luckyPackFl, activity, rootLayout, 1);

                    scheduleLuckyPackAnim();
                }
            };
        }

        // The adapter and its click listener are bound again on each call, so a redraw after
        // bindIdioms reuses the same adapter with the refreshed list.
        gridRecyclerView.setAdapter(gridAdapter);
        gridAdapter.replaceAll(gridBeans);

        gridRecyclerView.setVisibility(View.VISIBLE);

        gridAdapter.setOnItemClickListener((holder, view, position) -> {
            onGridClick(holder, view, position);
        });
    }

    /**
     * Selects exactly the cell with this id. Setting showAnim to true on every cell stops the full
     * redraw that follows from replaying completion animations.
     */
    private void selectGridById(int currentId) {
        for (IdiomCharsBean.GridsBean grid : gridBeans) {
            grid.setShowAnim(true);
            grid.setSelect(grid.getId() == currentId);
        }
    }

    /**
     * Reports the question number and the given level to the callback, then reloads the banner ad.
     * checkIdiomComplete passes 0.
     */
    private void reportLevelResult(int level) {
        QuestionsBean question = questionBean.getQuestions();
        if (callback != null && question != null) {
            callback.reportEvent(question.getQuestion_num() + "", level + "");
        }

        loadAd();
    }

    /**
     * Only the first call in a batch acts. At 750 ms the lucky pack bounces with a sound, and at
     * 850 ms the progress bar is recomputed.
     */
    private void scheduleLuckyPackAnim() {
        if (luckyPackShown) return;
        luckyPackShown = true;

        MainThreadHandler.postDelayed(new DelayedTask() {
            @Override
            public void run() {
                if (isActivityInvalid()) return;
                Logger.debug("AnswerIdiomView", "---showLuckyPackAnim---");
                shakeView(luckyPackFl);
                ActionManager.INSTANCE.playRedPacketSound();
            }
        }, 750);

        MainThreadHandler.postDelayed(new DelayedTask() {
            @Override
            public void run() {
                updateLuckyProgress();
            }
        }, 850);
    }

    /**
     * Restarts the top-in animation with linear timing. clearAnimation first drops any animation
     * still running on the view.
     */
    private void slideInView(View v) {
        if (v == null || isActivityInvalid()) {
            return;
        }
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.anim_top_in);
        anim.setInterpolator(new LinearInterpolator());
        v.clearAnimation();
        v.startAnimation(anim);
    }

    private void loadAd() {
        if (adView != null) adView.loadAd(AdConfig.adTypeBanner + "");
    }

    /**
     * Hands the red pack to the listener with the level and whether it is the user's first
     * question red pack.
     */
    private void requestQuestionRed(final int level, final boolean isFirst) {
        if (listener != null) listener.showRandomRedPack(level, isFirst);
    }

    /**
     * One-time guide on a wrongly filled cell, stored as seen under KEY_ANSWER_GUIDE_3 when
     * dismissed. It uses a transparent overlay, and on dismissal it performs a click on the same
     * cell.
     */
    @SuppressLint("ResourceType")
    private void showGridGuide(View target1) {
        if (isActivityInvalid()) return;
        if (target1 == null) return;

        Boolean hasShow = SpHelper.INSTANCE.getBoolean("KEY_ANSWER_GUIDE_3", false);
        if (hasShow) return;

        if (guideShowing) return;
        guideShowCount++;

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(target1);
        builder.setAlpha(0);
        builder.ᡱ(R.anim.anim_fade_out);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
                guideShowing = true;
            }

            @Override
            public void onDismiss() {
                guideShowing = false;
                SpHelper.INSTANCE.putBoolean("KEY_ANSWER_GUIDE_3", true);

                if (target1 != null) {
                    target1.performClick();
                }


            }

            @Override
            public void आ() {

            }

            @Override
            public void ಕ() {

            }
        });

        builder.addComponent(new GridGuideComponent());
        Guide guide = builder.createGuide();
        guide.ᅫ(false);
        guide.show(activity);
    }

    private void notifyPresenterLuckyPack() {
        if (callback != null) {
            callback.onLuckyPackReady();
        }
    }

    /**
     * Asks the callback for the current question again and reloads the banner. The retry button,
     * pull-to-refresh, createView and setContentVisible all use it.
     */
    private void reloadQuestion() {
        if (callback != null) {
            callback.requestQuestion();
        }
        loadAd();
    }

    /**
     * Looks up the views in the inflated root and wires the click and refresh listeners. The grid
     * uses 9 columns and the key pad 6.
     */
    private void bindViews(FrameLayout rootView) {
        ImageView topHomeIv = rootView.findViewById(R.id.topHomeIv);
        ImageView howIv = rootView.findViewById(R.id.howAnswerIv);
        ImageView againIv = rootView.findViewById(R.id.againAnswerIv);
        levelTv = rootView.findViewById(R.id.levelTv);
        txMoneyTv = rootView.findViewById(R.id.txMoneyTv);
        gridRecyclerView = rootView.findViewById(R.id.recyclerView);
        luckyPackFl = rootView.findViewById(R.id.luckyPackFl);
        txTargetView = rootView.findViewById(R.id.txTargetLay);
        luckyPackProgress = rootView.findViewById(R.id.luckyPackPb);
        fastPassFl = rootView.findViewById(R.id.fastPassFl);
        redPackProgress = rootView.findViewById(R.id.redPackPb);
        redPackTipsTv = rootView.findViewById(R.id.redPackTipsText);
        answerRecyclerView = rootView.findViewById(R.id.answerLLy);
        refreshLayout = rootView.findViewById(R.id.pull_refresh_layout);
        moneyAnimLay = rootView.findViewById(R.id.moneyAnimLay);
        addMoneyLav = rootView.findViewById(R.id.addMoneyLav);
        addMoneyTv = rootView.findViewById(R.id.addMoneyTv);
        luckyPackTipsIv = rootView.findViewById(R.id.luckyPackTipsIv);
        adView = rootView.findViewById(R.id.tui_a);
        toolBarLay = rootView.findViewById(R.id.tool_bar_lay);
        scrollView = rootView.findViewById(R.id.scrollView);

        againIv.setOnClickListener(this);
        howIv.setOnClickListener(this);
        topHomeIv.setOnClickListener(this);
        luckyPackFl.setOnClickListener(this);
        fastPassFl.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);

        gridRecyclerView.setLayoutManager(new XGridLayoutManager(activity, 9));
        answerRecyclerView.setLayoutManager(new XGridLayoutManager(activity, 6));

        // Creates the 81 placeholder cells now, so bindIdioms has slots to overwrite.
        showIdiomGrid();

        initRewardAnim();
    }

    /**
     * Re-evaluates every idiom after a letter is placed. An idiom is complete when each of its
     * blank cells holds its right key, and the inner loop stops at the first blank that does not.
     * An idiom with no blanks stays incomplete here, but the finish check below ignores such
     * idioms.
     */
    private void checkIdiomComplete() {
        if (idiomList == null || idiomList.isEmpty()) {
            return;
        }

        completeCount = 0;

        for (IdiomCharsBean idiomBean : idiomList) {
            // Idioms solved earlier are counted again without rechecking their cells.
            if (idiomBean.isComplete()) {
                completeCount++;
                continue;
            }
            boolean idiomComplete = false;
            List<IdiomCharsBean.GridsBean> grids = idiomBean.getGrids();
            for (IdiomCharsBean.GridsBean item : grids) {
                if (item == null || !item.isSpace()) {
                    continue;
                }

                if (!TextUtils.isEmpty(item.getIdiom())
                        && TextUtils.equals(item.getIdiom(), item.getRightKey())) {
                    idiomComplete = true;
                } else {
                    idiomComplete = false;
                }

                if (!idiomComplete) {
                    break;
                }
            }

            // For a newly solved idiom, each of its cells is marked complete with showAnim false,
            // so the next redraw plays the pulse and fly for exactly those cells.
            idiomBean.setComplete(idiomComplete);
            if (idiomComplete) {
                completeCount++;
                if (gridBeans != null && !gridBeans.isEmpty()) {

                    for (IdiomCharsBean.GridsBean gridBean : gridBeans) {
                        for (IdiomCharsBean.GridsBean item : grids) {
                            if (item.getId() == gridBean.getId()) {
                                gridBean.setComplete(true);
                                gridBean.setShowAnim(false);
                            }
                        }
                    }

                    // Walks the cells in order, deselecting completed ones, and stops at the first
                    // empty blank, which becomes selected.
                    for (IdiomCharsBean.GridsBean gridBean : gridBeans) {
                        if (gridBean.isComplete()) {
                            gridBean.setSelect(false);
                        }
                        if (gridBean.isSpace() && TextUtils.isEmpty(gridBean.getIdiom())) {
                            gridBean.setSelect(true);
                            break;
                        }
                    }

                    if (gridAdapter != null) {
                        // Reset so the fly stagger starts again at 80 ms and the lucky pack may
                        // bounce for this idiom.
                        animDelay = 0;
                        luckyPackShown = false;
                        gridAdapter.notifyDataSetChanged();
                    }
                }

                if (completeCount == 1) {
                    if (callback != null) {
                        Logger.debug("AnswerIdiomView", "cacheFeedAd");
                    }
                }

                Logger.debug("AnswerIdiomView", "completeSum = " + completeCount);
            } else {
                // For an unsolved idiom, if the key just placed sits in a cell whose letter
                // differs from its right key, the selection stays on that cell so it shows the
                // error state. Otherwise the selection moves to the first empty blank. For
                // example, filling a blank that expects C with D keeps it selected and red.
                if (gridBeans != null && !gridBeans.isEmpty()) {
                    boolean noWrongSelected = true;

                    for (IdiomCharsBean.GridsBean grid : gridBeans) {
                        if (selectedAnswer != null
                                && selectedAnswer.getId() == grid.getId()) {
                            if (!TextUtils.equals(grid.getIdiom(), grid.getRightKey())) {
                                noWrongSelected = false;
                                break;
                            }
                        }
                    }

                    if (noWrongSelected) {
                        for (IdiomCharsBean.GridsBean grid : gridBeans) {
                            grid.setSelect(false);
                        }
                        for (IdiomCharsBean.GridsBean grid : gridBeans) {
                            if (grid.isSpace() && TextUtils.isEmpty(grid.getIdiom())) {
                                grid.setSelect(true);
                                break;
                            }
                        }
                    }

                    if (gridAdapter != null) {
                        gridAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

        // The level counts as finished when each idiom that has a blank is complete. The report
        // follows 1500 ms later, with level 0, if the activity is still valid.
        boolean isFinish = true;
        for (IdiomCharsBean bean : idiomList) {
            if (bean.isHasSpace() && !bean.isComplete()) {
                isFinish = false;
                break;
            }
        }

        if (isFinish) {
            MainThreadHandler.postDelayed(new DelayedTask() {
                @Override
                public void run() {
                    if (!isActivityInvalid()) {
                        reportLevelResult(0);
                    }
                }
            }, 1500);
        }
    }

    private void notifyPresenterShown() {
        if (callback != null) {
            callback.onPageShown();
        }
    }

    /**
     * Places the tapped key into the selected cell. If that cell already held a letter, the key
     * linked to it by id is first freed (shown again, id -1). The tapped key is then hidden and
     * linked to the cell, the letter is copied to crossing idioms, and completion is rechecked.
     * Hidden keys and out-of-range positions do nothing.
     */
    private void onAnswerKeyClick(RecyclerView.ViewHolder viewHolder, View itemView, int position) {
        if (!ClickThrottle.isShortClickAllowed()) return;

        if (answerKeys == null || answerKeys.size() <= position || position < 0) return;

        selectedAnswer = answerKeys.get(position);
        ActionManager.INSTANCE.playBtnClickSound();

        if (selectedAnswer == null || selectedAnswer.isHide()) return;
        if (gridBeans == null || gridBeans.isEmpty()) return;

        // Only the first selected cell receives the key. With no cell selected, the tap has no
        // effect beyond the click sound.
        for (IdiomCharsBean.GridsBean grid : gridBeans) {
            if (grid.isSelect()) {
                if (!TextUtils.isEmpty(grid.getIdiom())) {
                    if (answerKeys != null && !answerKeys.isEmpty()) {
                        for (AnswerKeyBean item : answerKeys) {
                            if (item.getId() == grid.getId()) {
                                item.setHide(false);
                                item.setId(-1);
                                break;
                            }
                        }
                        answerKeyAdapter.notifyDataSetChanged();
                    }
                }

                grid.setIdiom(selectedAnswer.getAnswer_str());
                if (gridAdapter != null) {
                    gridAdapter.notifyItemChanged(grid.getId());
                }

                selectedAnswer.setHide(true);
                selectedAnswer.setId(grid.getId());
                answerKeyAdapter.notifyItemChanged(position);

                syncGridIdiom(grid);
                checkIdiomComplete();
                break;
            }
        }
    }

    /**
     * Tapping an empty blank selects it. Tapping a filled blank selects it, clears its letter (in
     * crossing idioms too) and frees the key linked to it. Completed and non-blank cells ignore
     * taps.
     */
    private void onGridClick(RecyclerView.ViewHolder viewHolder, View view, int position) {
        if (gridBeans == null || gridBeans.size() <= position || position < 0) return;

        IdiomCharsBean.GridsBean gridBean = gridBeans.get(position);
        ActionManager.INSTANCE.playBtnClickSound();

        if (gridBean == null) return;
        if (gridBean.isComplete()) return;
        if (!gridBean.isSpace()) return;

        if (TextUtils.isEmpty(gridBean.getIdiom())) {
            selectGridById(gridBean.getId());
            gridAdapter.notifyDataSetChanged();
        } else {
            selectGridById(gridBean.getId());
            gridBean.setIdiom("");
            gridAdapter.notifyDataSetChanged();

            syncGridIdiom(gridBean);

            if (answerKeys != null && !answerKeys.isEmpty()) {
                for (AnswerKeyBean item : answerKeys) {
                    if (item.getId() == gridBean.getId()) {
                        item.setHide(false);
                        item.setId(-1);
                        break;
                    }
                }
                if (answerKeyAdapter != null) {
                    answerKeyAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Handles the toolbar buttons. The lucky pack icon toggles its tip image, which also hides
     * itself after 1500 ms. Fast pass only records a tracking event.
     */
    @Override
    public void onClick(View v) {
        if (!ClickThrottle.isShortClickAllowed()) return;

        int id = v.getId();

        if (id == R.id.luckyPackFl) {

            if (luckyPackTipsIv != null) {
                if (luckyPackTipsIv.getVisibility() != View.VISIBLE) {
                    luckyPackTipsIv.setVisibility(View.VISIBLE);
                    MainThreadHandler.postDelayed(new DelayedTask() {
                        @Override
                        public void run() {
                            if (isActivityInvalid()) return;
                            luckyPackTipsIv.setVisibility(View.GONE);
                        }
                    }, 1500);
                } else {
                    luckyPackTipsIv.setVisibility(View.GONE);
                }
            }
        } else if (id == R.id.howAnswerIv) {
            showHowToAnswer();
        } else if (id == R.id.againAnswerIv) {
            reloadQuestion();
        } else if (id == R.id.topHomeIv) {
            if (activity != null) activity.onBackPressed();
        } else if (id == R.id.fastPassFl) {
            EventTracker.getInstance().trackEvent(activity, "jdcg_quicklypass_click");
        }
    }

    /**
     * Pull-to-refresh reloads the same question. onQuestionLoaded and onLoadError stop the
     * spinner.
     */
    @Override
    public void onRefresh() {
        reloadQuestion();
    }

    /**
     * Entry point for a fetched question. A null question or null questions field shows a toast
     * and finishes the activity. Otherwise it fills the header, binds idioms before keys and sets
     * both progress bars.
     */
    public void onQuestionLoaded(QuestionIdiomBean questionBean) {
        if (isActivityInvalid()) return;

        refreshExtras();

        if (refreshLayout != null) refreshLayout.setRefreshing(false);

        if (questionBean == null || questionBean.getQuestions() == null) {
            ToastUtils.showShort("获取题目失败！");
            if (activity != null) activity.finish();
            return;
        }
        this.questionBean = questionBean;
        QuestionsBean question = questionBean.getQuestions();

        txMoneyTv.setText(NumberFormatUtils.formatTwoDecimals(questionBean.getWithdrawal_limit()));
        levelTv.setText("第" + question.getQuestion_num() + "关");

        // Idioms come first, because bindIdioms sets selectedKey and the cell slots that the key
        // pad and the guides rely on.
        bindIdioms(question);
        bindAnswerKeys(question);

        // 幸运包进度条
        if (questionBean.getLevel_rate_start() >= 0 && questionBean.getLevel_rate_end() >= 0) {
            luckyPackFl.setVisibility(View.VISIBLE);
            luckyPackProgress.setMax(questionBean.getLevel_rate_end());
            luckyPackProgress.setProgress(questionBean.getLevel_rate_start());

            // The lucky pack shows only when both bounds are non-negative. When the bar is already
            // full (start equals end) and no red pack is recorded yet for this level, the red pack
            // is requested at once.
            if (questionBean.getLevel_rate_start() == questionBean.getLevel_rate_end() && !questionBean.isQuestion_red_record()) {
                requestQuestionRed(questionBean.getLevel_rate_start(), questionBean.isIs_first_get_question_red());
            }
        } else {
            luckyPackFl.setVisibility(View.GONE);
        }

        // 提现进度条
        if (questionBean.getWithdraw_rate_end() > 0) {
            txTargetView.setVisibility(View.VISIBLE);
            redPackProgress.setMax(questionBean.getWithdraw_rate_end());
            redPackProgress.setProgress(questionBean.getWithdraw_rate_start());
            redPackTipsTv.setText(Html.fromHtml(activity.getString(R.string.answer_red_pack_tips,
                    questionBean.getWithdraw_rule_num() + "",
                    NumberFormatUtils.formatOptionalDecimals(questionBean.getWithdraw_rule_money())), HtmlCompat.FROM_HTML_MODE_COMPACT));

            // Same per-target bookkeeping as onAnswerResult. A withdrawal target not seen before
            // clears the shown flag so the dialog opens; a repeated target sets it so the dialog
            // stays closed.
            if (questionBean.getWithdraw_rate_start() == questionBean.getWithdraw_rate_end()) {
                int withdrawPkIndex = SpHelper.INSTANCE.getInt("KEY_ANSWER_TX_DIALOG_SHOW_INDEX", 0);

                if (withdrawPkIndex != questionBean.getWithdraw_rate_end()) {
                    SpHelper.INSTANCE.putInt("KEY_ANSWER_TX_DIALOG_SHOW_INDEX", questionBean.getWithdraw_rate_end());
                    SpHelper.INSTANCE.putBoolean("KEY_ANSWER_TX_DIALOG_SHOW", false);
                } else {
                    SpHelper.INSTANCE.putBoolean("KEY_ANSWER_TX_DIALOG_SHOW", true);
                }
                showTxDialogIfNeeded();
            }

        } else {
            txTargetView.setVisibility(View.GONE);
        }

        // Posted to the grid's message queue, so the presenter is notified after this binding work
        // finishes.
        gridRecyclerView.post(() -> {
            notifyPresenterShown();
        });
    }

    /**
     * Formats the red pack amount and plays the reward overlay. Its end leads to the next
     * question.
     */
    public void showRedPackAnim(RedPackageBean bean) {
        if (isActivityInvalid()) return;
        playAddMoneyAnim(NumberFormatUtils.formatOptionalDecimals(bean.getRed()));
    }

    /**
     * Inflates the page without a parent, binds the views and requests the first question.
     * getRootView hands the inflated layout out.
     */
    public void createView(Bundle savedInstanceState) {
        if (activity == null) return;

        rootLayout = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.view_answer_idiom, null);
        bindViews(rootLayout);
        reloadQuestion();
    }

    /**
     * Finds the visible pad item whose text equals selectedKey and guides the user to it. If the
     * match is the first item, the list entry is swapped with the third one (or the second when
     * only two children exist), and the guide targets that child position. Otherwise the last
     * matching child is used. With no match, the guide gets null and posts GuideStateEvent(false).
     */
    public void showKeyGuide() {
        if (isActivityInvalid()) return;

        if (answerRecyclerView == null || answerRecyclerView.getChildCount() <= 0) {
            EventBus.getDefault().post(new GuideStateEvent(false));
            return;
        }

        if (questionBean == null || questionBean.getQuestions() == null) {
            EventBus.getDefault().post(new GuideStateEvent(false));
            return;
        }

        TextView txtKey = null;
        View targetView = null;

        View autoView = null;
        for (int i = 0; i < answerRecyclerView.getChildCount(); i++) {
            if (i < answerRecyclerView.getChildCount()) {
                autoView = answerRecyclerView.getChildAt(i);
                TextView idiomKeyTv = autoView.findViewById(R.id.idiomKeyTv);

                if (idiomKeyTv != null && TextUtils.equals(selectedKey, idiomKeyTv.getText())) {
                    TextView txtView = idiomKeyTv;
                    View indicatorView = autoView;

                    // Example: with six visible keys and the match at position 0, answerKeys[0]
                    // and [2] swap, the adapter is refilled and child 2 becomes the target.
                    if (i == 0 && answerRecyclerView.getChildCount() > 2) {
                        Collections.swap(answerKeys, 0, 2);
                        if (answerKeyAdapter != null) {
                            answerKeyAdapter.replaceAll(answerKeys);
                        }

                        indicatorView = answerRecyclerView.getChildAt(2);
                        txtView = indicatorView.findViewById(R.id.idiomKeyTv);

                        targetView = indicatorView;
                        txtKey = txtView;
                        break;
                    } else if (i == 0 && answerRecyclerView.getChildCount() > 1) {
                        Collections.swap(answerKeys, 0, 1);
                        if (answerKeyAdapter != null) {
                            answerKeyAdapter.replaceAll(answerKeys);
                        }

                        indicatorView = answerRecyclerView.getChildAt(1);
                        txtView = indicatorView.findViewById(R.id.idiomKeyTv);

                        targetView = indicatorView;
                        txtKey = txtView;
                        break;
                    }

                    // 无需交换时继续查找，取最后一个匹配项
                    targetView = indicatorView;
                    txtKey = txtView;
                }
            }
        }


        showAnswerGuide(txtKey, targetView);
    }

    /**
     * Showing slides the scroll content in. Hiding before any answer result has arrived reloads
     * the question and leaves the page visible; after a result, hiding makes both lists invisible
     * and removes the root from layout.
     */
    public void setContentVisible(boolean visible) {
        if (rootLayout == null) return;

        if (!visible && answerResult == null) {
            reloadQuestion();
            return;
        }

        if (visible) {
            rootLayout.setVisibility(View.VISIBLE);
            slideInView(scrollView);
        } else {
            if (gridRecyclerView != null && answerRecyclerView != null) {
                gridRecyclerView.setVisibility(View.INVISIBLE);
                answerRecyclerView.setVisibility(View.INVISIBLE);
            }

            rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the refresh spinner and acts on the error code. 11007 shows the message and logs out,
     * 3002 opens the add-life offer when the question carries life data, and any other code shows
     * the message as a toast.
     */
    public void onLoadError(int code, String msg) {
        if (isActivityInvalid()) return;

        if (refreshLayout != null) refreshLayout.setRefreshing(false);

        if (code == 11007) {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.postLongOnMainThread(msg);
            }
            AppController.getInstance().logout();
        } else if (code == 3002) {
            if (questionBean != null && questionBean.getLive() != null) {
                if (listener != null) listener.showAddLife(questionBean.getLive());
            }
        } else {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showShort(msg);
            }
        }
    }

    public void onPause() {
    }

    /**
     * With the animation flag, the reward overlay plays and redPackPending marks this path for the
     * ad step at its end. Without it, the listener shows the red pack directly.
     */
    public void onRedPackResult(RedPackageBean bean, boolean showRedPackAnim) {
        if (isActivityInvalid()) return;

        if (showRedPackAnim) {
            redPackPending = true;
            showRedPackAnim(bean);
        } else {
            if (listener != null) {
                listener.showRedPack(bean);
            }
        }
    }

    public void onDestroyView() {
    }

    /**
     * Bounces the view around its centre. CycleInterpolator(1) swings the scale up to 110% and
     * down to 90% in each 200 ms run, and three repeats give four runs, 800 ms in all.
     */
    public void shakeView(View view) {
        if (bounceAnim == null) {
            bounceAnim = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                    Animation.RESTART, 0.5f, Animation.RESTART, 0.5f);
        }

        bounceAnim.setInterpolator(new CycleInterpolator(1.0f));
        bounceAnim.setRepeatCount(3);
        bounceAnim.setDuration(200);
        view.startAnimation(bounceAnim);
    }

    public void onPageResume() {
        ActionManager.INSTANCE.playDatiMusic();
    }

    /**
     * Patches the loaded question with newer page data: the red removal count, the withdrawal
     * limit, and lives when present. It does not redraw any view.
     */
    public void updateFromPage(AnswerPageBean pageBean) {
        if (isActivityInvalid()) return;
        if (pageBean == null || questionBean == null) return;

        questionBean.setRemove_red_num(pageBean.getRemove_red_num());
        questionBean.setWithdrawal_limit(pageBean.getWithdrawalLimit());

        if (pageBean.getLive() != null) {
            questionBean.setLive(pageBean.getLive());
        }
    }

    private void refreshExtras() {

    }

    public View getRootView() {
        return rootLayout;
    }

    /**
     * Shows a congratulation toast when the withdrawal task's finish count is positive, equals the
     * needed count, and the withdrawal has not been taken.
     */
    public void checkWithdrawTask(DailyTaskResultBean.Result result) {
        if (result == null) return;

        DailyTaskResultBean.Result.Task task = result.getCgrwtx();
        if (task != null) {// 提现任务
            int finishNum = task.getFinish_num();
            if (finishNum > 0 && finishNum == task.getNeed_num() && !task.is_tx()) {
                ToastHelper.show("恭喜完成提现任务！\n返回首页可领取提现奖励", false, false);
            }
        }
    }

    /**
     * Decides what follows a submitted answer. The withdrawal dialog comes first when its target
     * is reached. A level red pack is requested only when that dialog is not opening; otherwise
     * callback.pendingRedPack defers it. The next question is requested only when neither happens.
     */
    public void onAnswerResult(AnswerResultBean data) {
        callback.onAnswerReceived();

        if (isActivityInvalid() || questionBean == null) return;

        this.answerResult = data;
        int start = data.getWithdraw_rate_start();
        int end = data.getWithdraw_rate_end();
        boolean isTxShowing = false;

        // Example: with stored index 0, a result with start = end = 10 stores 10, clears the shown
        // flag and opens the dialog. A later result with end 10 sets the flag instead, so the
        // dialog stays closed.
        if (start == end && start >= 0) {
            int withdrawPkIndex = SpHelper.INSTANCE.getInt("KEY_ANSWER_TX_DIALOG_SHOW_INDEX", 0);

            if (withdrawPkIndex != end) {
                SpHelper.INSTANCE.putInt("KEY_ANSWER_TX_DIALOG_SHOW_INDEX", end);
                SpHelper.INSTANCE.putBoolean("KEY_ANSWER_TX_DIALOG_SHOW", false);
            } else {
                SpHelper.INSTANCE.putBoolean("KEY_ANSWER_TX_DIALOG_SHOW", true);
            }

            // Mirrors the condition used by showTxDialogIfNeeded, so isTxShowing is true exactly
            // when that method opens the dialog.
            isTxShowing = listener != null && !SpHelper.INSTANCE.getBoolean("KEY_ANSWER_TX_DIALOG_SHOW", false);
            showTxDialogIfNeeded();
        }

        if (data.getLevel_rate_start() == data.getLevel_rate_end() && !data.isQuestion_red_record() && data.getLevel_rate_start() >= 0) {
            if (!isTxShowing) {
                requestQuestionRed(data.getLevel_rate_start(), data.isIs_first_get_question_red());
                isTxShowing = true;
            } else {
                callback.pendingRedPack = true;
                isTxShowing = true;
            }
        }

        if (!isTxShowing) {
            loadNextQuestion();
        }
    }

    /**
     * While questionBean flags the first question red pack and the user flow count is at most 1, a
     * red pack request takes the place of loading the next question.
     */
    public void onNextStep() {
        if (!isActivityInvalid() && questionBean != null && questionBean.isIs_first_get_question_red()
                && questionBean.getUser_flow_Nums() <= 1) {
            requestQuestionRed(99999999, questionBean.isIs_first_get_question_red());
            return;
        }

        loadNextQuestion();
    }

    /**
     * Asks the callback for the next question, passing true.
     */
    public void loadNextQuestion() {
        if (callback != null) {
            callback.requestNextQuestion(true);
        }
    }

}
