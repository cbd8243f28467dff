/*
 * Rate-limits repeated UI actions, dialogs, video loads and refreshes app-wide through static gate
 * methods, each keeping the wall-clock time of its last accepted call in its own static field. A
 * typical gate compares System.currentTimeMillis() with that field and accepts only when the gap
 * strictly exceeds a fixed threshold. It stores the new time on acceptance and leaves the field
 * unchanged on rejection, so a burst is measured from its first accepted call. A few cache checks
 * instead test whether the gap is below thirty minutes, and one keyed gate also lets a different
 * key through. The fields start at zero, so the first call to each gate passes, and reset()
 * returns every gate to that state.
 */
package com.garrilix.common.utils;

import android.text.TextUtils;

import unnamed.Logger;

/**
 * 按钮防点击工具类
 */
public class ClickThrottle {

    /**
     * Each long below holds the epoch millisecond of the last accepted call for one gate, or of
     * the last check for the cache methods. Zero means never, and the current time minus zero is
     * far above every threshold used here.
     */
    private static long lastClickTx;
    private static long lastShowNewUserDialog;
    private static long lastShowRedPackDialog;
    private static long lastRefreshHomeMe;
    private static long lastRewardVideo2;
    private static long lastRewardVideo3;
    private static long lastSignRewardDialogTime;
    private static long lastAutoLotteryTime;
    private static long requestTabConfigTime;
    private static long lastRewardVideoCacheTime;
    private static long lastRedPackDialog1Time;
    private static long lastClickTxCheck;
    private static long lastFullScreenPresenterCacheTime;
    private static long showDialogTime3;
    private static long showDialogTime2;
    private static long showShareDialogTime;
    private static long showDialogTime5;
    private static long lastActivationRewardVideoTime;
    private static long lastOpenDialog2Time;
    private static long showDialogTime4;
    private static long showDialogTime;
    private static long showDialogTime1;
    private static long showH5AdDialogTime;
    private static long showOpenDialogTime;
    private static long showCpCCY;
    private static long showDobberClick1Time;
    private static long showDobberClick5Time;
    private static long showShowLotteryVideoTime;
    private static long activationFullVideo;
    private static long enableRefreshHomeNetSecond;
    private static long lastFullScreenVideoCacheTime;
    private static long enableClickTime2;
    private static long enableClickTime;
    private static long generalClickTime;
    private static long enableShortClickTime;
    private static long enableDispatchClickTime;
    private static long enableRefreshHomeBatteryTime;
    private static long enableRefreshHomeNetTime;
    /**
     * Key of the last call accepted by isKeyedClickAllowed. It is a String, so reset(), which
     * zeroes only long fields, leaves it as it was.
     */
    private static String lastClickValue = "";

    /**
     * Accepts at most once per second. With lastClickTxCheck at 5000, a call at 5800 gives a gap
     * of 800, which is not above 1000, so it returns false without moving the mark; calls pass
     * again from 6001 on.
     */
    public static boolean isTxCheckAllowed() {
        long currentTime = System.currentTimeMillis();
        long threshold = 1000L;
        // The comparison is strict, so a gap of exactly 1000 ms is still rejected. The gap is
        // wall-clock time: if the device clock moves back, the difference turns negative and calls
        // are rejected until the clock passes the stored mark again.
        if ((currentTime - lastClickTxCheck) > threshold) {
            lastClickTxCheck = currentTime;
            return true;
        }
        return false;
    }

    /**
     * Same one-second rule as isTxCheckAllowed but on its own field, so accepting one never blocks
     * the other.
     */
    public static boolean isGeneralClickAllowed() {
        long enableOpenDialogClick = System.currentTimeMillis();
        if ((enableOpenDialogClick - generalClickTime) > 1000) {
            generalClickTime = enableOpenDialogClick;
            return true;
        }
        return false;
    }

    /**
     * Shorter 700 ms threshold on enableShortClickTime, so two taps 800 ms apart both pass here
     * but would not pass a one-second gate.
     */
    public static boolean isShortClickAllowed() {
        long enableClick = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableClick  currentTime - showDialogTime   ==  " + (enableClick - enableShortClickTime) + "");
        if ((enableClick - enableShortClickTime) > 700) {
            enableShortClickTime = enableClick;
            return true;
        }
        return false;
    }

