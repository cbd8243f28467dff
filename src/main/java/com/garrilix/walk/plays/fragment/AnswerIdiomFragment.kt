package com.garrilix.walk.plays.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garrilix.common.bean.walk.AnswerIdiomAnswerBean
import com.garrilix.common.bean.walk.AnswerIdiomPageBean
import com.garrilix.common.bean.walk.AnswerKingRedBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.walk.R
import unnamed.AnswerIdiomPresenter

/**
 * 成语答题: 题目, 作答与答题王红包 (AnswerIdiomPresenter)
 */
class AnswerIdiomFragment : Fragment() {
    private var presenter: AnswerIdiomPresenter? = null
    private var page: AnswerIdiomPageBean? = null
    private var questionTv: TextView? = null
    private var resultTv: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_answer_idiom, container, false)
        questionTv = root.findViewById(R.id.idiom_question_tv)
        resultTv = root.findViewById(R.id.idiom_result_tv)
        val answerEt = root.findViewById<EditText>(R.id.idiom_answer_et)
        root.findViewById<View>(R.id.idiom_submit_btn).setOnClickListener {
            page?.let { presenter?.requestAnswer(it.part, answerEt.text.toString()) }
        }
        root.findViewById<View>(R.id.idiom_king_red_btn).setOnClickListener { presenter?.requestKingRed(true) }
        presenter = AnswerIdiomPresenter(requireContext(), this).apply { requestIdiomToken() }
        return root
    }

    fun onIdiomRequestSuccess() {
        presenter?.requestIdiomPage()
    }

    fun showIdiomPage(bean: AnswerIdiomPageBean) {
        page = bean
        questionTv?.text = "第${bean.part}关: ${bean.question ?: ""}"
    }

    fun showAnswerResult(bean: AnswerIdiomAnswerBean) {
        resultTv?.text = if (bean.isRight) "回答正确 +${bean.gold}金币" else "回答错误"
        if (bean.isRight) presenter?.requestIdiomPage()
    }

    fun showKingRed(bean: AnswerKingRedBean) = ToastHelper.show("答题王红包 ${bean.money ?: ""} 元")

    fun showRequestError(code: Int, msg: String?) = ToastHelper.show(msg ?: "")
}
