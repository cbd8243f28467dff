/*
 * Hosts two tabs, each a ToolVideoTypeListFragment created with its own type id, in a pager with a
 * tab indicator. The search control opens ToolSearchSoundFragment.
 */
package com.garrilix.mycd.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupIndicator
import com.garrilix.mvvm.ext.setupPager
import com.garrilix.mycd.databinding.ToolFragmentVideoTypeBinding
import com.garrilix.mycd.viewmodel.ToolVideoTypeViewModel
import unnamed.StatusBarHelper
import unnamed.StatusBarUtils

class ToolVideoTypeFragment : BaseDbFragment<ToolVideoTypeViewModel, ToolFragmentVideoTypeBinding>() {

    inner class SearchOpener {


        fun openSearch() {

            startFragment(ToolSearchSoundFragment())
        }
    }


    private var selectedIndex = 0
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val titles: ArrayList<String> = ArrayList()

    /**
     * titles and fragments are only appended to, never cleared, and must stay index-aligned so
     * each tab label matches its page.
     */
    override fun initData() {

        titles.add("热门")
        titles.add("最新")

        val hotListFragment: Fragment = ToolVideoTypeListFragment.newInstance("314693")
        val newListFragment: Fragment = ToolVideoTypeListFragment.newInstance("314701")

        fragments.add(hotListFragment)
        fragments.add(newListFragment)

        mDatabind.vpNews.setupPager(this, fragments)

        // The callback stores the chosen tab's index in selectedIndex.
        mDatabind.magicIndicator.setupIndicator(mDatabind.vpNews, titles, false, 3) {
            selectedIndex = it
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.vm = mViewModel
        // Bound as the layout's click handler, so its openSearch runs from the binding.
        mDatabind.click = SearchOpener()

        // Sets flTranslucent's height to the status bar height, reserving that space at the top.
        StatusBarHelper.setHeight(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(mActivity))

    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setTranslucent(mActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