    /**
     * One-second gate on its own field, enableDispatchClickTime.
     */
    public static boolean isDispatchClickAllowed() {
        long enableDispatchClick = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableDispatchClick  currentTime - showDialogTime==" + (enableDispatchClick - enableDispatchClickTime) + "");
        if ((enableDispatchClick - enableDispatchClickTime) > 1000) {
            enableDispatchClickTime = enableDispatchClick;
            return true;
        }
        return false;
    }

    /**
     * timeout is in milliseconds, and only an acceptance past the window refreshes
     * enableClickTime. Example with timeout 1000 and a first call ("a") at 10000: ("a") at 10300
     * fails; ("b") at 10400 passes and records "b" without moving the time; ("a") at 10600 passes
     * again; ("a") at 10700 fails; ("a") at 11001 passes because the gap from 10000 now exceeds
     * 1000.
     */
    public static boolean isKeyedClickAllowed(String value, int timeout) {
        long currentTime = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableClick  currentTime - enableClick== " + (currentTime - enableClickTime));
        // 1.点击不频繁，有效
        if ((currentTime - enableClickTime) > timeout) {
            enableClickTime = currentTime;
            lastClickValue = value;
            return true;
        }
        // 2.key不一样，有效
        if (!TextUtils.equals(lastClickValue, value)) {
            // Reached only inside the window, and enableClickTime is not touched here. A run of
            // calls whose keys keep alternating passes every time, while the window stays anchored
            // to the last time-based acceptance.
            lastClickValue = value;
            return true;
        }
        // 3.key一样，无效
        return false;
    }

    /**
     * Allows one reload per 20 seconds. Its mark lives in enableRefreshHomeBatteryTime, which no
     * other method here reads.
     */
    public static boolean isReloadVideoAllowed() {
        long enableReloadVideo = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableReloadVideo  currentTime - enableRefreshHomeBattery== " + (enableReloadVideo - enableRefreshHomeBatteryTime));
        if ((enableReloadVideo - enableRefreshHomeBatteryTime) > 20 * 1000) {
            enableRefreshHomeBatteryTime = enableReloadVideo;
            return true;
        }
        return false;
    }

    /**
     * 1500 ms gate on enableRefreshHomeNetTime; a rejected call leaves the mark in place.
     */
    public static boolean isRefreshHomeNetAllowed() {
        long enableRefreshHomeNet = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableRefreshHomeNet  currentTime - enableRefreshHomeNet== " + (enableRefreshHomeNet - enableRefreshHomeNetTime));
        if ((enableRefreshHomeNet - enableRefreshHomeNetTime) > 1500) {
            enableRefreshHomeNetTime = enableRefreshHomeNet;
            return true;
        }
        return false;
    }

    //    1、激励视频缓存，半个小时有效
    public static boolean isRewardVideoCacheValid() {
        // Read-only check: reports whether less than 30 minutes (1,800,000 ms) have passed since
        // lastRewardVideoCacheTime and never writes that field. The mark comes only from
        // isTTRewardVideoCacheValid or reset(); while it is zero this returns false.
        long rewardVideoCacheTime = System.currentTimeMillis();
        long offset = rewardVideoCacheTime - lastRewardVideoCacheTime;

        if (offset < (30 * 60 * 1000)) {
            Logger.d("RewardVideoPresenter", "isRewardVideo cache Valid = true");
            return true;
        } else {
            Logger.d("RewardVideoPresenter", "isRewardVideo cache Valid = false");
            return false;
        }
    }

    /**
     * Sliding 30-minute check that records the current time on both branches, so the answer says
     * whether the previous call came within the last 30 minutes. Calls at minute 0, 10 and 45
     * after load return false, true and false: the first sees a zero mark, the second a 10-minute
     * gap, the third a 35-minute gap. Each call also moves the mark that isRewardVideoCacheValid
     * reads.
     */
    public static boolean isTTRewardVideoCacheValid() {
        long rewardVideoCacheTime = System.currentTimeMillis();
        long offset = rewardVideoCacheTime - lastRewardVideoCacheTime;
        Logger.d("RewardVideoPresenter", "isTTRewardVideo cache Valid time = " + offset);
        if (offset < (30 * 60 * 1000)) {
            //半个小时内可用
            lastRewardVideoCacheTime = rewardVideoCacheTime;
            Logger.d("RewardVideoPresenter", "isTTRewardVideo cache Valid = true");
            return true;
        } else {
            //半个小时外不可用
            lastRewardVideoCacheTime = rewardVideoCacheTime;
            Logger.d("RewardVideoPresenter", "isTTRewardVideo cache Valid = false");
            return false;
        }
    }

