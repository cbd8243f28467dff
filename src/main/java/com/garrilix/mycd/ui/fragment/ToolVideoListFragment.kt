/*
 * Shows a vertical, page-by-page list of videos, one ToolVideoDetailFragment per page, fed by
 * ToolVideoDetailViewModel. newInstance sets mode 1, where a passed-in list is shown and the pager
 * jumps to the tapped index. A fragment built without it runs in mode 0, where the first page is
 * requested from the view model. Requests go from loadData to getVideoTypeList, and results come
 * back through the videoPage LiveData to onVideoListChanged, which updates the adapter and stops
 * the refresh layout's spinner. initData relies on the adapter built in initViewPager; while it is
 * null, setData does nothing and item counts read as 0.
 */
package com.garrilix.mycd.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.garrilix.common.app.appViewModel
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.common.utils.ClickThrottle
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mycd.databinding.ToolFragmentVideoListBinding
import com.garrilix.mycd.player.video.VideoListConfig
import com.garrilix.mycd.ui.adapter.VideoListFragmentAdapter
import com.garrilix.mycd.viewmodel.ToolVideoDetailViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import unnamed.ListDataUiState
import unnamed.StatusBarUtils

class ToolVideoListFragment : BaseDbFragment<ToolVideoDetailViewModel, ToolFragmentVideoListBinding>() {
    
    companion object {

        /**
         * Copying dataList into an ArrayList lets bundleOf store it as a Serializable, so each
         * element must be serializable when the arguments are saved.
         */
        fun newInstance(videoType: String , categoryId : Int , startPosition : Int , dataList : List<VideoTypeListBean.Result.Data.Data_2>): Fragment {
            val fragment = ToolVideoListFragment()
            fragment.arguments = bundleOf("mode" to 1, "videoType" to videoType, "dataList" to ArrayList(dataList),
                "startPosition" to startPosition, "categoryId" to categoryId)
            return fragment
        }
    }
    
    /**
     * These getters read the arguments bundle on every access and cache nothing. A fragment
     * created without arguments gets every default, including mode 0.
     */
    private val mode get() = arguments?.getInt("mode") ?: 0  // 0=首个视频类型进入，1=点击视频进入
    private val startPosition get() = arguments?.getInt("startPosition") ?: 0  // 点击一个视频进入列表时，滚动到这个位置
    private val categoryId get() = arguments?.getInt("categoryId") ?: 0  // 点击视频进入列表时传入，初始化时交给ViewModel

    private val videoType: String get() = arguments?.getString("videoType") ?: "315873"  // 默认视频类型
    /**
     * The safe cast turns a missing or wrongly typed entry into an empty list instead of throwing.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val dataList get() = arguments?.getSerializable("dataList") as? List<VideoTypeListBean.Result.Data.Data_2> ?: emptyList()


    /**
     * Stays null until initViewPager runs, and every use goes through a safe call.
     */
    private var adapter: VideoListFragmentAdapter<VideoTypeListBean.Result.Data.Data_2>? = null  // ViewPager2适配器
    /**
     * The same instance is handed to every detail page, and the pager reads preloadCount and
     * isRefreshEnabled from it.
     */
    private var listParams = VideoListConfig()
    private val mainHandler = Handler(Looper.getMainLooper())

    private val proxyClick by lazy {
        BackClickHandler()
    }

    inner class BackClickHandler {


        /**
         * Calls under this key within 500 ms are dropped, so a double tap finishes the activity
         * only once.
         */
        fun onBack() {
            if (!ClickThrottle.isKeyedClickAllowed(
                    BackClickHandler::class.java.name, 500
                )
            ) {
                return
            }

            mActivity.finish()
        }
    }


    override fun createObserver() {
        super.createObserver()


        // The owner is the fragment, not its view, so results can arrive after the view is
        // released; onVideoListChanged checks for that first.
        mViewModel.videoPage.observe(this) {
            onVideoListChanged(it)
        }


    }

    override fun initData() {
        super.initData()
        when(mode) {
            0 -> {

                // A non-refresh load, so the first 10 items reach the adapter through addData.
                loadData(false , "10")

            }
            1 -> {

                // Sets the view model's pageIndex to categoryId before any further load runs.
                mViewModel.pageIndex = categoryId
                adapter?.setData(dataList)

                // 滚动到指定位置
                val itemCount = adapter?.itemCount?:0
                // The bounds check keeps an out-of-range index from moving the pager; for example,
                // startPosition 5 with 3 items stays on page 0.
                if (startPosition >= 0 && startPosition < itemCount) {
                    mDatabind.viewPager.setCurrentItem(startPosition, false)
                }

            }
        }
        // 主动触发登录状态，通知子Fragment
        appViewModel().loginState.value = appViewModel().loginState.value ?: false

        // 列表为空时允许下拉刷新
        val itemCount = adapter?.itemCount ?: 0
        // Refresh is turned on here only for an empty list; otherwise onPageSelected decides page
        // by page.
        if (itemCount <= 0) {
            mDatabind.refreshLayout.setEnableRefresh(true)
        }



    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucent(mActivity)
        mActivity.window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )


        mDatabind.vm = mViewModel
        mDatabind.click = proxyClick

        listParams.run {
            // Pull-to-refresh is allowed only in mode 0.
            isRefreshEnabled = mode == 0
            categoryIds = arrayOf(1, 2, 3, -1, -2)
            videoTypeKey = videoType
        }


