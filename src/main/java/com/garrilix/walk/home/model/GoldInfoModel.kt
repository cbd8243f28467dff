/*
 * Requests the current user's gold data and turns the reply into a GoldBean for a GoldCallback.
 * fetchGold takes the uid from UserManager and adds the optional did. onSuccess turns the reply
 * back into JSON text with Gson and reads each field through a JSONObject, using a default for
 * each missing field. Parse failures and network errors both end in onError2.
 */
package com.garrilix.walk.home.model

import android.text.TextUtils
import com.google.gson.Gson
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.network.NetworkClient
import org.json.JSONObject
import unnamed.GoldCallback
import unnamed.Logger
import unnamed.UserManager

class GoldInfoModel(private var listener: GoldCallback) : NetworkClient.ResponseListener<Any> {
    private val TAG = GoldInfoModel::class.java.simpleName
    private var request: NetworkClient = NetworkClient()

    /**
     * did may be null; it is passed to the request unchanged.
     */
    fun fetchGold(did: String?) {
        val uid = UserManager.getInstance().uid
        request.requestGold(uid, did, this)
    }

    override fun onSuccess(o: Any?, status: Int, msg: String?) {
        if (o == null) return
        try {
            // The reply arrives as an untyped object, so it is serialized back to JSON text before
            // each field is read on its own.
            val json = Gson().toJson(o)
            Logger.d(TAG, "json = $json")
            if (TextUtils.isEmpty(json)) {
                return
            }
            val jsonObject = JSONObject(json)
            // These defaults stay whenever a key is absent or JSON null; for example, a reply
            // without "money" yields money = 0.0 and a missing "did" yields an empty string.
            var gold = 0
            var hongbao = 0
            var did = ""
            var money = 0.0
            var userHongbao = 0
            var userMoney = 0.0
            var fanbei = ""
            if (!jsonObject.isNull("gold")) gold = jsonObject.getInt("gold")
            if (!jsonObject.isNull("did")) did = jsonObject.getString("did")
            if (!jsonObject.isNull("hongbao")) hongbao = jsonObject.getInt("hongbao")
            if (!jsonObject.isNull("money")) money = jsonObject.getDouble("money")
            if (!jsonObject.isNull("user_hongbao")) userHongbao = jsonObject.getInt("user_hongbao")
            if (!jsonObject.isNull("user_money")) userMoney = jsonObject.getDouble("user_money")
            if (!jsonObject.isNull("fanbei_text")) fanbei = jsonObject.getString("fanbei_text")
            Logger.d(TAG, "gold = $gold did = $did")
            if (listener != null) {
                val bean = GoldBean()
                bean.gold = gold
                bean.hongbao = hongbao
                bean.money = money
                bean.did = did
                bean.user_money = userMoney
                bean.user_hongbao = userHongbao
                bean.fanbei_text = fanbei
                listener.onGoldResult(bean, did)
            }
        } catch (e: Exception) {
            // Any failure while reading, such as getInt throwing on a field of the wrong type,
            // reports this fixed message and delivers none of the values already read.
            listener.onError2("出现错误，稍后重试")
            e.printStackTrace()
        }
    }

    override fun onError(serverError: Boolean, errCode: Int, errMsg: String) {
        listener.onError2(errMsg)
        Logger.d(TAG, "serverError = $serverError errCode = $errCode errMsg = $errMsg")
    }
}
