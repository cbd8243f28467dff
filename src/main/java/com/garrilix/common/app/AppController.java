package com.garrilix.common.app;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserManager;

/**
 * Activity栈管理
 */
public class AppController {
    private static final AppController INSTANCE = new AppController();
    private final List<Activity> activities = new ArrayList<>();

    public static AppController getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) activity.finish();
        }
        activities.clear();
    }

    /** 退出登录：清除用户信息并重新启动应用 */
    public void logout() {
        UserManager.getInstance().logout();
        finishAll();
        Intent intent = JlApp.instance.getPackageManager().getLaunchIntentForPackage(JlApp.instance.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            JlApp.instance.startActivity(intent);
        }
    }

    public void exitApp() {
        finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
