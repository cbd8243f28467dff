package unnamed;

/**
 * 渲染与点击结果上报参数，未设置的项为-1
 */
public class RenderReport {
    private int isRender = -1;
    private int renderTime = -1;
    private int isLandingPageLoad = -1;
    private int landingPageLoadTime = -1;
    private int isDeeplinkLoad = -1;

    /** 1 渲染成功，2 失败 */
    public void setRenderResult(int result) { isRender = result; }
    public void setRenderCost(int cost) { renderTime = cost; }
    /** 1 打开了deeplink，2 打开落地页 */
    public void setClickResult(int result) {
        if (result == 1) isDeeplinkLoad = 1; else isLandingPageLoad = 1;
    }

    public int getIsRender() { return isRender; }
    public int getRenderTime() { return renderTime; }
    public int getIsLandingPageLoad() { return isLandingPageLoad; }
    public int getLandingPageLoadTime() { return landingPageLoadTime; }
    public int getIsDeeplinkLoad() { return isDeeplinkLoad; }
}
