package com.garrilix.walk.plays.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garrilix.common.bean.walk.DayAtmBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.walk.R
import unnamed.DayAtmWidget

/**
 * 每日提现: 今日可提现金额 (DayAtmWidget)
 */
class DayAtmFragment : Fragment() {
    private var widget: DayAtmWidget? = null
    private var infoTv: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_day_atm, container, false)
        infoTv = root.findViewById(R.id.day_atm_tv)
        widget = DayAtmWidget(requireContext(), this).apply { requestReward() }
        return root
    }

    override fun onDestroyView() {
        widget?.onDestroy()
        super.onDestroyView()
    }

    fun showMessage(msg: String?) = ToastHelper.show(msg ?: "")

    fun setDayAtmData(bean: DayAtmBean) {
        infoTv?.text = "${bean.title ?: ""} ${bean.money ?: ""}元"
        activity?.findViewById<TextView>(R.id.atm_amount_et)?.text = bean.money // 今日金额即 ATM 提现金额
    }
}
