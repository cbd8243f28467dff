package com.garrilix.mycd.ui.fragment

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindIndicator
import com.garrilix.mvvm.ext.initPager
import com.garrilix.mycd.databinding.ToolFragmentSearchSoundBinding
import com.garrilix.mycd.ui.adapter.ToolSoundHotAdapter
import com.garrilix.mycd.ui.dialog.DeleteSearchHistoryDialog
import com.garrilix.mycd.viewmodel.SearchSoundViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import unnamed.SpHelper

/**
 * 搜索铃声和视频: 搜索历史 (可清除), 热搜词, 搜索后显示铃声和视频两页结果
 */
class ToolSearchSoundFragment : BaseDbFragment<SearchSoundViewModel, ToolFragmentSearchSoundBinding>() {

    companion object {
        private const val KEY_HISTORY = "KEY_SEARCH_SOUND_HISTORY"
    }

    private val hotAdapter = ToolSoundHotAdapter()
    /** 本次搜索的铃声、视频结果是否为空: 两页都回来且都为空时显示无结果 */
    private val resultEmpty = arrayOfNulls<Boolean>(2)
    /** 搜索历史, 最近的在前 */
    private val history get() = SpHelper.getString(KEY_HISTORY).split("\n").filter { it.isNotEmpty() }

    inner class ProxyClick {
        fun onSearchInputClick() {
            mViewModel.hintVisible.value = true
            mViewModel.searchLoading.value = true
            mViewModel.searchEmpty.value = false
        }

        fun onSearchClick() {
            search(mDatabind.searchInput.text.toString().trim())
        }

        fun onClearClick() {
            XPopup.Builder(mActivity).asCustom(DeleteSearchHistoryDialog(mActivity) {
                SpHelper.putString(KEY_HISTORY, "")
                mDatabind.labelsView.setLabels(history)
            }).show()
        }
    }

    private fun search(word: String) {
        if (word.isEmpty()) return
        mViewModel.keyword.value = word
        SpHelper.putString(KEY_HISTORY, (listOf(word) + history.filter { it != word }).joinToString("\n"))
        mDatabind.labelsView.setLabels(history)
        mViewModel.searchLoading.value = false
        mViewModel.searchEmpty.value = false
        resultEmpty.fill(null)
        mDatabind.viewPager.offscreenPageLimit = 1
        mDatabind.viewPager.initPager(this, arrayListOf<Fragment>(
            ToolSearchSoundResultFragment.newInstance(word), ToolSearchVideoResultFragment.newInstance(word)))
        mDatabind.magicIndicator.bindIndicator(mDatabind.viewPager, listOf("铃声", "视频"), true, 3)
    }

    /** 一页结果回来: 0 铃声, 1 视频 */
    fun onResult(page: Int, isEmpty: Boolean) {
        resultEmpty[page] = isEmpty
        if (resultEmpty.all { it != null }) mViewModel.searchEmpty.value = resultEmpty.all { it == true }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun आ(titleBar: TitleBar) {
                activity?.finish()
            }
        })
        // 输入了词才显示搜索按钮; 键盘的搜索键也搜索
        mDatabind.searchInput.doAfterTextChanged { mViewModel.hotSoundEmpty.value = !it.isNullOrBlank() }
        mDatabind.searchInput.setOnEditorActionListener { _, _, _ -> ProxyClick().onSearchClick(); true }
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.recyclerView.adapter = hotAdapter
        mDatabind.labelsView.setLabels(history)
        mDatabind.labelsView.setOnLabelClickListener { _, data, _ ->
            mDatabind.searchInput.setText(data as String)
            search(data)
        }
        hotAdapter.setOnItemClickListener { _, _, position ->
            mDatabind.searchInput.setText(hotAdapter.getItem(position))
            search(hotAdapter.getItem(position))
        }
    }

    override fun createObserver() {
        mViewModel.hotWords.observe(viewLifecycleOwner) {
            hotAdapter.setList(it)
        }
    }

    override fun initData() {
        mViewModel.requestSoundHotList()
    }
}