    //    2、全屏视频缓存，半个小时有效
    public static boolean isFullScreenVideoCacheValid() {
        // Same sliding 30-minute check as isTTRewardVideoCacheValid, kept on
        // lastFullScreenVideoCacheTime and updated whether it passes or fails. The first call
        // after load or reset returns false.
        long fullScreenVideoCacheTime = System.currentTimeMillis();
        long offset = fullScreenVideoCacheTime - lastFullScreenVideoCacheTime;
        Logger.d("FullScreenVideoPresenter", "isTTFullScreeVideo cache Valid time = " + offset);
        if (offset < (30 * 60 * 1000)) {//半个小时内可用
            lastFullScreenVideoCacheTime = fullScreenVideoCacheTime;
            Logger.d("FullScreenVideoPresenter", "isTTFullScreeVideo cache Valid = true");
            return true;
        } else {
            //半个小时外不可用
            lastFullScreenVideoCacheTime = fullScreenVideoCacheTime;
            Logger.d("FullScreenVideoPresenter", "isTTFullScreeVideo cache Valid = false");
            return false;
        }
    }

    //    3、全屏视频缓存，半个小时有效
    public static boolean isFullScreenPresenterCacheValid() {
        // Sliding 30-minute check whose decision uses only lastFullScreenPresenterCacheTime,
        // rewritten on both branches. It keeps its own history apart from
        // isFullScreenVideoCacheValid.
        long fullScreenPresenter = System.currentTimeMillis();
        long offset = fullScreenPresenter - lastFullScreenVideoCacheTime;
        Logger.d("FullScreenPresenter", "isTTFullScreeVideo cache Valid time = " + offset);
        if ((fullScreenPresenter - lastFullScreenPresenterCacheTime) < (30 * 60 * 1000)) {//半个小时内可用
            lastFullScreenPresenterCacheTime = fullScreenPresenter;
            Logger.d("FullScreenPresenter", "isTTFullScreeVideo cache Valid = true");
            return true;
        } else {
            //半个小时外不可用
            lastFullScreenPresenterCacheTime = fullScreenPresenter;
            Logger.d("FullScreenPresenter", "isTTFullScreeVideo cache Valid = false");
            return false;
        }
    }

    /**
     * 700 ms gate on lastClickTx, independent of the one-second gate in isTxCheckAllowed.
     */
    public static boolean isTxAllowed() {
        long enableTX = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableTX  currentTime - enableTX==" + (enableTX - lastClickTx));
        if ((enableTX - lastClickTx) > 700) {
            lastClickTx = enableTX;
            return true;
        }
        return false;
    }

    /**
     * Five-second gate on lastActivationRewardVideoTime.
     */
    public static boolean isActivationRewardVideoAllowed() {
        long activationRewardVideo = System.currentTimeMillis();
        Logger.d("ClickUtil", "activationRewardVideo  currentTime - showDialogTime==" + (activationRewardVideo - lastActivationRewardVideoTime));
        if ((activationRewardVideo - lastActivationRewardVideoTime) > 5 * 1000) {
            lastActivationRewardVideoTime = activationRewardVideo;
            return true;
        }
        return false;
    }

    /**
     * The local variable shadows the static field of the same name, so the field is reached as
     * ClickThrottle.activationFullVideo. This is a five-second gate.
     */
    public static boolean isActivationFullVideoAllowed() {
        long activationFullVideo = System.currentTimeMillis();
        Logger.d("ClickUtil", "activationFullVideo  currentTime - showDialogTime==" + (activationFullVideo - ClickThrottle.activationFullVideo));
        if ((activationFullVideo - ClickThrottle.activationFullVideo) > 5 * 1000) {
            ClickThrottle.activationFullVideo = activationFullVideo;
            return true;
        }
        return false;
    }

    /**
     * One-second gate on showShowLotteryVideoTime.
     */
    public static boolean isLotteryVideoAllowed() {
        long enableShowLotteryVideo = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableShowLotteryVideo  currentTime - showDialogTime==" + (enableShowLotteryVideo - showShowLotteryVideoTime));
        if ((enableShowLotteryVideo - showShowLotteryVideoTime) > 1 * 1000) {
            showShowLotteryVideoTime = enableShowLotteryVideo;
            return true;
        }
        return false;
    }

