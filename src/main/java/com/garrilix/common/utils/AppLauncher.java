/*
 * Opens another installed app, preferring a deep link and falling back to the app's launcher
 * activity. openApp asks buildLaunchIntent for a VIEW intent restricted to the package with the
 * deep link as data, and canResolve keeps it only if some activity matches. Otherwise
 * launchAppByPackage finds the package's MAIN/LAUNCHER activity and starts it explicitly in a new
 * task. isAppInstalled is a separate yes/no check based on the same package lookup.
 */
package com.garrilix.common.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public class AppLauncher {

    public static void openApp(Context context, String packageName, String deepLink) {
        // A null context or empty package returns silently. Exceptions from either launch path are
        // caught and printed.
        if (context == null || TextUtils.isEmpty(packageName)) return;

        try {
            Intent launchIntent = buildLaunchIntent(context, packageName, deepLink);
            if (launchIntent != null) {
                context.startActivity(launchIntent);
            } else {
                launchAppByPackage(context, packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static  Intent buildLaunchIntent(Context context, String packageName, String deepLink) {
        Intent intent;
        // An empty deep link produces no VIEW intent, so openApp goes straight to the launcher
        // path.
        if (context == null || TextUtils.isEmpty(packageName) || TextUtils.isEmpty(deepLink)) return null;
        intent = new Intent(Intent.ACTION_VIEW);
        if (!TextUtils.isEmpty(packageName))
            intent.setPackage(packageName);
        intent.setData(Uri.parse(deepLink));
        if (canResolve(context, intent)){
            return intent;
        }
        return null;
    }

    private static boolean canResolve(Context context, Intent intent) {
        if (context == null || intent == null) return false;
        PackageManager manager = context.getPackageManager();
        // A null or empty result means no activity in the package handles the link, for example a
        // scheme the app does not declare.
        List<ResolveInfo> infos = manager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);
        return infos != null && infos.size() > 0;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) return false;

        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot find, and that
            // is caught and reported as false.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static void launchAppByPackage(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) return;
        PackageInfo pi;
        try {
            pi = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            pi = null;
        }
        // For an unknown package nothing is started.
        if (pi == null) return;

        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage(pi.packageName);

        // 通过getPackageManager()的queryIntentActivities方法遍历
        PackageManager pManager = context.getPackageManager();
        List<ResolveInfo> resolveInfos = pManager.queryIntentActivities(intent, 0);

        // When several launcher activities exist, the first one returned is used. If there are
        // none, nothing is started.
        ResolveInfo resolveInfo = resolveInfos.isEmpty() ? null : resolveInfos.iterator().next();
        if (resolveInfo != null) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            // packagename = 参数packname
            String packageN = activityInfo.packageName;
            // 这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packagename.mainActivityname]
            String className = activityInfo.name;
            // LAUNCHER Intent
            Intent intentN = new Intent(Intent.ACTION_MAIN);
            intentN.addCategory(Intent.CATEGORY_LAUNCHER);

            // 设置ComponentName参数1:packagename参数2:MainActivity路径
            ComponentName cn = new ComponentName(packageN, className);

            intentN.setComponent(cn);
            // NEW_TASK lets this start from a non-Activity context and puts the target app in its
            // own task.
            intentN.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentN);
        }
    }
}
