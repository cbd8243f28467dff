/*
 * Bottom popup showing a sound's title, singer, picture and favourite state, with three action
 * rows whose clicks reach the caller as integer codes: 1 from llSetPhoneRing, 2 from llSetSound, 3
 * from llSetFavorite. Each action calls back first and then dismisses.
 */
package com.garrilix.mycd.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.mycd.R
import com.lxj.xpopup.core.BottomPopupView
import unnamed.ImageLoader

@SuppressLint("ViewConstructor")
class MusicDetailMoreDialog(
    context: Context,
    private val data: SoundTypeListBean.Result.Data.Data,
    private val confirmCallback: (type: Int) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_music_detail_more

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle).text = data.title
        // Reads singer, a hyphen, then title, e.g. singer A and title B give "A-B".
        findViewById<TextView>(R.id.tvContent).text = data.singer + "-" + data.title
        ImageLoader.loadDefault(
            context,
            data.imgurl,
            findViewById(R.id.ivPic)
        )
        findViewById<TextView>(R.id.tvSinger).text = "歌手： " + data.singer
        // Only the exact string "1" switches icon and label to the liked state; any other value
        // keeps the layout's defaults.
        if (data.is_store == "1") {
            ImageLoader.load(context, R.drawable.ic_icon_yxh_selected, findViewById(R.id.ivFavorite))
            findViewById<TextView>(R.id.tvFavorite).text = "已喜欢"
        }
        findViewById<LinearLayout>(R.id.llSetPhoneRing).setOnClickListener(::onSetPhoneRingClick)
        findViewById<LinearLayout>(R.id.llSetSound).setOnClickListener(::onSetSoundClick)
        findViewById<LinearLayout>(R.id.llSetFavorite).setOnClickListener(::onFavoriteClick)
    }

    private fun onSetSoundClick(v: View) {
        confirmCallback.invoke(2)
        dismiss()
    }

    private fun onSetPhoneRingClick(v: View) {
        confirmCallback.invoke(1)
        dismiss()
    }

    /**
     * The favourite icon and label are not changed by this click; the caller receives code 3 to
     * act on it.
     */
    private fun onFavoriteClick(v: View) {
        confirmCallback.invoke(3)
        dismiss()
    }
}
