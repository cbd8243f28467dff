/*
 * Lets the user choose which charging events, connect, disconnect and full, play the given sound.
 * Three text views act as toggles whose selected state sets their colour and whether save is
 * enabled. Saving stores the sound's audiourl under each selected event's key, packs the events
 * into a flag for SettingRepository.saveSoundType and passes true to the callback; cancelling
 * passes false.
 */
package com.garrilix.mycd.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.mycd.R
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.SettingRepository
import unnamed.SpHelper
import unnamed.ToastHelper2

class MusicChargeSettingDialog(
    context: Context,
    private val data: SoundTypeListBean.Result.Data.Data_2,
    private val confirmCallback: (Boolean) -> Unit
) : BottomPopupView(context) {

    override fun getPopupWidth(): Int = 0

    override fun getPopupHeight(): Int = 0

    override fun getImplLayoutId(): Int = R.layout.dialog_charge_music_setting

    override fun onCreate() {
        super.onCreate()
        // List order is the contract with onSaveClick: index 0 connect, 1 disconnect, 2 full.
        val options = arrayListOf<TextView>(
            findViewById(R.id.connectTv),
            findViewById(R.id.disconnectTv),
            findViewById(R.id.fullTv)
        )
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(::onCancelClick)
        val saveTv = findViewById<TextView>(R.id.tvConfirm)
        saveTv.setOnClickListener { v -> onSaveClick(options, v) }
        for (option in options) {
            option.setOnClickListener { v ->
                onOptionClick(
                    saveTv,
                    options,
                    v
                )
            }
            // Nothing has been toggled yet, so any selected state here comes from the layout.
            if (option.isSelected) {
                option.setTextColor(Color.parseColor("#F4FFFB"))
            } else {
                option.setTextColor(Color.parseColor("#ADADAD"))
            }
        }
    }

    private fun onCancelClick(v: View?) {
        dismiss()
        confirmCallback(false)
    }

    private fun onOptionClick(saveTv: TextView, options: ArrayList<TextView>, v: View) {
        v.isSelected = !v.isSelected
        if (v is TextView) {
            if (v.isSelected) {
                v.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                v.setTextColor(Color.parseColor("#ADADAD"))
            }
        }
        // Unselecting the last selected option disables save again.
        saveTv.isEnabled = options.any { it.isSelected }
    }

    private fun onSaveClick(options: ArrayList<TextView>, v: View?) {
        dismiss()
        // bit flags of the selected charging events: connect, disconnect, full
        var flag = 0
        // Example: with connect and full selected, flag becomes 0x1 or 0x100 = 0x101 (257), and
        // both the connect and full keys get data.audiourl.
        for ((i, option) in options.withIndex()) {
            if (option.isSelected) {
                when (i) {
                    0 -> {
                        SpHelper.put("BATTERY_CHARGING_CONNECT_VOICE", data.audiourl)
                        flag = flag or 0x1
                    }

                    1 -> {
                        SpHelper.put("BATTERY_CHARGING_DISCONNECT_VOICE", data.audiourl)
                        flag = flag or 0x10
                    }

                    2 -> {
                        SpHelper.put("BATTERY_CHARGING_FULL_VOICE", data.audiourl)
                        flag = flag or 0x100
                    }
                }
            }
        }
        // The save runs in a coroutine that is not awaited, so the toast and callback below happen
        // before it finishes.
        GlobalScope.launch {
            SettingRepository.saveSoundType(data, flag)
        }
        // Copied to a local so the is check can smart-cast it; the inherited context property
        // cannot be smart-cast.
        val context = context
        if (context is Activity) {
            ToastHelper2.showHintToast(context, "已设置成功")
        }
        confirmCallback(true)
    }
}
