/*
 * Shows a looping, self-advancing strip of pages. setupMarquee inflates a ViewPager2, fills it
 * with one EmptyFragment per item and registers a page callback. Each page selection first runs
 * adjustLoopPosition, which jumps off the first and last pages without animation, then schedules
 * scrollToNext after autoScrollDelay. scrollToNext animates the move through smoothScrollToPage's
 * fake drag. A touch sets jumpEnabled false, so jumps wait until 300 ms after the finger lifts,
 * and each fragment's lifecycle events go to the FragmentStateListener along with that page's
 * content layout.
 */
package com.garrilix.walk.widget

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.garrilix.mvvm.ext.bindFragments
import com.garrilix.walk.R
import com.garrilix.walk.home.fragment.EmptyFragment
import unnamed.CountdownHandler

/**
 * @description:跑马灯图片展示布局
 */
class ImageMarqueeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Cleared on touch down and set back 300 ms after release; while it is false,
     * adjustLoopPosition retries instead of jumping under the user's finger.
     */
    private var jumpEnabled = true
    /**
     * Kept so that a repeated setupMarquee can unregister the previous callback, leaving only one
     * registered.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null
    private var viewPager: ViewPager2? = null

    /**
     * Milliseconds between a page selection and the next automatic scroll; scrollDuration is how
     * long that scroll animates.
     */
    private val autoScrollDelay = 3000L
    private val scrollDuration = 1000L
    /**
     * Holds only the pending auto-scroll, so cancelPendingCallbacks can stop it without touching
     * the loop retry posted on scrollHandler.
     */
    private val callbackHandler = CountdownHandler(Looper.getMainLooper()) {
        it.callback?.run()
    }
    private val scrollHandler = CountdownHandler(Looper.getMainLooper()) {
        it.callback?.run()
    }
    private val fragments = ArrayList<Fragment>(0)

    // Jumps from the edge pages back into the loop; retries while the user is still touching
    private fun adjustLoopPosition() {
        scrollHandler.removeCallbacksAndMessages(null)
        // Example with five pages: landing on page 4 jumps to page 1, and landing on page 0 jumps
        // to page 3. With one page or none it never jumps.
        if (fragments.size > 1 && viewPager?.currentItem == fragments.size - 1) {
            if (jumpEnabled) {
                // A fake drag still running from smoothScrollToPage is ended first, so it does not
                // carry on after the jump.
                if (viewPager?.isFakeDragging == true) viewPager?.endFakeDrag()
                viewPager?.setCurrentItem(1, false)
                return
            }
            // The user is still touching, so the check runs again in 300 ms.
            scrollHandler.postDelayed({
                adjustLoopPosition()
            }, 300)
            return
        }
        if (fragments.size > 1 && viewPager?.currentItem == 0) {
            if (jumpEnabled) {
                if (viewPager?.isFakeDragging == true) viewPager?.endFakeDrag()
                viewPager?.setCurrentItem(fragments.size - 2, false)
            } else {
                scrollHandler.postDelayed({
                    adjustLoopPosition()
                }, 300)
            }
        }
    }

    private fun initFragmentList(count: Int) {
        fragments.clear()
        if (count <= 0) return
        for (index in 0 until count) {
            val fragment = EmptyFragment()
            // Events are forwarded only once the fragment has a view containing the content
            // layout; the listener receives the page index.
            fragment.lifecycle.addObserver(LifecycleEventObserver { source, event ->
                fragment.view?.findViewById<FrameLayout>(R.id.fragment_empty_content_layout)?.let {
                    viewLifecycleObserver?.onPageStateChanged(index % count, it, source, event)
                }
            })
            fragments.add(fragment)
        }
    }

    private fun scrollToNext() {
        val itemCount = viewPager?.adapter?.itemCount ?: 0
        if (itemCount > 0) {
            val next = (viewPager?.currentItem ?: 0) + 1
            // The modulo wraps past the end, so page 4 of 5 goes to 0, though onPageSelected never
            // schedules a scroll from the last page.
            viewPager?.smoothScrollToPage(next % itemCount, scrollDuration)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> jumpEnabled = false
            // Re-enables jumping shortly after release, and only when there is more than one page.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> handler.postDelayed({
                if (fragments.size > 1) jumpEnabled = true
            }, 300)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-applies the loop jump in case the pager sits on an edge page when reattached.
        adjustLoopPosition()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Both pending posts are dropped, so no scroll or retry runs on a detached view.
        cancelPendingCallbacks()
        scrollHandler.removeCallbacksAndMessages(null)
    }

    private var viewLifecycleObserver: FragmentStateListener? = null

    fun setViewLifecycleObserver(observer: FragmentStateListener) {
        this.viewLifecycleObserver = observer
    }

    interface FragmentStateListener {
        fun onPageStateChanged(position: Int, layout: FrameLayout, owner: LifecycleOwner, event: Lifecycle.Event)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun ViewPager2.smoothScrollToPage(
        page: Int,
        duration: Long,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        pageWidth: Int = this.width
    ) {
        var previousValue = 0

        // Total drag in pixels. For example, width 1080 going from page 2 to 3 animates 0..1080,
        // and each frame fake-drags by the negative step so the pager moves forward.
        val animator = ValueAnimator.ofInt(0, pageWidth * (page - currentItem))
        animator.addUpdateListener {
            val currentValue = it.animatedValue as Int
            val currentPxToDrag = (currentValue - previousValue).toFloat()
            fakeDragBy(-currentPxToDrag)
            previousValue = currentValue
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationStart(animation: Animator?) {
                beginFakeDrag()
            }

        })
        animator.interpolator = interpolator
        animator.duration = duration
        // A touch down cancels the animation, which still reaches onAnimationEnd and ends the fake
        // drag. Returning false lets the pager handle the touch normally.
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) animator.cancel()
            false
        }
        animator.start()
    }

    fun cancelPendingCallbacks() {
        callbackHandler.removeCallbacksAndMessages(null)
    }

    fun setupMarquee(activity: FragmentActivity, count: Int) {
        if (viewPager == null) {
                        LayoutInflater.from(activity).inflate(R.layout.marquee_view, this, true)

            viewPager = findViewById(R.id.marquee_pager)
        }
        initFragmentList(count)
        viewPager?.bindFragments(activity, fragments)
        pageCallback?.let { viewPager?.unregisterOnPageChangeCallback(it) }
        viewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                adjustLoopPosition()
                callbackHandler.removeCallbacksAndMessages(null)
                // There is no auto-scroll from the last page, because adjustLoopPosition jumps, or
                // retries jumping, to page 1, and that page's own selection schedules the next
                // scroll.
                if (fragments.size > 0 && position != fragments.size - 1) callbackHandler.postDelayed({
                    scrollToNext()
                }, autoScrollDelay)
            }
        }.also { pageCallback = it })
        // Keeps every other page alive. ViewPager2 does not accept 0, hence the minimum of 1.
        viewPager?.offscreenPageLimit = if (fragments.size > 1) fragments.size - 1 else 1
    }

}
