package com.garrilix.walk.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrilix.walk.R
import unnamed.RewardDialogCallback

/**
 * 看剧红包走满后的领奖弹窗: 继续看剧 / 翻倍领取 (激励视频) / 直接领取
 */
class DpRewardDialogFragment : DialogFragment() {
    private var money: String? = null
    private var callback: RewardDialogCallback? = null

    companion object {
        @JvmStatic
        fun newInstance() = DpRewardDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_dp_reward, container, false)
        view.findViewById<TextView>(R.id.dp_reward_gold_tv).text = getString(R.string.dp_reward_gold, money ?: "")
        view.findViewById<View>(R.id.dp_reward_continue).setOnClickListener {
            dismissAllowingStateLoss()
            callback?.onContinue()
        }
        view.findViewById<View>(R.id.dp_reward_double).setOnClickListener {
            dismissAllowingStateLoss()
            callback?.onDoubleClick()
        }
        view.findViewById<View>(R.id.dp_reward_normal).setOnClickListener {
            dismissAllowingStateLoss()
            callback?.onNormalClick()
        }
        return view
    }

    fun show(manager: FragmentManager, tag: String?, money: String?) {
        this.money = money
        if (!manager.isStateSaved) show(manager, tag)
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun setCallback(callback: RewardDialogCallback?) {
        this.callback = callback
    }
}
