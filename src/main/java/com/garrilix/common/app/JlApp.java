package com.garrilix.common.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import unnamed.SpHelper;

/**
 * 全局Application基类：保存全局实例与应用状态
 */
public class JlApp extends Application {
    /** 同意隐私协议后存入SpHelper的key */
    public static final String KEY_AGREEMENT = "KEY_AGREEMENT";
    public static JlApp instance;
    public static JlApp mApp;
    public static Context appContext;
    public static Context context;
    /** 默认消消乐步数 */
    public static int defaultXxlStep = 0;
    private static boolean showingDialog;

    protected boolean isDebug;
    /** 回到前台时跳过一次开屏广告（第三方授权、验证码等返回时） */
    protected boolean skipSplash;
    private boolean homeForeground;
    private boolean adClosed;
    private boolean toolMode;
    private boolean rewardPlaying;
    private boolean adShowing;
    private int adStatus;

    public static boolean isDebug() {
        return instance != null && instance.isDebug;
    }

    public static boolean isMainProcess() {
        ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (am.getRunningAppProcesses() == null) return true;
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) return appContext.getPackageName().equals(info.processName);
        }
        return true;
    }

    /** 未同意隐私协议时需要勾选协议 */
    public static boolean isAgreementRequired() {
        return !SpHelper.INSTANCE.getBoolean(KEY_AGREEMENT, false);
    }

    public static void setAgreementAccepted() {
        SpHelper.INSTANCE.putBoolean(KEY_AGREEMENT, true);
    }

    /** 弹窗关闭按钮是否延迟显示（工具模式下直接显示） */
    public static boolean isCloseDelayed() {
        return !instance.toolMode;
    }

    public static boolean isShowingDialog() {
        return showingDialog;
    }

    public static void setShowingDialog(boolean showing) {
        showingDialog = showing;
    }

    public static void setCaptchaShowing(boolean showing) {
        instance.skipSplash = showing;
    }

    public static void setWechatLoginPending(boolean pending) {
        instance.skipSplash = pending;
    }

    public void setLoading(boolean loading) {
        skipSplash = loading;
    }

    /** 微信登录成功后为已登录 */
    public boolean isLogin() {
        return SpHelper.INSTANCE.getBoolean("IS_SPLASH_WECHAT_SIGN_IN", false);
    }

    public boolean isLoggedIn() { return isLogin(); }

    public boolean isRewardPlaying() {
        return rewardPlaying;
    }

    public void setRewardPlaying(boolean playing) {
        rewardPlaying = playing;
    }

    public boolean isAdShowing() {
        return adShowing;
    }

    public void setAdShowing(boolean showing) {
        adShowing = showing;
    }

    public int getAdStatus() {
        return adStatus;
    }

    public void setAdStatus(int status) {
        adStatus = status;
    }

    public void setAdClosed(boolean closed) {
        adClosed = closed;
    }

    public void setToolMode(boolean mode) {
        toolMode = mode;
    }

    /** 工具模式: 首页只有工具页 */
    public boolean isToolMode() {
        return toolMode;
    }

    /** 广告关闭或工具模式下不展示广告 */
    public boolean isAdFree() {
        return adClosed || toolMode;
    }

    public void setHomeForeground(boolean foreground) {
        homeForeground = foreground;
    }

    public boolean isAppForeground() {
        return homeForeground;
    }

    public boolean isInterstitialAllowed() {
        return !isAdFree();
    }

    public void onHomeDataLoaded() {
    }
}
