package com.garrilix.common.bean.walk;

/**
 * 横幅广告
 */
public class BannerAdInfo {
    private String name;
    private String title;
    private String apk_pkg_name;
    private int weight;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getApk_pkg_name() { return apk_pkg_name; }
    public void setApk_pkg_name(String apk_pkg_name) { this.apk_pkg_name = apk_pkg_name; }
    public int getWeight() { return weight; }
    public void setWeight(int weight) { this.weight = weight; }
}