        // 初始化刷新布局
        initRefreshLayout()


        // 初始化 ViewPager2
        initViewPager()


        // In this file it is true in mode 1 and false in mode 0.
        mViewModel.loadingState.value = listParams.isRefreshEnabled.not()


    }



    /**
     * The adapter's factory builds each page from its position, its data item and the shared
     * listParams.
     */
    private fun initViewPager() {
        // 初始化 ViewPager2 适配器
        adapter = VideoListFragmentAdapter(this) { position, data ->
            ToolVideoDetailFragment.newInstance(position, data, listParams)
        }

        mDatabind.viewPager.run {
            adapter = this@ToolVideoListFragment.adapter
            orientation = ViewPager2.ORIENTATION_VERTICAL
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Remembers the last handled page, so a repeated callback for the same position
                // does no work.
                private var lastPosition = -1

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (lastPosition != position) {
                    lastPosition = position

                    val currentAdapter = this@ToolVideoListFragment.adapter
                    val itemCount = currentAdapter?.itemCount ?: -1

                    // 预加载下一页
                    if (itemCount > listParams.preloadCount &&
                        (itemCount - this@run.currentItem <= listParams.preloadCount ||
                                this@run.currentItem == itemCount - 1)) {
                        // Requests the next page when within preloadCount of the end or on the
                        // last page. With preloadCount 3 and 10 items, landing on page 7 (10 − 7 =
                        // 3) triggers it. Lists of preloadCount items or fewer never preload here.
                        loadData(false)
                    }

                    // True only on page 0 when listParams allows refresh. Below, load-more is
                    // enabled only on the last page, so onLoadMore can fire only there.
                    val enableRefresh = when {
                        position == 0 && listParams.isRefreshEnabled ->{
                            //支持下拉刷新
                            true
                        }
                        else ->{
                            //不支持下拉刷新
                            false
                        }
                    }

                    // 通知刷新控件是否已经到最后一页
                    mDatabind.refreshLayout.setEnableLoadMore(position == itemCount - 1)
                    mDatabind.refreshLayout.setEnableRefresh(enableRefresh)

                }
            }
        })

            // 设置预加载页面数量
            offscreenPageLimit = 7
        }


    }

    /**
     * 初始化刷新布局
     */
    private fun initRefreshLayout() {
        // The header and footer are built at once from creator lambdas, both with a transparent
        // primary color and color_F8F8F8 as the accent.
        mDatabind.refreshLayout.apply {
            // 设置刷新监听器
            setOnRefreshListener(::onRefresh)

            // 设置加载更多监听器
            setOnLoadMoreListener(::onLoadMore)

            // 自定义刷新头部
            setRefreshHeader(DefaultRefreshHeaderCreator { context, layout ->
                layout.setPrimaryColorsId(com.garrilix.common.R.color.transparent, com.garrilix.common.R.color.color_F8F8F8)
                ClassicsHeader(context)
            }.createRefreshHeader(context, this))

            // 自定义加载更多底部
            setRefreshFooter(DefaultRefreshFooterCreator { context, layout ->
                layout.setPrimaryColorsId(com.garrilix.common.R.color.transparent, com.garrilix.common.R.color.color_F8F8F8)
                ClassicsFooter(context).apply { setTextSizeTitle(20f) }
            }.createRefreshFooter(context, this))
        }
    }

    /**
     * 处理下拉刷新
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {

        // A refresh asks for 10 items and replaces the list; onLoadMore uses the default 20 and
        // appends.
        loadData(true , "10")
    }

    /**
     * 处理上拉加载更多
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {

        loadData(false)
    }

    /**
     * 加载数据
     * @param isRefresh 是否是刷新操作
     * @param size 请求条数
     */
    private fun loadData(isRefresh: Boolean , size : String = "20") {

        // 超时兜底：8秒后结束刷新/加载状态
        if (isRefresh) {
            // Schedules an unsuccessful finish after 8 seconds; a response that arrives earlier
            // stops the spinner sooner through onVideoListChanged.
            mDatabind.refreshLayout.finishRefresh(8000, false, null)
        } else {
            mDatabind.refreshLayout.finishLoadMore(8000, false, false)
        }

        // isRefresh comes back in ListDataUiState.isRefresh, and onVideoListChanged uses it to
        // choose between setData and addData.
        mViewModel.getVideoTypeList(videoType, size , isRefresh)

    }

    /**
     * 处理视频列表数据变化
     */
    private fun onVideoListChanged(it: ListDataUiState<VideoTypeListBean.Result.Data.Data_2>?) {
        if (isViewReleased()) return
        if (it == null) return
        // 数据获取成功
        if (it.isSuccess){
            if (it.isRefresh){

                adapter?.setData(it.listData ?: emptyList())

                mDatabind.refreshLayout.finishRefresh()
            }else{
                adapter?.addData(it.listData ?: emptyList())
                mDatabind.refreshLayout.finishLoadMore()
            }
        }else{
            if (it.isRefresh){
                mDatabind.refreshLayout.finishRefresh()
            }else{
                mDatabind.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // 取消主线程中所有Handler消息
        mainHandler.removeCallbacksAndMessages(null)

        // Removes every loginState observer registered with this fragment as owner.
        appViewModel().loginState.removeObservers(this)
    }



    override fun onPause() {
        super.onPause()

        // The screen is kept on only between onResume and onPause.
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setTranslucent(mActivity)

        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