    //浮标点击1
    public static boolean isDobberClick1Allowed() {
        // 30-second gate: after an accepted tap, every call in the next 30 seconds returns false
        // and does not extend the wait.
        long enableDobberClick1 = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableDobberClick1  currentTime - showDialogTime==" + (enableDobberClick1 - showDobberClick1Time));
        if ((enableDobberClick1 - showDobberClick1Time) > 30 * 1000) {
            showDobberClick1Time = enableDobberClick1;
            return true;
        }
        return false;
    }

    //浮标点击5
    public static boolean isDobberClick5Allowed() {
        // 800 ms gate, independent of isDobberClick1Allowed.
        long enableDobberClick5 = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableDobberClick5  currentTime - showDialogTime==" + (enableDobberClick5 - showDobberClick5Time));
        if ((enableDobberClick5 - showDobberClick5Time) > 800) {
            showDobberClick5Time = enableDobberClick5;
            return true;
        }
        return false;
    }

    //展示对话框
    public static boolean isDialogAllowed() {
        // One-second gate on showDialogTime. The numbered variants below repeat it on separate
        // fields, so one kind of dialog never holds back another. It logs at error level through
        // android.util.Log instead of Logger.
        long enableShowDialog = System.currentTimeMillis();
        android.util.Log.e("ClickUtil", "enableShowDialog  currentTime - showDialogTime   nn ==" + (enableShowDialog - showDialogTime));
        if ((enableShowDialog - showDialogTime) > 1000) {
            showDialogTime = enableShowDialog;
            return true;
        }
        return false;
    }

    //展示Dialog1
    public static boolean isDialog1Allowed() {
        // Same one-second rule, on showDialogTime1.
        long enableShowDialog = System.currentTimeMillis();
        android.util.Log.e("ClickUtil", "enableShowDialog1  currentTime - showDialogTime1   nn ==" + (enableShowDialog - showDialogTime1));
        if ((enableShowDialog - showDialogTime1) > 1000) {
            showDialogTime1 = enableShowDialog;
            return true;
        }
        return false;
    }

    //展示Dialog2
    public static boolean isDialog2Allowed() {
        long enableShowDialog2 = System.currentTimeMillis();
        android.util.Log.e("ClickUtil", "enableShowDialog2  currentTime - showDialogTime2   nn ==" + (enableShowDialog2 - showDialogTime2));
        if ((enableShowDialog2 - showDialogTime2) > 1000) {
            showDialogTime2 = enableShowDialog2;
            return true;
        }
        return false;
    }

    //展示DialogThree
    public static boolean isDialog3Allowed() {
        long enableShowDialog3 = System.currentTimeMillis();
        android.util.Log.e("ClickUtil", "enableShowDialog3  currentTime - showDialogTime3   nn ==" + (enableShowDialog3 - showDialogTime3));
        if ((enableShowDialog3 - showDialogTime3) > 1000) {
            showDialogTime3 = enableShowDialog3;
            return true;
        }
        return false;
    }

    //展示Dialog4
    public static boolean isDialog4Allowed() {
        // Same one-second rule, on showDialogTime4.
        long enableShowDialog = System.currentTimeMillis();
        android.util.Log.e("ClickUtil", "enableShowDialog4  currentTime - showDialogTime4   nn ==" + (enableShowDialog - showDialogTime4));
        if ((enableShowDialog - showDialogTime4) > 1000) {
            showDialogTime4 = enableShowDialog;
            return true;
        }
        return false;
    }

    //展示Dialog5
    public static boolean isDialog5Allowed() {
        // Same one-second rule, on showDialogTime5.
        long enableShowDialog = System.currentTimeMillis();
        android.util.Log.e("ClickUtil", "enableShowDialog5  currentTime - showDialogTime5   nn ==" + (enableShowDialog - showDialogTime5));
        if ((enableShowDialog - showDialogTime5) > 1000) {
            showDialogTime5 = enableShowDialog;
            return true;
        }
        return false;
    }

