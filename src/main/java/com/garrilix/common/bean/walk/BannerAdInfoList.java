package com.garrilix.common.bean.walk;

import java.util.List;

/**
 * 横幅广告列表
 */
public class BannerAdInfoList {
    private List<BannerAdInfo> list;

    public List<BannerAdInfo> getList() { return list; }
    public void setList(List<BannerAdInfo> list) { this.list = list; }
}
