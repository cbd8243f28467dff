package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告的上报与跳转链接
 */
public class AdMaterial {
    protected List<String> displayUrls = new ArrayList<>();
    protected List<String> clickUrls = new ArrayList<>();
    protected List<String> winUrls = new ArrayList<>();
    protected String deepLink = "";
    protected String landingPageLink = "";

    public List<String> getDisplayUrls() { return displayUrls; }
    public List<String> getClickUrls() { return clickUrls; }
    public List<String> getWinUrls() { return winUrls; }
    public String getDeepLink() { return deepLink; }
    public String getLandingPageLink() { return landingPageLink; }
}
