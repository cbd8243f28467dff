/*
 * Queries a user's gold through NetworkClient and turns the response into a GoldBean for the
 * ResultListener, always tagged with the SIGN_REMIND_SUBSIDY_MODEL ordinal. The response object is
 * serialized back to JSON with Gson and read field by field, so any object whose JSON carries
 * gold, user_gold and user_money is accepted. A null response yields an empty list instead of a
 * bean, and parse failures become an error callback.
 */
package com.garrilix.walk.home.model

import android.text.TextUtils
import com.google.gson.Gson
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.network.NetworkClient
import com.garrilix.walk.consdef.ModelRequestType
import org.json.JSONObject
import unnamed.Logger
import unnamed.ResultListener

/**
 * 签到提醒补贴数据模型
 */
class SignRemindSubsidyModel(mListener: ResultListener<Any>) :
    NetworkClient.ResponseListener<Any> {

    private val listener = mListener
    private val requestType = ModelRequestType.SIGN_REMIND_SUBSIDY_MODEL.ordinal
    private val TAG = SignRemindSubsidyModel::class.java.simpleName
    private val request: NetworkClient = NetworkClient()

    fun getRequestType():Int{
        return requestType;
    }
    /**
     * 通知View更新界面
     */
    private fun deliverEmptyResult() {
        // Listeners receive an empty ArrayList here rather than a GoldBean.
        val paths = ArrayList<Any>()
        listener.onSuccess(paths, requestType)
    }


    override fun onError(serverError: Boolean, errCode: Int, errMsg: String) {
        Logger.log(TAG, "errMsg = $errMsg")
        listener.onError(errMsg, requestType)
    }

    override fun onSuccess(t: Any?, status: Int, msg: String) {
        if (t == null) {
            deliverEmptyResult()
            return
        }
        try {
            var gold = 0
            var userGold = 0
            var userMoney = 0.0

            var g = Gson().toJson(t);
            Logger.log("HomeYunDongModel","json = $g")

            if (TextUtils.isEmpty(g)) {
                return;
            }

            var dt = JSONObject(g);

            // isNull is true for missing keys too, so absent fields default to zero; for example
            // {"gold":5} gives gold 5, user_gold 0, user_money 0.0.
            gold = if (!dt.isNull("gold")) {
                dt.getInt("gold")
            } else {
                0
            }
            userGold = if (!dt.isNull("user_gold")) {
                dt.getInt("user_gold")
            } else {
                0
            }
            userMoney = if (!dt.isNull("user_money")) {
                dt.getDouble("user_money")
            } else {
                0.0
            }
            Logger.log(TAG, "gold = $gold userGold = $userGold userMoney = $userMoney")
            val bean = GoldBean()
            bean.setGold(gold);
            bean.setUser_gold(userGold);
            bean.setUser_money(userMoney);

            listener.onSuccess(bean, requestType)

        } catch (e: Exception) {
            // Reached when the JSON is not an object or a field cannot be read as a number.
            listener.onError("出现错误，稍后重试", requestType)
            e.printStackTrace();
        }
    }

    /**
     * 查询金币
     */
    fun queryGold(uid: String) {
        // An empty uid sends nothing and triggers no callback.
        if (!TextUtils.isEmpty(uid))
            request.requestGold(uid, this)
    }


}
