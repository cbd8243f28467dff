package com.garrilix.answer.mvvm.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.garrilix.answer.R
import com.garrilix.common.bean.qcjb.AnswerSignInBean

/**
 * 描述　:首页签到弹窗的每日金额（GridView）
 */
class SignInAdapter(
    private val context: Context,
    private val list: List<AnswerSignInBean.Result.Daily_gold>?
) : BaseAdapter() {

    override fun getCount(): Int = list?.size ?: 0

    override fun getItem(position: Int): AnswerSignInBean.Result.Daily_gold? = list?.get(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.item_answer_home_sign_in, parent, false)
        val item = getItem(position) ?: return view
        view.findViewById<TextView>(R.id.tv_day).text =
            if (item.is_today == true) "今天" else "第${item.day}天"
        view.findViewById<TextView>(R.id.tv_money).text = "¥${item.money}"
        view.findViewById<ImageView>(R.id.iv_red_pocket).setImageResource(
            if (item.is_signed == 1) R.mipmap.img_energy_gray else R.mipmap.img_energy_red
        )
        view.findViewById<ImageView>(R.id.iv_sign_success).visibility =
            if (item.is_signed == 1) View.VISIBLE else View.GONE
        return view
    }
}
