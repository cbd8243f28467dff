package com.valdanor.amiibo;

/**
 * 广告位请求：广告位id与期望的素材尺寸
 */
public class AdInfo {
    private final String slotId;
    private final int imageWidth;
    private final int imageHeight;
    private final int adCount;

    public AdInfo(String slotId, int imageWidth, int imageHeight, int adCount) {
        this.slotId = slotId;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.adCount = adCount;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getSlotKey() {
        return slotId;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getAdCount() {
        return adCount;
    }
}
