/*
 * Answers "already done today?" checks by comparing a date string kept in SpHelper with today's
 * date formatted as yyyy-MM-dd. Each integer code selects one stored key, and the check is true
 * only when that key holds exactly today's string. These date keys are only read here, so a result
 * turns true once today's getTodayDate() string has been stored under the chosen key.
 * shouldRequestPhonePermission works separately: it limits a prompt to once per two days using a
 * stored millisecond timestamp, and it updates that timestamp itself each time it returns true.
 */
package com.garrilix.common.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.SpHelper;

public class DailyStatusUtil {
    /**
     * 判断今天是否已经完成
     */
    public static boolean isTaskDoneToday(int what) {
        // The empty default means a key that was never written reads as not done.
        String todayTag = "";
        switch (what) {
            case 1001: {
                todayTag = SpHelper.instance.getString("KEY_GAME_CENTER_QD_DATE", "");
                break;
            }
            case 1002: {
                todayTag = SpHelper.instance.getString("KEY_BROWSER_QD_DATE", "");
                break;
            }
            case 1003: {
                todayTag = SpHelper.instance.getString("KEY_SHOPPING_QD_DATE", "");
                break;
            }
            case 1004: {
                todayTag = SpHelper.instance.getString("KEY_SYN_REMIND", "");
                break;
            }
        }

        String curTime = getTodayDate();
        // The comparison is an exact string match, so a value written on any earlier day differs
        // from today's string and yields false.
        if (TextUtils.isEmpty(curTime) || curTime.equals(todayTag)) {
            return true;
        }

        return false;
    }

