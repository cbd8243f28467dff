package com.garrilix.walk.plays.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import unnamed.LuckyRedConfig
import unnamed.LuckyRedPresenter

/**
 * 抽红包页: 承载幸运红包 (LuckyRedPresenter)
 */
class LuckyRedFragment : Fragment() {
    private var presenter: LuckyRedPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        presenter = LuckyRedPresenter(requireActivity(), LuckyRedConfig("幸运红包"), false)
        return presenter?.view
    }

    override fun onResume() {
        super.onResume()
        presenter?.onShow()
    }

    override fun onPause() {
        presenter?.onPause()
        super.onPause()
    }

    override fun onStop() {
        presenter?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onDetach() {
        presenter?.onDetach()
        super.onDetach()
    }
}
