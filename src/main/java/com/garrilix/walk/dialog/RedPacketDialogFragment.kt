package com.garrilix.walk.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrilix.common.bean.walk.RedPacketBean
import com.garrilix.walk.R

/**
 * 新人红包到账弹窗
 */
class RedPacketDialogFragment : DialogFragment() {
    private var bean: RedPacketBean? = null
    private var onClose: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance() = RedPacketDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_red_packet, container, false)
        view.findViewById<TextView>(R.id.red_packet_gold_tv).text = getString(R.string.red_packet_gold, "" + (bean?.hongbao_gold ?: ""))
        view.findViewById<View>(R.id.red_packet_close).setOnClickListener { dismissAllowingStateLoss() }
        return view
    }

    fun show(manager: FragmentManager, tag: String?, bean: RedPacketBean) {
        this.bean = bean
        if (!manager.isStateSaved) show(manager, tag)
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    override fun onDestroyView() {
        onClose?.invoke()
        onClose = null
        super.onDestroyView()
    }
}
