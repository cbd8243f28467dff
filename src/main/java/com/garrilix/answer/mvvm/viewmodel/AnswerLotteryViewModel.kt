/*
 * Holds the lottery screen's LiveData and fills it from three ApiClient requests bound to this
 * view model. Only the page request has a failure branch, so failure receives page errors alone,
 * while the two result requests report success only. Each callback assigns the bean directly, so
 * observers may receive null.
 */
package com.garrilix.answer.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.bean.ccy.AnswerLotteryPageBean
import com.garrilix.common.bean.ccy.AnswerLotteryResultBean
import com.garrilix.common.network.ApiClient

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.CallbackPair
import unnamed.ResultCallback

class AnswerLotteryViewModel : BaseViewModel() {

    val inputText = MutableLiveData("")

    val title = MutableLiveData("")

    val toast = MutableLiveData("")

    val page = MutableLiveData<AnswerLotteryPageBean>()

    /**
     * Set only by the error branch of requestLotteryPage.
     */
    val failure = MutableLiveData<RequestFailModel>()

    val lotteryResult = MutableLiveData<AnswerLotteryResultBean>()

    /**
     * Filled only by requestLotteryResultByCode and kept apart from lotteryResult, so the two
     * result requests never overwrite each other.
     */
    val codeResult = MutableLiveData<AnswerLotteryResultBean>()

    fun requestLotteryResultByCode(jp_str: String, inviteActivityId: String?) {
        // Null and empty ids are both sent as an empty string; in the else branch the id is known
        // to be non-null.
        if (inviteActivityId.isNullOrEmpty()) {
            ApiClient.forViewModel(this).lotteryResultByCode(jp_str, "", ResultCallback { bean: AnswerLotteryResultBean? ->
                codeResult.value = bean
            })
        } else {
            ApiClient.forViewModel(this).lotteryResultByCode(jp_str, inviteActivityId, ResultCallback { bean: AnswerLotteryResultBean? ->
                codeResult.value = bean
            })
        }
    }

    fun requestLotteryPage() {
        ApiClient.forViewModel(this).lotteryPage(
            CallbackPair(
                { bean: AnswerLotteryPageBean? ->
                    page.value = bean
                },
                { errModel: RequestFailModel ->
                    failure.value = errModel
                }
            )
        )
    }

    fun requestLotteryResult() {
        ApiClient.forViewModel(this).lotteryResult(ResultCallback { bean: AnswerLotteryResultBean? ->
            lotteryResult.value = bean
        })
    }
}
