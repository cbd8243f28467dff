package unnamed;

/**
 * 一条广告上报记录
 */
public class TrackInfo {
    private String logId;
    private String adId;
    private String trackLink;
    private int trackType;

    public String getLogId() { return logId; }
    public void setLogId(String logId) { this.logId = logId; }
    public String getAdId() { return adId; }
    public void setAdId(String adId) { this.adId = adId; }
    public String getTrackLink() { return trackLink; }
    public void setTrackLink(String trackLink) { this.trackLink = trackLink; }
    public int getTrackType() { return trackType; }
    public void setTrackType(int trackType) { this.trackType = trackType; }
}
