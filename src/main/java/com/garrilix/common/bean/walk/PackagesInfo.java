/*
 * Takes a snapshot of installed applications from PackageManager at construction, then searches
 * that snapshot by package name. Apps installed or removed afterwards are not seen until a new
 * instance is made.
 */
package com.garrilix.common.bean.walk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class PackagesInfo {
    private List appList; //存放系统上所有应用

    public PackagesInfo(Context context){
        //加载系统APP列表信息
        PackageManager packageManager = context.getApplicationContext().getPackageManager(); //获得PackageManager对象
        appList = packageManager.getInstalledApplications(0);
    }

    /**
     * Works like the one-argument constructor except for the GET_META_DATA flag, which makes each
     * returned ApplicationInfo carry its metaData bundle.
     */
    public PackagesInfo(Context context, String discomppkg)
    {
        //加载系统APP列表信息
        PackageManager packageManager = context.getApplicationContext().getPackageManager(); //获得PackageManager对象
        appList = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
    }


    //检查指定包名的应用是否已安装
    public ApplicationInfo getInfo(String packagename){
        // Scans the list in order and returns the first entry whose packageName matches, or null
        // if none does. A null name returns null without scanning.
        ApplicationInfo appInfo = null;
        if(packagename != null){
            for(Object obj:appList){
                ApplicationInfo candidate = (ApplicationInfo) obj;
                if(packagename.equals(candidate.packageName)){
                    appInfo = candidate;
                    break;
                }
            }
        }
        return appInfo;
    }
}
