/*
 * Shows a bottom popup that lists game tasks in two tabs, loads them through AnswerHomeViewModel
 * and lets the user act on each row. onCreate binds the layout, wires pull-to-refresh and the tab
 * handler, sets up the list and observers, then requests the first tab. Each list result fills the
 * adapter and is cached per tab in viewModel.taskItemsByType. A row button either closes the popup
 * and calls a navigation callback, or claims a reward whose result updates that row. Dismissal
 * decides whether to refetch now, and flags the other tab to refetch when it is next shown.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.content.Context

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogGameTaskBinding
import com.garrilix.answer.mvvm.ui.adapter.GameTaskAdapter
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.decoration.LinearSpacingItemDecoration
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ApiResponse
import com.garrilix.common.network.Retryable
import com.garrilix.common.network.Status
import com.garrilix.common.utils.ClickThrottle
import com.lxj.xpopup.core.BottomPopupView

import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

import unnamed.dp
import unnamed.EventTracker

/**
 *  描述 ：游戏任务列表弹窗
 */
@SuppressLint("ViewConstructor")
class GameTaskDialog : BottomPopupView, Retryable {
    /**
     * Null until onCreate binds popupImplView, so every access goes through safe calls.
     */
    private var binding: DialogGameTaskBinding? = null

    private val viewModel: AnswerHomeViewModel
    private val onGoAnswer: () -> Unit
    private val onGoWithdraw: () -> Unit
    /**
     * The argument is true when no claimable row (status 1) remains; in that case the popup is
     * dismissed just before the call.
     */
    private val onTakeSuccess: (isLast: Boolean) -> Unit
    private val onGoSignIn: () -> Unit

    constructor(
        mContext: Context,
        mVm: AnswerHomeViewModel,
        goAnswerListener: () -> Unit,
        goAnswerWithdraw: () -> Unit,
        takeSuccessListener: (isLast: Boolean) -> Unit,
        goSignInListener: () -> Unit
    ) : super(mContext) {
        viewModel = mVm
        onGoAnswer = goAnswerListener
        onGoWithdraw = goAnswerWithdraw
        onTakeSuccess = takeSuccessListener
        onGoSignIn = goSignInListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_game_task
    }

    override fun retry() {
        getData()
    }

    private fun getData() {
        // binding.type is sent as text, for example "1" or "2"; if binding is still null, the text
        // becomes "null".
        viewModel.loadGameTaskList(binding?.type.toString())
    }

    /**
     * Starts true and is set again by the sign-in action or when rows with status 0 remain.
     * onDismiss clears it when it triggers the refetch.
     */
    private var needsDataReload = true

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.let {
            it.setPageModel(this)
            // type picks the selected tab and the list that getData asks for.
            it.type = 1 // 默认选中第一个tab
            it.setViewModel(viewModel)
            it.setTaskListener(TabClickHandler())
            it.pullRefreshLayout.setOnRefreshListener {

                getData()
                // 4秒后手动结束下拉刷新
                it.root.postDelayed(
                    {
                        // Stops the spinner after 4000 ms even if no result arrives; the list
                        // observer stops it sooner on any result.
                        it.pullRefreshLayout.isRefreshing = false
                    }, 4000
                )
            }
        }

