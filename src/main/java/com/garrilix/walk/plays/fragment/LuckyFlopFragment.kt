package com.garrilix.walk.plays.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import unnamed.LuckyFlopCallback
import unnamed.LuckyFlopPresenter

/**
 * 翻牌页: 承载幸运翻牌 (LuckyFlopPresenter)
 */
class LuckyFlopFragment : Fragment(), LuckyFlopCallback {
    private var presenter: LuckyFlopPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        presenter = LuckyFlopPresenter(requireActivity(), this).apply { fetchLuckyFlopInfo() }
        return presenter?.view
    }

    override fun onResume() {
        super.onResume()
        presenter?.resume()
    }

    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onDismiss() {
        activity?.finish()
    }
}
