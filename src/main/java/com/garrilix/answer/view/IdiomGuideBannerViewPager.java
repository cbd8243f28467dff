/*
 * Shows four guide pages, each a caption over a looping Lottie animation, in a ViewPager that the
 * user cannot swipe. The constructor fills the page list first. It then attaches the inner
 * adapter, which builds each page from the list entry at the same position, and a transformer that
 * fades pages by their offset. Pages change only through scrollToPrevious and scrollToNext. Touch,
 * detach and hidden-window events all lead to stopAutoScroll, which removes any queued run of the
 * scroll task from the view's message queue.
 */
package com.garrilix.answer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.answer.R;
import com.garrilix.common.bean.ccy.IdiomGuideBannerBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class IdiomGuideBannerViewPager extends ViewPager {

    /**
     * Filled once in the constructor; the adapter, the offscreen page limit and getIdiomGuideSize
     * all read it.
     */
    private List<IdiomGuideBannerBean> guideBeans;
    /**
     * When true, the adapter reports Integer.MAX_VALUE pages and a touch down stops auto scroll;
     * it starts false and no method here changes it.
     */
    private boolean infiniteLoop = false;
    private AutoScrollTask autoScrollTask;

    public IdiomGuideBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before setAdapter and setOffscreenPageLimit, since both read guideBeans; a
        // limit equal to the list size (4) keeps every page instantiated at once.
        loadGuideItems();
        setAdapter(new IdiomGuideBannerAdapter());
        setOffscreenPageLimit(guideBeans.size());
        setCurrentItem(0);
        // The task holds the pager only through a WeakReference, so a queued task does not keep a
        // detached view alive.
        autoScrollTask = new AutoScrollTask(this);
        autoScrollTask.run();
        setPageTransformer(true, new FadePageTransformer());
    }

    private void loadGuideItems() {
        guideBeans = new ArrayList<>();
        String str = "点击下方的文字，将选定的字填入红框内，再次点击该字，可以将这个字撤回";
        guideBeans.add(new IdiomGuideBannerBean(str,"idiomguide1.json"));
        guideBeans.add(new IdiomGuideBannerBean("点击空白的待填字块，\n可切换选中的字块","idiomguide2.json"));
        guideBeans.add(new IdiomGuideBannerBean("字块的颜色变绿，则表示成语正确，\n文字变红，表示该成语错误","idiomguide3.json"));
        guideBeans.add(new IdiomGuideBannerBean("正确完成全部成语，即可通关","idiomguide4.json"));
    }

    //消费所有触摸事件，页面不能手动滑动
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Because it returns true without calling super, ViewPager and its child pages never
        // receive the event, so taps on a page do nothing either.
        if (infiniteLoop && ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.stopAutoScroll();
        }
        return true;
    }
    public int getIdiomGuideSize(){
        if (guideBeans != null) {
            return guideBeans.size();
        }
        return 0;
    }
    private static class AutoScrollTask implements Runnable {
        private final WeakReference<IdiomGuideBannerViewPager> pagerRef;

        private AutoScrollTask(IdiomGuideBannerViewPager pager) {
            this.pagerRef = new WeakReference<>(pager);
        }

        @Override
        public void run() {
            IdiomGuideBannerViewPager pager = pagerRef.get();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.stopAutoScroll();
        // With the task cleared, any later stopAutoScroll call skips removeCallbacks.
        autoScrollTask = null;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility != VISIBLE) {
            this.stopAutoScroll();
        }
    }



    public void stopAutoScroll(){
        if (autoScrollTask != null) {
            removeCallbacks(autoScrollTask);
        }
    }

    /**
     * ViewPager clamps the target to 0..count-1, so this does nothing on the first page, as
     * scrollToNext does on the last (item 3 + 1 stays 3 with four pages).
     */
    public void scrollToPrevious() {
        if (guideBeans != null && guideBeans.size() > 0) {
            setCurrentItem(getCurrentItem() - 1, true);
        }
    }

    public void scrollToNext() {
        if (guideBeans != null && guideBeans.size() > 0) {
            setCurrentItem(getCurrentItem() + 1, true);
        }
    }

    class IdiomGuideBannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            if (guideBeans == null) return 0;
            // instantiateItem uses the position directly as a list index, so the count it reports
            // matches the list size here.
            return infiniteLoop ? Integer.MAX_VALUE : guideBeans.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without a parent and added to the container by hand; the returned view
            // itself is the key that isViewFromObject compares and destroyItem removes.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.indiomguide_layout, null);
            TextView titleTxt = inflate.findViewById(R.id.indiomguide_title);
            titleTxt.setText(guideBeans.get(position).getTitle());
            LottieAnimationView lottie = inflate.findViewById(R.id.indiomguide_Lottie);

            lottie.setAnimation(guideBeans.get(position).getJsonSrcFile());//设置动画资源文件
            lottie.loop(true);//设置动画循环
            lottie.playAnimation();//开始动画
            container.addView(inflate);
            return inflate;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
    private class FadePageTransformer implements PageTransformer {
        private float minAlpha = 0.4f;
        @Override
        public void transformPage(@NonNull View page, float position) {
            // Example: at position -0.5 (half off to the left) alpha is 0.4 + 0.6 × 0.5 = 0.7, the
            // centred page (0) gets 1, and pages more than one width away are hidden.
            if (position < -1){
                ViewCompat.setAlpha(page,0);
            }else if (position <= 0){
                ViewCompat.setAlpha(page,minAlpha + (1-minAlpha)*(position+1));
            }else if (position <= 1){
                ViewCompat.setAlpha(page,minAlpha + (1-minAlpha)*(1-position));
            }else{
                ViewCompat.setAlpha(page,0);
            }
        }
    }

}
