package com.valdanor.amiibo;

import java.util.ArrayList;
import java.util.List;

/**
 * 一条广告的物料信息
 */
public class AdInfoBuilder {
    private String adId = "", templateId = "", impId = "", title = "", logoName = "", logoUrl = "";
    private String description = "", videoUrl = "", videoBackgroundUrl = "", iconUrl = "", button = "", brand = "";
    private int price;
    private List<String> imgList = new ArrayList<>();

    public void setAdId(String v) { adId = v; }
    public void setTemplateId(String v) { templateId = v; }
    public void setImpId(String v) { impId = v; }
    public void setPrice(int v) { price = v; }
    public void setTitle(String v) { title = v; }
    public void setLogoName(String v) { logoName = v; }
    public void setLogoUrl(String v) { logoUrl = v; }
    public void setDescription(String v) { description = v; }
    public void setVideoUrl(String v) { videoUrl = v; }
    public void setVideoBackgroundUrl(String v) { videoBackgroundUrl = v; }
    public void setIconUrl(String v) { iconUrl = v; }
    public void setImgList(List<String> v) { imgList = v; }
    public void setButton(String v) { button = v; }
    public void setBrand(String v) { brand = v; }

    public String adId() { return adId; }
    public String templateId() { return templateId; }
    public String logoName() { return logoName; }
    public String logoUrl() { return logoUrl; }
    public int price() { return price; }
    public String title() { return title; }
    public String description() { return description; }
    public String videoUrl() { return videoUrl; }
    public String videoBackgroundUrl() { return videoBackgroundUrl; }
    public String iconUrl() { return iconUrl; }
    public List<String> imgList() { return imgList; }
    public String button() { return button; }
    public String brand() { return brand; }

    public String getImpId() { return impId; }
    public int getBidPrice() { return price; }
    public String getTemplateVersion() { return templateId; }
}