    /**
     * 判断每日点击是否已经完成
     */
    public static boolean isClickDoneToday(int what) {
        String todayTag = "";
        switch (what) {
            case 1: {
                todayTag = SpHelper.instance.getString("KEY_SPLASH_CLICK_DATE", "");
                break;
            }
            case 2: {
                todayTag = SpHelper.instance.getString("KEY_FEED_CLICK_DATE", "");
                break;
            }
            case 3: {
                todayTag = SpHelper.instance.getString("KEY_REWARD_CLICK_DATE", "");
                break;
            }
            case 4: {
                todayTag = SpHelper.instance.getString("KEY_EXIT_RED", "");
                break;
            }
            case 5: {
                todayTag = SpHelper.instance.getString("KEY_AD_FULL_SCREEN_VIDEO", "");
                break;
            }
            case 6: {
                todayTag = SpHelper.instance.getString("KEY_AD_USERWALLETVIEW", "");
                break;
            }
            case 7: {
                todayTag = SpHelper.instance.getString("KEY_CP_AD_LIFE", "");
                break;
            }
            case 8: {
                todayTag = SpHelper.instance.getString("KEY_CP_AD_PASS_RED", "");
                break;
            }
            case 9: {
                todayTag = SpHelper.instance.getString("KEY_CP_AD_OPEN_RED", "");
                break;
            }
            case 10: {
                todayTag = SpHelper.instance.getString("KEY_CP_AD_OPEN_ANSWER", "");
                break;
            }
            case 11: {
                todayTag = SpHelper.instance.getString("KEY_EXIT_APP_TIPS", "");
                break;
            }
            case 12: {
                todayTag = SpHelper.instance.getString("KEY_SET_WALLPAPER", "");
                break;
            }
            case 13: {
                todayTag = SpHelper.instance.getString("KEY_DP_REWARD", "");
                break;
            }
            // Case order does not matter here; 36, 39 and 44 appear out of sequence, but each
            // label maps to exactly one key.
            case 36: {
                todayTag = SpHelper.instance.getString("KEY_XXL_STEP_DATE", "");
                break;
            }
            case 40: {
                todayTag = SpHelper.instance.getString("KEY_CP_LOTTERY", "");
                break;
            }
            case 41: {
                todayTag = SpHelper.instance.getString("KEY_CP_FLOP", "");
                break;
            }
            case 42: {
                todayTag = SpHelper.instance.getString("KEY_CP_LUCK_RED", "");
                break;
            }
            case 53: {
                todayTag = SpHelper.instance.getString("KEY_USER_CENTER", "");
                break;
            }
            case 54: {
                todayTag = SpHelper.instance.getString("KEY_ENTER_CHB", "");
                break;
            }
            case 44: {
                todayTag = SpHelper.instance.getString("KEY_CP_TAB_CCY", "");
                break;
            }
            case 45: {
                todayTag = SpHelper.instance.getString("KEY_CP_TAB_ME", "");
                break;
            }
            case 46: {
                todayTag = SpHelper.instance.getString("KEY_CP_TX", "");
                break;
            }
            case 47: {
                todayTag = SpHelper.instance.getString("KEY_STEP_TX_DIALOG", "");
                break;
            }
            case 48: {
                todayTag = SpHelper.instance.getString("KEY_STEP_CHAPING", "");
                break;
            }
            case 49: {
                todayTag = SpHelper.instance.getString("KEY_SHOW_DAY_TX_SHARE", "");
                break;
            }
            case 50: {
                todayTag = SpHelper.instance.getString("KEY_TAB_CHANGE_CP", "");
                break;
            }
            case 51: {
                todayTag = SpHelper.instance.getString("KEY_SHOW_RANDOM_TX", "");
                break;
            }
            case 52: {
                todayTag = SpHelper.instance.getString("KEY_SHOW_ANSWER_LEVEL", "");
                break;
            }
            case 1005: {
                todayTag = SpHelper.instance.getString("KEY_HOME_TAB_WIFI", "");
                break;
            }
            case 1006: {
                todayTag = SpHelper.instance.getString("KEY_HOME_TAB_VIDEO", "");
                break;
            }
            case 1007: {
                todayTag = SpHelper.instance.getString("KEY_HOME_TAB_CCY", "");
                break;
            }
            case 1008: {
                todayTag = SpHelper.instance.getString("KEY_HOME_TAB_ME", "");
                break;
            }
            case 39: {
                todayTag = SpHelper.instance.getString("KEY_INIT_STEP_DATE", "");
                break;
            }
            case 55: {
                todayTag = SpHelper.instance.getString("KEY_ENTER_WITHDRAW_PAGE", "");
                break;
            }
            case 56: {
                todayTag = SpHelper.instance.getString("KEY_ENTER_WITHDRAW_PAGE_AD", "");
                break;
            }


        }

        String curTime = getTodayDate();
        if (TextUtils.isEmpty(curTime) || curTime.equals(todayTag)) {
            return true;
        }

        return false;
    }


    /**
     * @return yyyy-MM-dd
     */
    public static String getTodayDate() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        return df.format(new Date());
    }


    /**
     * Returns true on the very first call, when no time is stored and it reads as 0. It returns
     * true again once more than two days have passed, each time recording now as the new start.
     * Between those points it returns false without writing to the store.
     */
    public static boolean shouldRequestPhonePermission() {
        long lastTime = SpHelper.instance.getLong("KEY_PHONE_PERMISSION_TIME", 0L);
        long curTime = System.currentTimeMillis();

        if (lastTime == 0) {
            SpHelper.instance.putLong("KEY_PHONE_PERMISSION_TIME", curTime);
            return true;
        }

        // 2*24*60*60*1000 is 172,800,000 ms, which fits in int before widening to long. Example: a
        // stored time of 1,000,000 and a current time of 173,800,001 give a gap of 172,800,001, so
        // the method returns true; a gap of exactly 172,800,000 does not.
        if ((curTime - lastTime) > 2 * 24 * 60 * 60 * 1000) {
            SpHelper.instance.putLong("KEY_PHONE_PERMISSION_TIME", curTime);
            return true;
        }

        return false;
    }
}