        initRecyclerView()
        observeViewModel()
        getData()
    }

    private fun initRecyclerView() {
        binding?.taskRecycler?.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearSpacingItemDecoration(8.dp.toInt(), 0, false)
            )
            adapter = gameTaskAdapter
        }

        // Child clicks are delivered only for ids registered here.
        gameTaskAdapter.addChildClickViewIds(R.id.stv_btn)
        // Taps that ClickThrottle.isDobberClick5Allowed rejects are dropped before any action
        // runs.
        gameTaskAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!ClickThrottle.isDobberClick5Allowed()) {
                return@setOnItemChildClickListener
            }
            val item = gameTaskAdapter.getItem(position)
            // In this list, status 0 means to do and 1 means done but not yet claimed. The reward
            // observer sets 2 once claimed; rows with status 2 get no action here.
            when (view.id) {
                R.id.stv_btn ->
                    when (item.status) {
                        //待完成
                        0 -> when (item.type) {
                            //闯关答题
                            2, 4, 7 -> {
                                dismiss()
                                onGoAnswer.invoke()
                            }
                            //每日签到
                            1 -> {
                                dismiss()
                                // Sign-in may change task states elsewhere, so a refetch is
                                // requested for when the popup closes.
                                needsDataReload = true
                                onGoSignIn.invoke()
                            }
                            //提现
                            8 -> {
                                dismiss()
                                onGoWithdraw.invoke()
                            }
                            else -> {

                            }
                        }

                        //已完成
                        1 -> {
                            // The row and index are kept so the reward observer knows which entry
                            // to update.
                            selectedTask = gameTaskAdapter.getItem(position)
                            selectedPosition = position
                            // 点击领取按钮打点
                            EventTracker.instance().report(JlApp.appContext, "cgtasklist_dlqbutton_click")
                            viewModel.receiveGameTaskReward(selectedTask?.id.toString())
                        }
                    }
            }
        }
    }

    private var selectedTask: GameTaskBean.Result.TaskItemBean? = null

    /**
     * Stays -1 until a reward is requested.
     */
    private var selectedPosition = -1

    private val gameTaskAdapter by lazy {
        GameTaskAdapter()
    }

    private fun observeViewModel() {
        viewModel.gameTaskList.observe(this) { result ->
            val data = result.data
            // Any result, whether success, empty or failure, ends the pull-to-refresh spinner.
            binding?.pullRefreshLayout?.isRefreshing = false
            // 更新页面状态
            binding?.setPageState(result)
            when (result.status) {
                // 成功
                Status.SUCCESS -> {
                    binding?.taskRecycler?.visible()
                    val taskList = data?.taskList
                    // Caches the list under the tab type that is current when the result arrives.
                    viewModel.taskItemsByType[binding?.type] = taskList
                    gameTaskAdapter.setList(data?.taskList)
                }
                // On an empty result, a non-empty cached list for the tab is shown again.
                // Otherwise the adapter is left unchanged.
                Status.EMPTY -> {
                    val type = binding?.type
                    if (viewModel.taskItemsByType[type].isNullOrEmpty().not()) {
                        gameTaskAdapter.setList(viewModel.taskItemsByType[type])
                        binding?.taskRecycler?.visible()
                    }
                }
                else -> {
                }
            }
        }

        viewModel.gameTaskReward.observe(this) { result ->
            result?.let {
                // Marks the claimed row as 2 both in the adapter item and in the cached list, so a
                // tab switch does not show it as claimable again.
                selectedTask?.status = 2
                val item = viewModel.taskItemsByType[binding?.type]?.get(selectedPosition)
                item?.status = 2
                gameTaskAdapter.setData(selectedPosition, selectedTask!!)
                // Resetting to null keeps the same reward from being handled again if the LiveData
                // is observed anew; the let skips the null.
                viewModel.gameTaskReward.value = null
                ToastHelper.showToast("恭喜您领了${result.red}元")
                // For example, with two claimable rows, claiming one leaves one, so
                // onTakeSuccess(false) runs and the popup stays open.
                gameTaskAdapter.data.filter { it.status == 1 }.run {
                    if (this.isNotEmpty()) {
                        onTakeSuccess.invoke(false)
                    } else {
                        dismiss()
                        onTakeSuccess.invoke(true)
                    }
                }
            }
        }

    }

    inner class TabClickHandler {
        fun onFirstTabClick() {
            showTab(1)
        }

        fun onSecondTabClick() {
            showTab(2)
        }
    }

    private var pendingTab2Reload = false
    private var pendingTab1Reload = false

    private fun showTab(index: Int) {
        // Tapping the tab that is already selected does nothing.
        if (binding?.type == index)
            return
        binding?.type = index
        // Example: closing on tab 1 while tab 2's cache holds status 0 rows sets
        // pendingTab2Reload. Switching to tab 2 then refetches instead of showing the cache. Both
        // flags are cleared together.
        val needReloadTodo = (index == 1 && pendingTab1Reload) || (index == 2 && pendingTab2Reload)
        if (needReloadTodo) {
            pendingTab1Reload = false
            pendingTab2Reload = false
            getData()
            return
        }
        val cache = viewModel.taskItemsByType[index]
        if (cache.isNullOrEmpty().not()) {
            // The cache is pushed through gameTaskList as a success, so it is drawn by the same
            // observer as a network result.
            viewModel.gameTaskList.value = ApiResponse.success(GameTaskBean.Result(cache))
            return
        }
        // With no cache, the list is hidden until the fetch returns.
        binding?.taskRecycler?.gone()

        getData()
    }

    override fun onDismiss() {
        super.onDismiss()

        //1. 列表中还有待完成的任务时，需要重新加载数据
        val hasTodoChanged = gameTaskAdapter.data
            .filter { it.status == 0 }
            .isNotEmpty()

        // Rows still to do may have changed while the user was away, so they force a refetch.
        if (hasTodoChanged) {
            needsDataReload = true
        }

        //弹窗关的时候，按需刷新本弹窗数据
        if (needsDataReload) {
            needsDataReload = false
            getData()
        }

        //2. 另一个tab有待完成的任务时，标记切换过去时重新加载
        val currentTab = binding?.type == 1
        val typeToReload = if (currentTab) 2 else 1
        // With nothing cached yet, there is no other tab to check.
        if (viewModel.taskItemsByType.isEmpty())
            return
        val hasReloadData = viewModel.taskItemsByType[typeToReload]
            ?.filter { it.status == 0 }
            ?.isNotEmpty() == true

        if (hasReloadData) {
            if (typeToReload == 1)
                pendingTab1Reload = true
            else
                pendingTab2Reload = true
        }
    }
}
