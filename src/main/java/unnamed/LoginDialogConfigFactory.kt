/*
 * Builds the quick-login UnifyUiConfig as a dialog 80% of the screen wide and 60% high. The height
 * left below the 48 navigation bar is cut into ten equal rows, and the masked number, slogan,
 * login button and a custom "other" button are placed at fixed row multiples plus small offsets.
 * Two views are created per call and attached as custom views: a tips text and a button. Only the
 * button is registered with the caller's listener. Screen sizes come from ScreenUtils, so every
 * derived offset is in whatever units those calls return.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.utils.LoginUiHelper

/**
 * 登录dialog样式
 */
object LoginDialogConfigFactory {
    /**
     * 创建配置
     * @param context 上下文
     * @param listener 提供了事件
     */
    fun createConfig(context: Context, listener: LoginUiHelper.CustomViewListener): UnifyUiConfig {
        // rate applies only to the height; the width factor 0.8 is inline. For example, a 1920 by
        // 1080 screen gives popHeight 1152 and popWidth 864.
        val rate = 0.6
        val popHeight = (ScreenUtils.screenHeight(context) * rate).toInt()
        val popWidth = (ScreenUtils.screenWidth(context) * 0.8).toInt()
        // 48 matches the navigation height set in the builder below. Integer division drops the
        // remainder, so popHeight 1152 gives (1152 - 48) / 10 = 1104 / 10 = 110.
        val itemHeight = (popHeight - 48) / 10

        // Fresh views are built on every call and bound to the given context, so a config is not
        // shared across contexts.
        val tipsTv = TextView(context)
        tipsTv.text = "为了保证您的资金安全性，现为您做如下手机真实性验证，以确保安全。如号码存在问题，请选择其他手机号验证"
        // Adds 3dp of extra line spacing and keeps the multiplier at 1.
        tipsTv.setLineSpacing(ScreenUtils.dpToPx(3f, context).toFloat(), 1f)
        tipsTv.setTextColor(Color.parseColor("#666666"))
        tipsTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val flowParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Margins are 15dp on the left and right and 5dp on top, with none at the bottom.
        flowParams.setMargins(
            ScreenUtils.dpToPx(15f, context),
            ScreenUtils.dpToPx(5f, context),
            ScreenUtils.dpToPx(15f, context),
            0
        )
        flowParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        tipsTv.layoutParams = flowParams

        // No click handler is set here. Taps are only seen through the listener passed with this
        // view to addCustomView.
        val btn = TextView(context)
        btn.text = "其他手机认证"
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        btn.setTextColor(Color.parseColor("#3882FF"))


        val btnParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // This puts the button six rows down plus 25, below the login button at four rows. With
        // itemHeight 115 it uses 715 as it is, like the offsets in the builder use their
        // numbers as they are.
        btnParams.setMargins(
            0,
            itemHeight * 6 + 25,
            0,
            0
        )
        // Like tipsTv, the button is centred horizontally; its vertical place comes only from the
        // top margin.
        btnParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        btn.layoutParams = btnParams
        // Vertical offsets all derive from itemHeight. With itemHeight 110, the number sits at 2 ×
        // 110 + 25 = 245, the slogan at 3 × 110 + 35 = 365, and the login button at 4 × 110 + 35 =
        // 475. The custom button's margin then gives 685. setDialogMode receives the same popWidth
        // and popHeight computed above. The protocol page reuses the dialog background and dialog
        // mode so both screens match. The tips view is added with a null listener, so only
        // other_btn reports events.
        val uiConfig = UnifyUiConfig.Builder()
            .setStatusBarColor(Color.parseColor("#ffffff"))
            //设置statusBar黑色字体和图标
            .setStatusBarDarkColor(true)
            //设置导航栏相关
            //标题
            .setNavigationHeight(48)
            .setNavTitleSize(19)
            .setNavigationTitle("温馨提示")
            .setNavigationIcon("yidun_dialog_close")
            .setNavigationIconGravity(Gravity.RIGHT)
            .setNavigationTitleColor(Color.parseColor("#333333"))
            .setNavTitleBold(false)
            //距离右侧的图标边距
            .setNavigationIconMargin(ScreenUtils.dpToPx(16f, context))
            //隐藏logo
            .setHideLogo(true)
            //设置号码样式
            .setMaskNumberColor(Color.parseColor("#333333"))
            .setMaskNumberSize(26)
            .setMaskNumberTypeface(Typeface.SERIF)
            .setMaskNumberTopYOffset(itemHeight * 2 + 25)
            //设置slogan样式
            .setSloganSize(12)
            .setSloganColor(Color.parseColor("#999999"))
            .setSloganTopYOffset(itemHeight * 3 + 35)
            //登录按钮样式
            .setLoginBtnText("一键认证")
            .setLoginBtnTextColor(Color.WHITE)
            .setLoginBtnBackgroundRes("yidun_dialog_auth_bt")
            .setLoginBtnWidth(200)
            .setLoginBtnHeight(42)
            .setLoginBtnTextSize(15)
            .setLoginBtnTopYOffset(itemHeight * 4 + 35)
            //隐私信息
            .setPrivacyTextStart("我已阅读并同意")
            .setProtocolText("《用户协议》")
            .setProtocolLink("https://agreement.example/xieyi/sdyonghu/index.html?id=98")
            .setProtocol2Text("《隐私政策》")
            .setProtocol2Link("https://agreement.example/xieyi/yinsi/index.html?id=98")
            .setPrivacyTextEnd("")
            //设置隐私信息样式
            .setPrivacyTextColor(Color.parseColor("#999999"))
            .setPrivacyProtocolColor(Color.parseColor("#3882FF"))
            .setPrivacySize(13)
            .setPrivacyBottomYOffset(24)
            //设置隐私信息边距
            .setPrivacyMarginLeft(30)
            .setPrivacyMarginRight(30)
            .setPrivacyTextMarginLeft(3)
            .setPrivacyTextGravityCenter(true)
            .setPrivacyTextLayoutGravity(Gravity.CENTER)
            //设置隐私box属性
            .setPrivacyCheckBoxWidth(20)
            .setPrivacyCheckBoxHeight(20)
            .setCheckBoxGravity(Gravity.TOP)
            .setPrivacyState(false)
            .setHidePrivacySmh(false)
            //设置隐私Box图片
            .setCheckedImageName("yidun_dialog_check_cus")
            .setUnCheckedImageName("yidun_dialog_uncheck_cus")

            // 设置二次页面标题
            // 第一个是移动隐私策略显示内容，第二个是联通隐私策略显示内容，第三个是电信隐私策略显示内容
            .setProtocolPageNavTitle("移动服务及隐私协议", "联通服务及隐私协议", "电信服务及隐私协议")
            // 设置二次页面标题颜色
            .setProtocolPageNavColor(Color.parseColor("#FFFFFF"))
            //弹窗模式
            .setDialogMode( //是否开启弹窗模式
                true, popWidth, popHeight, 0, 0 //弹窗位置信息
                , false
            )
            //二次隐私页面弹窗模式
            .setProtocolDialogMode(true)
            //背景图片
            .setBackgroundImage("yidun_dialog_bg")
            .setProtocolBackgroundImage("yidun_dialog_bg")
            //设置动画
            .setActivityTranslateAnimation("yd_dialog_fade_in", "yd_dialog_fade_out")
            // 添加自定义控件
            //自定义tips
            .addCustomView(tipsTv, "tipsTv", 0, null)
            //自定义其他认证按钮
            .addCustomView(btn, "other_btn", 0, listener)

            .build(context)
        // The built config is returned as is; nothing is cached between calls.
        return uiConfig
    }
}