    //签到奖励弹窗
    public static boolean isSignRewardDialogAllowed() {
        // 2.5-second window on lastSignRewardDialogTime, longer than the one-second dialog gates.
        long enableShowSignRewardDialog = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableShowSignRewardDialog  currentTime - showH5AdDialogTime==" + (enableShowSignRewardDialog - lastSignRewardDialogTime));
        if ((enableShowSignRewardDialog - lastSignRewardDialogTime) > 2500) {
            lastSignRewardDialogTime = enableShowSignRewardDialog;
            return true;
        }
        return false;
    }

    public static boolean isShareDialogAllowed() {
        // One-second gate on showShareDialogTime.
        long enableShowShareDialog = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableShowShareDialog  currentTime - showShareDialogTime ==" + (enableShowShareDialog - showShareDialogTime));
        if ((enableShowShareDialog - showShareDialogTime) > 1000) {
            showShareDialogTime = enableShowShareDialog;
            return true;
        }
        return false;
    }

    public static boolean isH5AdDialogAllowed() {
        // 2.5-second gate with the same threshold as the sign reward dialog but its own field, so
        // the two do not affect each other.
        long enableShowH5AdDialog = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableShowH5AdDialog  currentTime - showH5AdDialogTime==" + (enableShowH5AdDialog - showH5AdDialogTime));
        if ((enableShowH5AdDialog - showH5AdDialogTime) > 2500) {
            showH5AdDialogTime = enableShowH5AdDialog;
            return true;
        }
        return false;
    }

    public static boolean isCpCCYDialogAllowed() {
        // One-second gate on showCpCCY, logged at error level.
        long enableShowCpCCY = System.currentTimeMillis();
        android.util.Log.e("ClickUtil", "enableShowDialog  currentTime - showCpCCY   nn ==" + (enableShowCpCCY - showCpCCY));
        if ((enableShowCpCCY - showCpCCY) > 1000) {
            showCpCCY = enableShowCpCCY;
            return true;
        }
        return false;
    }

    public static boolean isOpenDialogAllowed() {
        // One-second gate on showOpenDialogTime. isOpenDialog2Allowed uses a separate field and a
        // two-second threshold.
        long enableOpenDialogClick = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableOpenDialogClick  currentTime - showDialogTime   ==  " + (enableOpenDialogClick - showOpenDialogTime) + "");
        if ((enableOpenDialogClick - showOpenDialogTime) > 1000) {
            showOpenDialogTime = enableOpenDialogClick;
            return true;
        }
        return false;
    }

    public static boolean isRefreshHomeNetSecondAllowed() {
        // Debounce rather than throttle: the mark is updated on both branches, so a call passes
        // only when more than 800 ms have gone by since the previous call, accepted or not. After
        // an accepted call at 10000, calls at 10500 and 11000 fail on 500 ms gaps, and a call at
        // 11900 passes on a 900 ms gap.
        long enableRefreshHomeNet = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableRefreshHomeNet  currentTime - enableRefreshHomeNet== " + (enableRefreshHomeNet - enableRefreshHomeNetTime));
        if ((enableRefreshHomeNet - enableRefreshHomeNetSecond) > 800) {
            enableRefreshHomeNetSecond = enableRefreshHomeNet;
            return true;
        }
        // Recording the rejected call is what keeps a steady stream of calls under 800 ms apart
        // failing indefinitely.
        enableRefreshHomeNetSecond = enableRefreshHomeNet;
        return false;
    }

    public static boolean isNewUserDialogAllowed() {
        // 800 ms gate on lastShowNewUserDialog.
        long enableShowNewUserDialog = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableShowNewUserDialog  currentTime - showDialogTime==" + (enableShowNewUserDialog - lastShowNewUserDialog));
        if ((enableShowNewUserDialog - lastShowNewUserDialog) > 800) {
            lastShowNewUserDialog = enableShowNewUserDialog;
            return true;
        }
        return false;
    }

    public static boolean isRedPackDialogAllowed() {
        // One-second gate on lastShowRedPackDialog.
        long enableShowRedPackDialog = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableShowRedPackDialog  currentTime - ShowRedPackDialogTime==" + (enableShowRedPackDialog - lastShowRedPackDialog));
        if ((enableShowRedPackDialog - lastShowRedPackDialog) > 1000) {
            lastShowRedPackDialog = enableShowRedPackDialog;
            return true;
        }
        return false;
    }

