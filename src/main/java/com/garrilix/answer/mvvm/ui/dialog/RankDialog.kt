/*
 * Shows a leaderboard popup with two tabs: 0 for level and 1 for gold, with the selected index
 * stored in the binding's type. onCreate wires pull-to-refresh, attaches the adapter, observes
 * mVm.rankResult and requests data. Each emission clears the refresh spinner and renders for the
 * current tab. The first three entries go to the podium views and the rest to the list. Switching
 * tabs re-renders the cached response instead of requesting again, and retry and refresh request
 * again.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogRankBinding
import com.garrilix.answer.mvvm.ui.adapter.RankAdapter
import com.garrilix.answer.mvvm.ui.customview.FirstThreeView
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.bean.qcjb.RankBean
import com.garrilix.common.decoration.LinearSpacingItemDecoration
import com.garrilix.common.network.ApiResponse
import com.garrilix.common.network.Retryable
import com.garrilix.common.network.Status
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.DensityUtils2

@SuppressLint("ViewConstructor")
class RankDialog(
    mContext: Context,
    private val mVm: AnswerHomeViewModel,
) : BaseCenterPopupView(mContext),
    Retryable {

    private var binding: DialogRankBinding? = null

    // region Lazy
    private val rankAdapter by lazy {
        RankAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rank
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // The dialog passes itself as the Retryable page state, and tab 0 is selected before any
        // data arrives.
        binding?.let {
            it.setPageState(this)
            it.setSelectedTab(0)
            it.setViewModel(mVm)
            it.setRankListener(ClickHandler())

            it.refreshLayout.setOnRefreshListener {
                onRefreshStarted(it)
            }
        }
        // The adapter is attached before observing, because the observer may fire immediately if
        // rankResult already holds a value.
        initRecyclerView()
        observeResult()
        getData()
    }

    private fun getData() {
        // The same argument is sent whichever tab is selected, since one response carries both
        // level_list and gold_list.
        mVm.loadRank("2")
    }

    private fun observeResult() {
        mVm.rankResult.observe(this) {
            onResultChanged(it)
        }
    }

    /**
     * Only SUCCESS changes the title, lists or podium; any other status only updates apiState for
     * the page-state views. Mode 0 reads the level fields, and any other value reads the gold
     * fields.
     */
    private fun updateResult(mode: Int, result: ApiResponse<RankBean.Result>) {
        binding?.setApiState(result)
        when (result.status) {
            Status.SUCCESS -> {
                val result = result.data
                binding?.apply {
                    if (mode == 0) {
                        setRankItem(result?.level_user_rank)
                        tvTitle.text = result?.level_user_rank?.guan
                    } else {
                        setRankItem(result?.user_gold_rank)
                        // Renders the gold amount in red HTML. A null amount leaves just the unit
                        // inside the red span.
                        tvTitle.text =
                            Html.fromHtml(
                                "已获<font color='#F0393A'>" +
                                    "${result?.user_gold_rank?.gold ?: ""}元" +
                                    "</font>",
                            )
                    }
                }

                val list = if (mode == 0) result?.level_list else result?.gold_list
                binding?.apply {
                    if (!list.isNullOrEmpty()) {
                        group.visible()
                        tvScore.gone()
                    } else {
                        group.gone()
                        tvScore.visible()
                    }
                }
                // An empty list resets the adapter to mode 0 and clears it. The podium views keep
                // their old content, but the group hiding them is gone.
                if (list.isNullOrEmpty()) {
                    rankAdapter.setMode(0)
                    rankAdapter.setList(emptyList())
                } else {
                    rankAdapter.setMode(mode)
                    // For example, 7 entries send entries 4 to 7 to the adapter, while the first 3
                    // fill the podium.
                    rankAdapter.setList(if (mode == 0) getRestItems(result?.level_list) else getRestItems(result?.gold_list))
                    bindTopThree(binding?.type ?: 0, result?.level_list, result?.gold_list)
                }
            }

            else -> {}
        }
    }

    inner class ClickHandler {

        fun onCloseClick() {
            dismiss()
        }

        fun onLocalTabClick() {
            switchTab(0)
        }

        fun onGoldTabClick() {
            switchTab(1)
        }
    }

    private fun switchTab(index: Int) {
        // Tapping the selected tab is ignored.
        if (binding?.type == index) {
            return
        }
        binding?.setSelectedTab(index)
        // With no response cached yet, a request is made and the observer renders it. Otherwise
        // the cached value is redrawn for the new tab.
        val value = mVm.rankResult.value
        if (value == null) {
            getData()
        } else {
            updateResult(binding?.type ?: 0, value)
        }
    }

    private fun initRecyclerView() {
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            // Adds 8 dp of spacing between rows.
            addItemDecoration(LinearSpacingItemDecoration(DensityUtils2.dp(8), 0, false))
            adapter = rankAdapter
        }
    }

    /**
     * 5 items give subList(3, 5), the last two items. Three or fewer give an empty list. A null
     * input also gives an empty list, because the elvis makes the size 0.
     */
    private fun getRestItems(items: List<RankBean.Result.RankItemBean>?): List<RankBean.Result.RankItemBean>? {
        return if (items?.size ?: 0 > 3) {
            items?.subList(3, items.size)
        } else {
            emptyList()
        }
    }

    private fun onRefreshStarted(it: DialogRankBinding) {
        getData()
        // The spinner is forced off after 4000 ms even if no emission arrives. An emission clears
        // it earlier through onResultChanged.
        it.root.postDelayed({ stopRefresh(it) }, 4000)
    }

    private fun stopRefresh(it: DialogRankBinding) {
        it.refreshLayout.isRefreshing = false
    }

    private fun onResultChanged(it: ApiResponse<RankBean.Result>) {
        binding?.refreshLayout?.isRefreshing = false
        updateResult(binding?.type ?: 0, it)
    }

    override fun retry() {
        getData()
    }

    /**
     * typ 0 shows the level text; any other value shows the gold amount as red HTML. A missing
     * name falls back to a fixed placeholder, and a missing picture becomes an empty string.
     */
    private fun bindTopItem(
        typ: Int,
        binding: FirstThreeView?,
        item: RankBean.Result.RankItemBean?,
    ) {
        binding?.apply {
            setHeadImg(item?.pic ?: "")
            setName(item?.uname ?: "暂无名字")
            setPass(
                if (typ == 0) {
                    item?.guan ?: ""
                } else {
                    "已获<font color='#F0393A'>${item?.gold ?: ""}元</font>"
                },
            )
        }
    }

    private fun bindTopThree(
        type: Int,
        list: List<RankBean.Result.RankItemBean>?,
        gold: List<RankBean.Result.RankItemBean>?,
    ) {
        // Each podium slot is bound only when the list reaches that position. With 2 entries, only
        // first and second are bound, and third keeps whatever it showed before.
        val item = if (type == 0) list else gold
        if (!item.isNullOrEmpty()) {
            bindTopItem(type, binding?.firstPlace, item[0])
        }
        if (item?.size ?: 0 > 1) {
            bindTopItem(type, binding?.secondPlace, item?.get(1))
        }
        if (item?.size ?: 0 > 2) {
            bindTopItem(type, binding?.thirdPlace, item?.get(2))
        }
    }
}
