package com.garrilix.walk.auth.activity

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.common.bean.qcjb.SendCodeBean
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ParamsHelper
import com.garrilix.walk.R
import com.zzxy.httplibrary.QdResponse
import com.zzxy.httplibrary.RetrofitClient
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiService
import unnamed.OneKeyLoginModel
import unnamed.ResultListener
import unnamed.UserManager

/**
 * 短信验证: 输入手机号, 获取验证码 (易盾发送短信), 以验证码绑定手机, 结果以 UserVerityEvent(发起页 "position") 通知
 */
class MessageAuthActivity : AppCompatActivity(), ResultListener<Any> {
    private val model = OneKeyLoginModel(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_auth)
        findViewById<android.view.View>(R.id.auth_send_code_btn).setOnClickListener {
            val phone = findViewById<EditText>(R.id.auth_phone_et).text.toString().trim()
            if (phone.length != 11) {
                ToastHelper.show("手机号不正确")
            } else {
                sendCode(phone)
            }
        }
        findViewById<android.view.View>(R.id.auth_submit_btn).setOnClickListener {
            val phone = findViewById<EditText>(R.id.auth_phone_et).text.toString().trim()
            val code = findViewById<EditText>(R.id.auth_code_et).text.toString().trim()
            if (phone.length != 11 || code.isEmpty()) {
                ToastHelper.show("请输入手机号和验证码")
            } else {
                model.bindPhone(UserManager.getInstance().userId, phone, code)
            }
        }
    }

    private fun sendCode(phone: String) {
        RetrofitClient.getInstance().create(ApiService::class.java)
            .sendVerifyCode(ParamsHelper.buildHeaders(true, false), ParamsHelper.with("phone", phone))
            .enqueue(object : Callback<QdResponse<SendCodeBean.Result>> {
                override fun onResponse(call: Call<QdResponse<SendCodeBean.Result>>, response: Response<QdResponse<SendCodeBean.Result>>) {
                    ToastHelper.show(if (response.body()?.isSuccess == true) "获取成功" else response.body()?.msg ?: "获取失败")
                }

                override fun onFailure(call: Call<QdResponse<SendCodeBean.Result>>, t: Throwable) {
                    ToastHelper.show("获取失败")
                }
            })
    }

    override fun onData(data: Any?, type: Int) {
        EventBus.getDefault().post(UserVerityEvent(true, intent.getStringExtra("position")))
        finish()
    }

    override fun onMessage(msg: String?, type: Int) {
        ToastHelper.show(msg ?: "验证失败")
    }
}
