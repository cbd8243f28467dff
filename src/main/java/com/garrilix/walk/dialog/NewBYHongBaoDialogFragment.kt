/*
 * Presents a dialog fragment promoting a cash red envelope activity. It shows a title built from a
 * total count and a list of roll entries that scrolls by itself. setBaiYuanData must supply the
 * data before initView runs. initView then builds the list and a slow smooth scroller, and starts
 * an Rx interval that moves the list one item per tick. Closing disposes the timer, dismisses, and
 * posts a MainGuideEvent. Claiming disposes the timer, dismisses, and opens
 * CashRedEnvelopeActivity. show and the claim click send tracking events.
 */
package com.garrilix.walk.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.walk.BaiYuanListBean
import com.garrilix.common.bean.walk.MainGuideEvent
import com.garrilix.common.widget.XLinearLayoutManager
import com.garrilix.walk.R
import com.garrilix.walk.home.adapter.BaiYuanTKAdapter
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import unnamed.EventTracker

class NewBYHongBaoDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Set only by setBaiYuanData. If it, its totalNum or its rollData is null when initView runs,
     * the list and auto-scroll are never set up.
     */
    private var baiYuanData: BaiYuanListBean? = null

    private var adapter: BaiYuanTKAdapter? = null
    /**
     * Subscription of the auto-scroll interval. It is disposed by cancelScroll on dismissal and in
     * onDestroyView.
     */
    private var scrollDisposable: Disposable? = null
    private var smoothScroller: LinearSmoothScroller? = null

    private var recyclerView: RecyclerView? = null

    companion object Factory {
        fun newInstance(): NewBYHongBaoDialogFragment {
            return NewBYHongBaoDialogFragment().apply {
                // An empty Bundle is attached so arguments is non-null from the start.
                arguments = Bundle()
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)

        // Tracked after super.show, once per show call.
        EventTracker.instance.trackEvent(
            JlApp.instance,
            "homepg_100yuanpopup_show"
        )
    }

    override fun initView(root: View) {
        logTag = NewBYHongBaoDialogFragment::class.java.simpleName
        var btnLay = root.findViewById<View>(R.id.btnLay)
        closeIv = root.findViewById<ImageView>(R.id.closeIv)
        closeIv.setOnClickListener(this)
        btnLay.setOnClickListener(this)
        btnLay.setVisibility(View.VISIBLE)

        //开启按钮动画
        val animation =
            AnimationUtils.loadAnimation(mActivity, R.anim.dialog_double_btn_anim)
        // The animation is attached before the early returns below, so the button animates even
        // when no data was set.
        btnLay.setAnimation(animation)

        //滑动数据
        val totalNum = baiYuanData?.totalNum ?: return
        val rollData = baiYuanData?.rollData ?: return

        adapter = BaiYuanTKAdapter()
        recyclerView = root.findViewById<RecyclerView>(R.id.hd_list_rv)
        var hdTitleTv = root.findViewById<TextView>(R.id.hd_title_tv)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = XLinearLayoutManager(root.context)
        // Null entries are dropped before they reach the adapter.
        adapter?.setRollList(rollData.filterNotNull())
        val s = root.context.getString(R.string.bai_yuan_title, totalNum.toString())
        // The title resource is formatted with totalNum and parsed as HTML, so markup inside the
        // resource styles the text.
        hdTitleTv.text = Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT)

        smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                // Each scroll stops with the target item aligned to the top of the list.
                return SNAP_TO_START
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                // Returns milliseconds per pixel as 3 divided by density. On density 3.0, one
                // pixel takes 1 ms and a 300 px move about 300 ms. displayMetrics is assumed
                // non-null.
                val speed = 3f / displayMetrics!!.density
                return speed
            }
        }

        startScroll()
    }

    private fun dismissDialog() {
        dismissSafely(true)
        cancelScroll()

    }

    private fun autoScrollStep(count: Long) {
        // The tick count is used directly as the adapter position, so successive ticks target
        // items 0, 1, 2 and so on.
        smoothScroller?.setTargetPosition(count.toInt())
        recyclerView?.layoutManager?.startSmoothScroll(smoothScroller)
    }

    private fun cancelScroll() {
        if (scrollDisposable != null) {
            // The field is cleared only when this call does the disposing; an already disposed
            // subscription is left in place.
            if (!scrollDisposable!!.isDisposed) {
                scrollDisposable!!.dispose()
                scrollDisposable = null
            }
        }
    }

    private fun startScroll() {
        // Any previous timer is disposed first so two intervals never drive the scroller at once.
        if (scrollDisposable != null) {
            if (!scrollDisposable!!.isDisposed) {
                scrollDisposable!!.dispose()
            }
        }
        // First tick after 1000 ms, then every 2000 ms, delivered on the main thread. For example,
        // item 0 is targeted at 1 s, item 1 at 3 s and item 2 at 5 s.
        scrollDisposable = Observable.interval(1000, 2000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { count ->
                autoScrollStep(count)
            }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeIv -> {
                dismissDialog()
                // Notifies EventBus subscribers with a MainGuideEvent carrying 0 and a label
                // naming this dialog.
                EventBus.getDefault()
                    .post(
                        MainGuideEvent(
                            0,
                            "百元活动弹窗关闭"
                        )
                    )
            }
            R.id.btnLay -> {
                //领取
                if (mActivity != null) {
                    val intent = Intent(
                        mActivity,
                        CashRedEnvelopeActivity::class.java
                    )
                    mActivity!!.startActivity(intent)
                }
                dismissDialog()
                EventTracker.instance.trackEvent(
                    JlApp.instance,
                    "homepg_100yuanpopup_click"
                )
            }
            else -> {
            }
        }
    }

    fun setBaiYuanData(source: String?, type: Int, data: BaiYuanListBean) {
        baiYuanData = data
        pageName = "百元活动弹窗"
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bai_yuan_huo_dong
    }

    override fun onDestroyView() {
        // The timer is stopped before the view is torn down so no tick reaches a destroyed list.
        cancelScroll()
        super.onDestroyView()
    }
}
