/*
 * Holds the observable state for an idiom answering screen and turns its actions into network
 * calls. Each request method goes through ApiClient.request(this) with a callback whose success
 * branch stores the returned bean in one MutableLiveData and whose failure branch stores the
 * error, or null, in another. The screen therefore learns results only by observing these fields.
 * Only the latest value is kept, so a later response overwrites an earlier one. Results are
 * assigned with value rather than postValue, so the callbacks are expected to run on the main
 * thread.
 */
package com.garrilix.answer.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.bean.ccy.AnswerResultBean
import com.garrilix.common.bean.ccy.AnswerUserInfoBean
import com.garrilix.common.bean.ccy.LiveBean
import com.garrilix.common.bean.ccy.QuestionIdiomBean
import com.garrilix.common.bean.ccy.RedPackageBean
import com.garrilix.common.bean.qcjb.AnswerBackBean
import com.garrilix.common.bean.qcjb.AnswerSignInBean
import com.garrilix.common.bean.qcjb.DailyTaskResultBean
import com.garrilix.common.bean.qcjb.SignInResultBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ApiClient

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.CallbackPair
import unnamed.ResultCallback
import unnamed.UserManager

class AnswerQYViewModel : BaseViewModel() {
    /**
     * The text and flag fields from here to notifyText start as empty strings or false, and no
     * method in this class writes them, so callers must update them.
     */
    var title = MutableLiveData("")

    var content = MutableLiveData("")

    var loading = MutableLiveData(false)

    var answer = MutableLiveData("")

    var backText = MutableLiveData("")

    var coinText = MutableLiveData("")

    /**
     * Unlike the other flags, showDialog starts as true, so an observer sees a shown dialog state
     * before anything is set.
     */
    var showDialog = MutableLiveData(true)

    var resultFlag = MutableLiveData(false)

    var rewardText = MutableLiveData("")

    var passed = MutableLiveData(false)

    var dailyText = MutableLiveData("")

    var levelText = MutableLiveData("")

    var redEnabled = MutableLiveData(false)

    var notifyText = MutableLiveData("")

    // 获取成语接口数据
    var questionIdiom =  MutableLiveData<QuestionIdiomBean>()

    // 成语接口错误信息
    var questionError = MutableLiveData<RequestFailModel>()

    // 增加生命接口返回数据
    var liveBean = MutableLiveData<LiveBean>()

    // 增加生命接口错误信息
    var signInError = MutableLiveData<RequestFailModel>()

    // 闯关红包数据
    var redPackage = MutableLiveData<RedPackageBean>()

    // 闯关红包接口返回错误信息
    var notifyError = MutableLiveData<RequestFailModel?>()

    // 用户信息接口数据
    var userInfo = MutableLiveData<AnswerUserInfoBean?>()

    // 提交对答案结果
    var answerResult = MutableLiveData<AnswerResultBean>()

    // 提交对答案接口返回错误信息
    var redPackError = MutableLiveData<RequestFailModel>()

    // 快速过关接口返回结果
    var redPackResult = MutableLiveData<BaseRequestModel?>()

    // 快速过关接口返回错误信息
    var fastAdError = MutableLiveData<RequestFailModel>()

    // 签到列表
    val signInList = MutableLiveData<AnswerSignInBean.Result?>()

    //签到结果
    val signInResult = MutableLiveData<SignInResultBean.Result?>()

    //每日任务完成结果
    val dailyResult = MutableLiveData<DailyTaskResultBean.Result?>()

    //答题返回接口结果
    val answerBack = MutableLiveData<AnswerBackBean?>()

    //开启通知
    val openNotifyResult = MutableLiveData<BaseRequestModel?>()

    /**
     * Failures here go to signInError, which requestAnswerSignIn does not use; that method reports
     * failure by setting signInResult to null instead.
     */
    fun loadLive() {
        ApiClient.request(this).getLive(CallbackPair(
            success = { bean ->
                liveBean.value = bean
            },
            error = {
                signInError.value = it
            }
        ))
    }

    fun requestFastAd(){
        ApiClient.request(this).fastAdPass(CallbackPair(
            success = {
              redPackResult.value=it
            },
            error = {
              fastAdError.value=it
            }
        ))

    }

    fun requestUserInfo(){
        // Only a single ResultCallback is passed, with no separate error branch, and userInfo is
        // typed nullable, so observers must accept a null value.
        ApiClient.request(this).getUserInfo(ResultCallback {
            userInfo.value=it
        })
    }

    /**
     * On failure signInResult is set to null rather than keeping its old value, so observers treat
     * null as a failed sign-in; type and day are forwarded unchanged.
     */
    fun requestAnswerSignIn(type:String,day:String){
        ApiClient.request(this).answerSignIn(type,day,CallbackPair(
            success = {
                signInResult.value=it
            },
            error = {
                signInResult.value=null
            }
        ))
    }


   /**
    * A toast is shown in both branches, with the server's errMsg on failure, before
    * openNotifyResult is set; null there means failure, and pass_level may itself be null.
    */
   fun requestOpenNotify(pass_level:String?){
       ApiClient.request(this).openNotify(pass_level,CallbackPair(
           success = {
               ToastHelper.showToast("设置成功！")
               openNotifyResult.value=it
           },
           error = {
               ToastHelper.showToast(it.errMsg)
               openNotifyResult.value=null
           }
       ))

   }

    /**
     * The user id is read from UserManager at call time, so it must be set before this runs;
     * failures go to notifyError.
     */
    fun requestPassRed(passLevel: String) {
        ApiClient.request(this).passRed(
            UserManager.instance.userId,passLevel,

            CallbackPair(
                success = {
                    redPackage.value = it
                },
                error = {
                    notifyError.value = it
                }
            )
        )
    }

    /**
     * The error branch is empty, so on failure signInList keeps whatever it last held and
     * observers get no new event.
     */
    fun requestAnswerSignInList(){
        ApiClient.request(this).answerSignInList(CallbackPair(
            success = {
                signInList.value=it
            },
            error = {}
        ))
    }

    fun requestQuestionIdiom() {
        ApiClient.request(this).questionIdiom(CallbackPair(
            success = {
                questionIdiom.value = it
            },
            error = {
                questionError.value = it
            }
        ))
    }

    /**
     * dailyResult becomes null on failure, the same convention that answerBack and signInResult
     * use.
     */
    fun requestDailyTaskFinish(){
        ApiClient.request(this).dailyTaskFinish(CallbackPair(
            success = {
                dailyResult.value=it
            },
            error = {
               dailyResult.value=null
            }
        ))
    }

    fun requestAnswerBack(){
        ApiClient.request(this).answerBack(CallbackPair(
            success = {
               answerBack.value=it
            },
            error = {
               answerBack.value=null
            }
        ))
    }

    /**
     * Sends the current user's id followed by the three strings in this order; results land in
     * answerResult and failures in redPackError, so observers of an answer must watch both.
     */
    fun loadAnswer(questions_id:String,questions_num:String,video:String){
        ApiClient.request(this).answer(UserManager.instance.userId,questions_id,questions_num,video,CallbackPair(
            success = {
                answerResult.value=it
            },
            error = {
                redPackError.value=it
            }
        ))
    }
}
