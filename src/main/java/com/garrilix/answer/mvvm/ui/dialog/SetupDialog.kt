/*
 * Settings popup with a toggle for answer music and a link to the activity rules. The music flag
 * is stored through SpHelper under SP_KEY_OPEN_ANSWER_MUSIC and counts as on when the key is
 * missing. Each toggle notifies a SetupListener. The rules link comes from the view model's home
 * data and opens in WebActivity.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogSetupBinding
import com.garrilix.answer.mvvm.ui.activity.WebActivity
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.helper.ToastHelper

import unnamed.SpHelper

/**
 * 设置
 *
 */
@SuppressLint("ViewConstructor")
class SetupDialog protected constructor(context: Context) : BaseCenterPopupView(context) {

    private var binding: DialogSetupBinding? = null
    /**
     * Set only by the three-argument constructor; a dialog made through the primary constructor
     * throws on the first access to this field or to listener.
     */
    private lateinit var viewModel: AnswerHomeViewModel
    private lateinit var listener: SetupListener

    companion object {
        const val SP_KEY_OPEN_ANSWER_MUSIC = "KEY_OPEN_ANSWER_MUSIC" // 是否开启答题音乐
    }

    constructor(context: Context, viewModel: AnswerHomeViewModel, listener: SetupListener) : this(context) {
        this.viewModel =  viewModel
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_setup

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<DialogSetupBinding>(popupImplView)
        binding?.apply {
            setHandler(ClickHandler())
            // A missing key counts as enabled, matching the default the toggle uses.
            setVoiceEnabled(SpHelper.getBoolean(SP_KEY_OPEN_ANSWER_MUSIC, true))
        }
    }

    inner class ClickHandler {

        /**
         * 关闭
         */
        fun onCloseClick() {
            dismiss()
        }

        /**
         * 开启答题音乐
         */
        fun onMusicToggleClick() {
            binding?.let {
                // The stored value, not the view, decides the new state. If it reads true, the
                // view and the store become false and onMusicDisabled runs.
                val isOpenAnswer = SpHelper.getBoolean(SP_KEY_OPEN_ANSWER_MUSIC, true)
                it.setVoiceEnabled(!isOpenAnswer)
                SpHelper.putBoolean(SP_KEY_OPEN_ANSWER_MUSIC, !isOpenAnswer)
                if (!isOpenAnswer) {
                    listener.onMusicEnabled()
                } else {
                    listener.onMusicDisabled()
                }
            }
        }

        /**
         * 活动规则点击
         */
        fun onRulesClick() {
            // The dialog is dismissed first, so it closes even when no link exists and only the
            // toast follows.
            dismiss()
            if (!TextUtils.isEmpty(viewModel.homeResult.value?.data?.ctivity_rules_link)) {
                context.startActivity(Intent(context, WebActivity::class.java).apply {
                    // web_url carries the link, and web_titlebar_bg_is_alpha is always true.
                    putExtras(bundleOf(
                        "web_url" to (viewModel.homeResult.value?.data?.ctivity_rules_link ?: ""),
                        "web_titlebar_bg_is_alpha" to true
                    ))
                })
            } else {
                ToastHelper.show("暂无链接")
            }
        }

    }

    interface SetupListener {
        fun onMusicEnabled()
        fun onMusicDisabled()
    }

}