    public static boolean isRedPackDialog1Allowed() {
        // One-second gate, independent of isRedPackDialogAllowed.
        long enableShowRedPackDialog1 = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableShowRedPackDialog1  currentTime - ShowRedPackDialogTime1==" + (enableShowRedPackDialog1 - lastRedPackDialog1Time));
        if ((enableShowRedPackDialog1 - lastRedPackDialog1Time) > 1000) {
            lastRedPackDialog1Time = enableShowRedPackDialog1;
            return true;
        }
        return false;
    }

    public static boolean isRefreshHomeMeAllowed() {
        // 800 ms gate on lastRefreshHomeMe.
        long enableRefreshHomeMe = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableRefreshHomeMe  currentTime - enableRefreshHomeMe== " + (enableRefreshHomeMe - lastRefreshHomeMe));
        if ((enableRefreshHomeMe - lastRefreshHomeMe) > 800) {
            lastRefreshHomeMe = enableRefreshHomeMe;
            return true;
        }
        return false;
    }

    public static boolean isRewardVideo2Allowed() {
        // Five-second gate; isRewardVideo3Allowed repeats it on its own field.
        long enableRewardVideo2 = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableRewardVideo2  currentTime - showDialogTime==" + (enableRewardVideo2 - lastRewardVideo2));
        if ((enableRewardVideo2 - lastRewardVideo2) > 5 * 1000) {
            lastRewardVideo2 = enableRewardVideo2;
            return true;
        }
        return false;
    }

    public static boolean isRewardVideo3Allowed() {
        long enableRewardVideo3 = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableRewardVideo3  currentTime - showDialogTime==" + (enableRewardVideo3 - lastRewardVideo3));
        if ((enableRewardVideo3 - lastRewardVideo3) > 5 * 1000) {
            lastRewardVideo3 = enableRewardVideo3;
            return true;
        }
        return false;
    }

    public static boolean isTabConfigRequestAllowed() {
        // Allows one tab-config request per 10 seconds. A rejected call leaves the mark, so the 10
        // seconds always count from the last accepted request.
        long enableClick = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableClick  currentTime - requestTabConfigTime   ==  " + (enableClick - requestTabConfigTime) + "");
        if ((enableClick - requestTabConfigTime) > 10000) {
            requestTabConfigTime = enableClick;
            return true;
        }
        return false;
    }

    public static boolean isOpenDialog2Allowed() {
        // Two-second gate on lastOpenDialog2Time.
        long enableOpenDialogClick = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableOpenDialogClick  currentTime - showDialogTime   ==  " + (enableOpenDialogClick - lastOpenDialog2Time) + "");
        if ((enableOpenDialogClick - lastOpenDialog2Time) > 2000) {
            lastOpenDialog2Time = enableOpenDialogClick;
            return true;
        }
        return false;
    }

    public static boolean isClickIntervalAllowed() {
        // One-second gate on enableClickTime2, apart from the enableClickTime used by
        // isKeyedClickAllowed, so keyed clicks never affect it.
        long enableClick = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableClick  currentTime - showDialogTime   ==  " + (enableClick - enableClickTime2) + "");
        if ((enableClick - enableClickTime2) > 1 * 1000) {
            enableClickTime2 = enableClick;
            return true;
        }
        return false;
    }

    public static boolean isAutoLotteryAllowed() {
        // Three-second gate on lastAutoLotteryTime.
        long enableAutoLotteryTime = System.currentTimeMillis();
        Logger.d("ClickUtil", "enableAutoLotteryTime   ==  " + (enableAutoLotteryTime - lastAutoLotteryTime));
        if ((enableAutoLotteryTime - lastAutoLotteryTime) > 3 * 1000) {
            lastAutoLotteryTime = enableAutoLotteryTime;
            return true;
        }
        return false;
    }

    /** 清空所有点击时间记录 */
    public static void reset() {
        // Zeroes every static long declared in this class through reflection. Afterwards each
        // throttle gate passes on its next call and each 30-minute cache check returns false.
        // getDeclaredFields() includes private fields and setAccessible(true) opens them; the null
        // target works because the fields are static. The String key fails the type test, and an
        // IllegalAccessException is ignored for that field only.
        for (java.lang.reflect.Field f : ClickThrottle.class.getDeclaredFields()) {
            if (f.getType() == long.class && java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                try {
                    f.setAccessible(true);
                    f.setLong(null, 0L);
                } catch (IllegalAccessException ignored) {
                }
            }
        }
    }
}
