/*
 * Shows a WeChat sign-in screen that can require agreement to the protocol first, starts WeChat
 * authorization through WechatBindPresenter, and opens HomeActivity on success or on back. Control
 * runs from a click on llWechat to requestWeChatLogin, back in through a BindWXEvent posted on
 * EventBus whose code goes to fetchAccessToken, and ends in the WechatInfoCallback methods
 * onLoginSuccess or onBindFailed. The activity is both the EventBus subscriber and the presenter
 * callback, so it registers in initView and unregisters in onDestroy. Font scale is pinned to 1 so
 * the layout ignores the system text size.
 */
package com.garrilix.walk.home.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf

import com.hjq.shape.layout.ShapeLinearLayout
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.event.AdActionType
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.walk.R

import unnamed.AppConfigLoader
import unnamed.EventTracker
import unnamed.SpHelper
import unnamed.StatusBarHelper
import unnamed.StatusBarUtils
import unnamed.WechatBindPresenter
import unnamed.WechatInfoCallback

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeChatSignInActivity : AppCompatActivity(), WechatInfoCallback, View.OnClickListener {

    /**
     * Set only by the checkbox listener from setupCheckBox; onClick reads it to block login while
     * agreement is required and unchecked.
     */
    private var agreeChecked = false

    /**
     * Each view is looked up on first access, so none may be touched before setContentView;
     * onCreate calls initView only after it.
     */
    private val llWechat: ShapeLinearLayout by lazy {
        findViewById(R.id.llWechat)
    }
    private val tvFinish: TextView by lazy {
        findViewById(R.id.tvFinish)
    }

    private val flTranslucent: FrameLayout by lazy {
        findViewById(R.id.flTranslucent)
    }
    private val cbAgreeProtocol: CheckBox by lazy {
        findViewById(R.id.cb_agree_protocol)
    }
    private val gpAgreeProtocol: Group by lazy {
        findViewById(R.id.gp_agree_protocol)
    }
    private val textView3: TextView by lazy {
        findViewById(R.id.textView3)
    }
    private val textView5: TextView by lazy {
        findViewById(R.id.textView5)
    }
    private val tvProtocolName: TextView by lazy {
        findViewById(R.id.tv_protocol_name)
    }

    private var wechatBindPresenter: WechatBindPresenter? = null

    /**
     * Holds the endless pulse animators so onDestroy can cancel them.
     */
    private val pulseAnimators = mutableListOf<ObjectAnimator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wechat_sign_in)
        initView()
        setupCheckBox()
    }

    /**
     * 适配字体大小
     */
    override fun attachBaseContext(newBase: Context) {
        // For example, a system font scale of 1.3 is replaced by 1 in a new configuration context,
        // so text sizes stay fixed.
        if (Build.VERSION.SDK_INT > 24) {
            // 适配api24以上字体大小造成的显示问题
            val configuration = newBase.resources.configuration
            if (configuration != null && configuration.fontScale != 1f) {
                configuration.fontScale = 1f
            }
            super.attachBaseContext(newBase.createConfigurationContext(configuration))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun getResources(): Resources? {
        val resources = super.getResources()
        // Lower API levels get the same result by mutating the returned Resources' configuration
        // in place on each call.
        if (Build.VERSION.SDK_INT <= 25) {
            val configuration = resources.configuration
            if (configuration != null && configuration.fontScale != 1f) {
                configuration.fontScale = 1f
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }
        return resources
    }

    private fun initView() {
        StatusBarUtils.setTranslucent(this)
        StatusBarHelper.setHeight(flTranslucent, StatusBarUtils.getStatusBarHeight(this))
        // The skip button shows only when the cached config allows skipping WeChat login.
        tvFinish.visibility = if (AppConfigLoader.cachedConfig.isJump_wx_login) View.VISIBLE else View.GONE

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val str1: String? = AppConfigLoader.cachedConfig?.userData?.money

        // The money value is rendered as HTML; a null or empty value shows "0.00".
        textView5.text = Html.fromHtml(if (str1.isNullOrEmpty()) "0.00" else str1, Html.FROM_HTML_MODE_LEGACY)

        // When agreement is required the checkbox group replaces textView3, and onClick then also
        // checks agreeChecked.
        if (JlApp.isAgreementRequired()) {
            gpAgreeProtocol.visibility = View.VISIBLE
            textView3.visibility = View.GONE
        } else {
            gpAgreeProtocol.visibility = View.GONE
            textView3.visibility = View.VISIBLE
        }
        setupProtocolText()
        llWechat.setOnClickListener(this)
        tvFinish.setOnClickListener(this)

        wechatBindPresenter = WechatBindPresenter(this, this)
        startAnimations()

        AdPresenter.initAd(this)
    }

    private fun setupProtocolText() {
        val string = getString(R.string.login_agree_protocol)
        val spannableString = SpannableString(string)
        val length = spannableString.length
        // Offsets are fixed: characters 7 to 13 open the user agreement and the last 6 characters
        // open the privacy policy, so the string resource must be long enough or setSpan throws
        // IndexOutOfBoundsException.
        applySpan(spannableString, 1, 7, 13)
        applySpan(spannableString, 2, length - 6, length)
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        tvProtocolName.movementMethod = LinkMovementMethod.getInstance()
        tvProtocolName.text = spannableString
    }

    private fun setupCheckBox() {
        cbAgreeProtocol.setOnCheckedChangeListener { buttonView, isChecked ->
            agreeChecked = isChecked
        }
    }

    /**
     * Applies colour, bold and a click handler to the same range; position is passed through to
     * showAgreement to choose which document opens.
     */
    private fun applySpan(spannableString: SpannableString, position: Int, start: Int, end: Int) {
        spannableString.setSpan(
            ForegroundColorSpan(
                getColor(R.color.marketMainColor)
            ), start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                showAgreement(position)
            }

            // Keeps the link in the main colour and drops the default underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.marketMainColor)
                ds.isUnderlineText = false
            }
        }
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun showAgreement(position: Int) {
        // Guards against a span click arriving after the activity has been destroyed.
        if (isDestroyed) return
        val bean: AppConfigBean = AppConfigLoader.cachedConfig
        // 1 用户协议，其他为隐私政策
        val url = when (position) {
            1 -> {
                if (TextUtils.isEmpty(bean.protocol_url)) "https://app.example/xieyi/sdyonghu/index.html?id=98" else bean.protocol_url
            }

            else -> {
                if (TextUtils.isEmpty(bean.conceal_url)) "https://app.example/xieyi/yinsi/index.html?id=98" else bean.conceal_url
            }
        }
        val title = if (position == 1) {
            "用户协议"
        } else {
            "隐私政策"
        }
        // WebViewActivity receives the address, title, task tag and a close-button flag as extras.
        val bundle = bundleOf(
            Pair("Url", url),
            Pair("Title", title),
            Pair("Task","Login"),
            Pair("isShowClose", false)
        )
        val intent = Intent(this, WebViewActivity::class.java).putExtras(bundle)
        startActivity(intent)
    }

    private fun startAnimations() {
        // Each animator goes 1 to 1.2 and back to 1 over 1500 ms and repeats forever; running X
        // and Y together gives a uniform pulse.
        val scaleX = ObjectAnimator.ofFloat(llWechat, "scaleX", 1f, 1.2f, 1f).apply {
            duration = 1500
            repeatCount = ObjectAnimator.INFINITE

        }
        scaleX.start()
        pulseAnimators.add(scaleX)

        val scaleY = ObjectAnimator.ofFloat(llWechat, "scaleY", 1f, 1.2f, 1f).apply {
            duration = 1500
            repeatCount = ObjectAnimator.INFINITE
        }

        scaleY.start()
        pulseAnimators.add(scaleY)
    }

    override fun onBackPressed() {
        navigateToHome()
    }

    /**
     * Delivered on the main thread; only events tagged with the same string passed to
     * requestWeChatLogin in onClick are handled, so codes from other WeChat flows are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWXEvent(event: BindWXEvent?) {
        if (isDestroyed) return
        if (wechatBindPresenter == null || event == null || TextUtils.isEmpty(event.code) || !TextUtils.equals(
                event.position,
                "" + AdActionType.WECHAT_LOGIN
            )
        ) return
        // The non-empty authorization code is exchanged by the presenter, which later calls
        // onLoginSuccess or onBindFailed.
        wechatBindPresenter?.fetchAccessToken(event.code)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llWechat -> {
                // With agreement required, an unchecked box only shows a toast and no request is
                // made.
                if (JlApp.isAgreementRequired() && !agreeChecked) {
                    ToastUtils.postShortFormatOnMainThread("请先勾选同意协议")
                    return
                }
                // The tag is the string form of AdActionType.WECHAT_LOGIN, matched again in
                // onBindWXEvent.
                wechatBindPresenter?.requestWeChatLogin("" + AdActionType.WECHAT_LOGIN)//发起微信登录
                EventTracker.getInstance().trackEvent(this, "registerpage_weixin_click")
            }

            // Skipping just closes this screen without opening HomeActivity.
            R.id.tvFinish -> finish()
        }
    }

    private fun navigateToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // Forwards any extras this activity was started with, so HomeActivity receives the same
        // arguments.
        if (getIntent() != null && getIntent().extras != null) {
            var bundle: Bundle? = getIntent().extras
            if (bundle != null) {
                intent.putExtras(bundle)
            }
        }
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out)
        startActivity(intent)
        // Finishing removes the sign-in screen from the back stack.
        finish()
    }

    override fun onBindFailed(s: String?) {
        if (isDestroyed) return
        // The failure message s is not shown; the user sees a fixed toast.
        ToastUtils.postShortFormatOnMainThread("绑定失败，请稍后再试！")
    }

    override fun onLoginSuccess(bean: WechatBean?) {
        if (isDestroyed) return
        ToastUtils.postShortFormatOnMainThread("登录成功！")
        // Sets the stored sign-in flag and marks the cached user as bound, then goes home.
        SpHelper.putBoolean("IS_SPLASH_WECHAT_SIGN_IN", true)
        AppConfigLoader.cachedConfig?.userData?.setBind_wx(true)
        navigateToHome()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animators repeat forever, so they are cancelled here to stop them driving the
        // destroyed view.
        pulseAnimators.forEach { it.cancel() }
        pulseAnimators.clear()
        // Matches the registration in initView so a destroyed activity no longer receives
        // BindWXEvent.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            // Both keys navigate home, and returning true consumes the event; all other keys use
            // default handling.
            KeyEvent.KEYCODE_HOME, KeyEvent.KEYCODE_BACK -> {
                navigateToHome()
                true
            }

            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }
}
