package unnamed;

import java.util.List;

public class AdLinkInfo extends AdMaterial {
    public void setImpressionLinks(List<String> links) { displayUrls = links; }
    public void setClickLinks(List<String> links) { clickUrls = links; }
    public void setNoticeLinks(List<String> links) { winUrls = links; }
    public void setDeepLink(String link) { deepLink = link; }
    public void setLandingPageLink(String link) { landingPageLink = link; }
}
