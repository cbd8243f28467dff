/*
 * Holds one shared set of feed settings, all starting at built-in defaults: layout sizes, colors,
 * channel lists, cache limits, video size and many integer or boolean flags. update passes each
 * section of a ConfigBundle to its own apply method. Each apply method skips a null section and
 * otherwise overwrites its fields, so a bundle replaces values field by field rather than
 * resetting the object. Getters then read the current fields. They turn 0/1 integers into
 * booleans, scale cache sizes to bytes with fallbacks for negative values, and pass each color
 * through a helper together with the same literal the field starts with.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FeedConfig {
    /**
     * Layout default that stays in effect until a UiConfig margin group supplies its secondary
     * value.
     */
    private int bottomMargin = 5;

    /**
     * Called only from the constructor and fills the empty channelList with 30 entries.
     * getChannels returns these, in this order, when no per-key override exists, until applyStyle
     * replaces the list contents.
     */
    private void initDefaultChannels() {
        channelList.add(new StyleConfig.Channel("推荐", "__all__"));
        channelList.add(new StyleConfig.Channel("视频", "video"));
        channelList.add(new StyleConfig.Channel("热点", "news_hot"));
        channelList.add(new StyleConfig.Channel("社会", "news_society"));
        channelList.add(new StyleConfig.Channel("娱乐", "news_entertainment"));
        channelList.add(new StyleConfig.Channel("科技", "news_tech"));
        channelList.add(new StyleConfig.Channel("懂车帝", "news_car"));
        channelList.add(new StyleConfig.Channel("财经", "news_finance"));
        channelList.add(new StyleConfig.Channel("军事", "news_military"));
        channelList.add(new StyleConfig.Channel("体育", "news_sports"));
        channelList.add(new StyleConfig.Channel("宠物", "news_pet"));
        channelList.add(new StyleConfig.Channel("人文", "news_culture"));
        channelList.add(new StyleConfig.Channel("国际", "news_world"));
        channelList.add(new StyleConfig.Channel("时尚", "news_fashion"));
        channelList.add(new StyleConfig.Channel("游戏", "news_game"));
        channelList.add(new StyleConfig.Channel("旅游", "news_travel"));
        channelList.add(new StyleConfig.Channel("历史", "news_history"));
        channelList.add(new StyleConfig.Channel("探索", "news_discovery"));
        channelList.add(new StyleConfig.Channel("美食", "news_food"));
        channelList.add(new StyleConfig.Channel("养生", "news_regimen"));
        channelList.add(new StyleConfig.Channel("健康", "news_health"));
        channelList.add(new StyleConfig.Channel("育儿", "news_baby"));
        channelList.add(new StyleConfig.Channel("故事", "news_story"));
        channelList.add(new StyleConfig.Channel("美文", "news_essay"));
        channelList.add(new StyleConfig.Channel("教育", "news_edu"));
        channelList.add(new StyleConfig.Channel("房产", "news_house"));
        channelList.add(new StyleConfig.Channel("职场", "news_career"));
        channelList.add(new StyleConfig.Channel("摄影", "news_photography"));
        channelList.add(new StyleConfig.Channel("动漫", "news_comic"));
        channelList.add(new StyleConfig.Channel("星座", "news_astrology"));
    }

    /**
     * Declared volatile so that a thread reading a non-null reference outside the lock in
     * getInstance also sees the fields the constructor set.
     */
    private static volatile FeedConfig instance;//单例模式
    /**
     * Uses double-checked locking. The outer check lets calls after the first skip the lock. The
     * inner check stops two threads that both saw null from each building an instance.
     */
    public static FeedConfig getInstance() {
        if (instance == null) {
            synchronized (FeedConfig.class) {
                if (instance == null) {
                    instance = new FeedConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Each layout group is a primary/secondary/tertiary triple that maps onto three fields. A
     * missing group leaves its three fields at their previous values.
     */
    private void applyUiConfig(UiConfig config) {
        if (config == null) return;
        if (config.getLayout() != null) {
            if (config.getLayout().getContent() != null) {
                imageMode = config.getLayout().getContent().getPrimary();
                contentMode = config.getLayout().getContent().getSecondary();
                titleLines = config.getLayout().getContent().getTertiary();
            }
            if (config.getLayout().getMargin() != null) {
                topMargin = config.getLayout().getMargin().getPrimary();
                bottomMargin = config.getLayout().getMargin().getSecondary();
                endMargin = config.getLayout().getMargin().getTertiary();
            }
            if (config.getLayout().getPadding() != null) {
                leftPadding = config.getLayout().getPadding().getPrimary();
                rightPadding = config.getLayout().getPadding().getSecondary();
                tabSpacing = config.getLayout().getPadding().getTertiary();
            }
            if (config.getLayout().getSpacing() != null) {
                cardSpacing = config.getLayout().getSpacing().getPrimary();
                itemSpacing = config.getLayout().getSpacing().getSecondary();
                lineSpacing = config.getLayout().getSpacing().getTertiary();
            }
            if (config.getLayout().getCorner() != null) {
                radius = config.getLayout().getCorner().getPrimary();
                shadowSize = config.getLayout().getCorner().getSecondary();
                borderWidth = config.getLayout().getCorner().getTertiary();
            }
            if (config.getLayout().getIcon() != null) {
                tagCount = config.getLayout().getIcon().getPrimary();
                iconSize = config.getLayout().getIcon().getSecondary();
                iconPadding = config.getLayout().getIcon().getTertiary();
            }
            if (config.getLayout().getText() != null) {
                textSize = config.getLayout().getText().getPrimary();
                titleSize = config.getLayout().getText().getSecondary();
                summarySize = config.getLayout().getText().getTertiary();
            }
        }
        // Unlike the layout groups, these scalars are copied whenever the UiConfig is non-null,
        // whatever they hold. For example, a value of 0 for showBackToTop makes isShowBackToTop
        // return false, because that getter only accepts 2.
        this.itemWidthRatioTablet = config.getItemWidthRatioTablet();
        this.showSdkLabel = config.getShowSdkLabel();
        this.nightMode = config.getNightMode();
        this.showBackToTop = config.getShowBackToTop();
        this.feedStyle = config.getFeedStyle();
        config.getSearchStyle();
        this.drawerMode = config.getDrawerMode();
        this.drawerShrinkMode = config.getDrawerShrinkMode();
        this.pairBackToTop = config.getPairBackToTop();
        this.reserved1 = config.getReserved1();
        this.bottomSearchMode = config.getBottomSearchMode();
        this.nightModeExt = config.getNightModeExt();
        this.reserved2 = config.getReserved2();
        this.reserved3 = config.getReserved3();
        this.reserved4 = config.getReserved4();
        this.reserved5 = config.getReserved5();
        this.reserved6 = config.getReserved6();
        this.reserved7 = config.getReserved7();
        this.feedEnabled = config.getFeedEnabled();
        this.preloadEnabled = config.getPreloadEnabled();
        this.reserved8 = config.getReserved8();
    }

    private void applyMiscConfig(MiscConfig config) {
        if (config == null) return;
        config.getTitleStyleMode();
    }
    /**
     * A null video size leaves width, height and bitrate at 70, 70 and 50, or at whatever earlier
     * bundles set.
     */
    private void applyVideoConfig(VideoConfig video) {
        if(video == null) {
            return;
        }

        if(video.getVideoSize() != null) {
            this.videoWidth = video.getVideoSize().getWidth();
            this.videoHeight = video.getVideoSize().getHeight();
            this.videoBitrate = video.getVideoSize().getBitrate();
        }
    }


    /**
     * The color getters pass each of these fields to the helper along with this same starting
     * literal.
     */
    private String accentColor = "#f04142";
    private String primaryColor = "#f04142";
    private String logoColor = "#f04142";
    private String highlightColor = "#fff2f2";

    private String alertColor = "#f04142";

    private String titleColor = "#222222";
    private String shadowColor = "#0a202225";
    private String lightColor = "#ffffff";

    private String linkColor = "#ec494c";
    private String textColor = "#222222";
    private String hintColor = "#999999";

    private String subtleColor = "#999999";
    private String errorColor = "#FA3E40";
    private String darkColor = "#000000";

    /**
     * Most values are copied as given. Only the three limits below are range-checked, and the
     * channel overrides are replaced on every call.
     */
    private void applyCacheConfig(CacheConfig cache) {
        if (cache == null) return;
        cache.getImageBand();
        cache.getChannelSwitchDefault();
        this.gridMaxItems = cache.getGridMaxItems();
        cache.getConcurrencyControlEnabled();
        this.cacheSizeMb = cache.getCacheSize();
        this.imageCacheMb = cache.getImageCacheSize();
        this.mediaCacheSize = cache.getMediaCacheSize();
        this.diskCacheSize = cache.getDiskCacheSize();
        this.extraCacheSize = cache.getExtraCacheSize();
        this.cacheExpireMinutes = cache.getCacheExpireMinutes();
        this.cacheFlag = cache.getCacheFlag();
        // A non-positive count becomes 25. For example, 0 becomes 25 and 30 stays 30.
        this.countLimit = cache.getCountLimit() > 0 ? cache.getCountLimit() : 25;
        this.durationLimit = cache.getDurationLimit() > 0 ? cache.getDurationLimit() : 400;
        // Only ratios in the range (0, 1] are kept. For example, 1.0 stays, while 0 or 1.5 becomes
        // 0.4.
        this.thresholdRatio = cache.getThresholdRatio() > 0.0 && cache.getThresholdRatio() <= 1.0 ? cache.getThresholdRatio() : 0.4;
        // A bundle without channel config installs an empty map. This drops every earlier per-key
        // override, so getChannels falls back to channelList for all keys.
        if (cache.getChannelConfig() != null) {
            this.extraData = cache.getChannelConfig().getValues();
        } else {
            this.extraData = new HashMap<>();
        }
    }

    /**
     * Layout defaults that apply until a UiConfig group overrides them.
     */
    private int contentMode = 5;
    private int topMargin = 4;
    private int endMargin = 5;
    private int leftPadding = 4;
    private int rightPadding = 5;
    private int tabSpacing = 5;
    private int cardSpacing = 3;
    private int itemSpacing = 3;
    private int lineSpacing = 3;
    private int radius = 4;
    private int shadowSize = 5;
    private int borderWidth = 5;
    private int tagCount = 1;
    private int iconSize = 3;
    private int iconPadding = 3;
    private int textSize = 3;
    private int titleSize = 3;
    private int summarySize = 3;
    /**
     * Starts at -1, so getCacheSize returns the 524288000-byte fallback until a cache config sets
     * a value of 0 or more.
     */
    private int cacheSizeMb = -1;
    /**
     * The four sizes scale differently. getImageCacheSize multiplies by 1024*1024, so 800 gives
     * 838860800. The media, disk and extra getters multiply by 1024 only, so 800 gives 819200.
     */
    private int imageCacheMb = 800;
    private int mediaCacheSize = 800;
    private int diskCacheSize = 800;
    private int extraCacheSize = 800;
    /**
     * Read through getCacheExpireMinutes, which replaces negative values with 1440.
     */
    private int cacheExpireMinutes = 1440;
    private int feedStyle = 1;
    private int countLimit = 25;
    private int durationLimit = 400;
    private double thresholdRatio = 0.4;
    /**
     * Replaced by every non-null SwitchConfig, with no range check.
     */
    private long requestTimeoutMs = 3000L;
    private int showSdkLabel = 0;
    private int nightMode = 0;
    private int itemWidthRatioTablet = 60;
    /**
     * isShowBackToTop only accepts 2, so this default reads true and a value of 1 reads false.
     */
    private int showBackToTop = 2;
    private int feedEnabled = 1;
    private int preloadEnabled = 0;
    /**
     * Read only through getReserved8Millis, which multiplies by 1000, so this default yields 2000.
     */
    private int reserved8 = 2;
    private int bottomSearchMode = -1;
    private int nightModeExt = -1;
    private int drawerMode = -1;
    private int drawerShrinkMode = -1;
    private int pairBackToTop = 1;
    private int reserved1 = 60;
    private int reserved2 = 0;
    private int reserved3 = -1;
    private int reserved4 = 60;
    private int reserved5 = 30;
    /**
     * Replaced as a group by applyStyle when the style has sizes.
     */
    private int headerHeight = 17;
    private int headerPadding = 12;
    private int footerHeight = 15;
    private int footerPadding = 15;
    private int navHeight = 13;
    private int navPadding = 14;
    private int drawerWidth = 17;
    private int drawerPadding = 12;
    private int dialogPadding = 12;
    private int cacheFlag = 0;
    private int gridMaxItems = 8;
    private int reserved6 = 1;
    private int reserved7 = 1;

    private int maxImageWidth = 24;
    private int imageMode = 4;


    /**
     * Each section of the style is applied independently and a null section is skipped. flagA and
     * personalRecMode are copied whenever the style itself is non-null.
     */
    private void applyStyle(StyleConfig style) {
        if(style == null) {
            return;
        }

        // Replaces 13 colors. darkColor is not among them; it comes from the grid section below.
        if(style.getColors() != null) {
            this.accentColor = style.getColors().getAccentColor();
            this.primaryColor = style.getColors().getPrimaryColor();
            this.logoColor = style.getColors().getLogoColor();
            this.highlightColor = style.getColors().getHighlightColor();
            this.alertColor = style.getColors().getAlertColor();
            this.titleColor = style.getColors().getTitleColor();
            this.shadowColor = style.getColors().getShadowColor();
            this.lightColor = style.getColors().getLightColor();
            this.linkColor = style.getColors().getLinkColor();
            this.textColor = style.getColors().getTextColor();
            this.hintColor = style.getColors().getHintColor();
            this.subtleColor = style.getColors().getSubtleColor();
            this.errorColor = style.getColors().getErrorColor();
        }

        if(style.getChannels() != null) {
            // Clears and refills the same list object. A list reference already returned by
            // getChannels therefore sees the new contents.
            this.channelList.clear();
            this.channelList.addAll(style.getChannels());
        }

        if(style.getSizes() != null) {
            this.headerHeight = style.getSizes().getHeaderHeight();
            this.headerPadding = style.getSizes().getHeaderPadding();
            this.footerHeight = style.getSizes().getFooterHeight();
            this.navHeight = style.getSizes().getNavHeight();
            this.navPadding = style.getSizes().getNavPadding();
            this.footerPadding = style.getSizes().getFooterPadding();
            this.drawerWidth = style.getSizes().getDrawerWidth();
            this.drawerPadding = style.getSizes().getDrawerPadding();
            this.dialogPadding = style.getSizes().getDialogPadding();
        }

        if(style.getGrid() != null) {
            this.gridColumns = style.getGrid().getColumns();
            this.gridRows = style.getGrid().getRows();
            flagK = style.getGrid().getFlagK();
            darkColor = style.getGrid().getDarkColor();
        }

        flagA = style.getFlagA();
        personalRecMode = style.getPersonalRecMode();
    }

    /**
     * Once the SwitchConfig is non-null, every field here is overwritten without validation. The
     * list fields keep whatever list objects the SwitchConfig returns, and the getters hand those
     * same references out.
     */
    private void applyFeedConfig(SwitchConfig feedConfig) {
        if(feedConfig == null) return;

        flagB = feedConfig.getFlagB();
        flagC = feedConfig.getFlagC();
        flagD = feedConfig.getFlagD();
        flagE = feedConfig.getFlagE();
        flagF = feedConfig.getFlagF();
        flagH = feedConfig.getFlagH();
        flagG = feedConfig.getFlagG();
        flagI = feedConfig.getFlagI();
        flagJ = feedConfig.getFlagJ();
        flagL = feedConfig.getFlagL();
        flagM = feedConfig.getFlagM();
        flagN = feedConfig.getFlagN();
        flagO = feedConfig.getFlagO();
        flagP = feedConfig.getFlagP();
        flagQ = feedConfig.getFlagQ();

        whiteList = feedConfig.getWhiteList();
        blackList = feedConfig.getBlackList();

        columnWeight = feedConfig.getColumnWeight();
        retryCount = feedConfig.getRetryCount();
        requestTimeoutMs = feedConfig.getRequestTimeoutMs();
        maxImageWidth = feedConfig.getMaxImageWidth();


        topChannels = feedConfig.getTopChannels();
        bottomChannels = feedConfig.getBottomChannels();

        flagS = feedConfig.getFlagS();
        channelsInit = feedConfig.getChannelsInit();
        flagT = feedConfig.getFlagT();
        flagW = feedConfig.isFlagW();
        flagX = feedConfig.isFlagX();
        flagZ = feedConfig.getFlagZ();
        flagY = feedConfig.isFlagY();
        flagAA = feedConfig.getFlagAA();
    }

    /**
     * The six apply methods write disjoint sets of fields, so their order does not change the
     * result. A null bundle throws NullPointerException at the first getter call.
     */
    public void update(ConfigBundle config) {

        applyUiConfig(config.getUiConfig());
        applyMiscConfig(config.getMiscConfig());
        applyStyle(config.getStyleConfig());
        applyFeedConfig(config.getSwitchConfig());
        applyCacheConfig(config.getCacheConfig());
        applyVideoConfig(config.getVideoConfig());
    }

    private int titleLines = 5;

    /**
     * A HashMap behind putParam and getParam. A repeated key replaces the old value.
     */
    private Map<String, String> paramMap = new HashMap<>();
    private Map<String, String> extraMap = new HashMap<>();

    /**
     * Evaluated during construction, before the constructor body runs. It reads key personalRec,
     * with 1 as the second argument, from the object returned by Ժ(); setPersonalRec writes the
     * same key.
     */
    private int personalRec = com.bytedance.sdk.dp.utils.u116b.Ժ().getInt("personalRec", 1);
    /**
     * The flag getters test these with == 1, so any other value reads false. The exceptions are
     * isFlagPDisabled, which tests == 0, and isChannelsInit, which accepts any non-zero value.
     */
    private int flagA = 0;
    private int personalRecMode = 0;
    private int flagB = 1;
    private int flagC = 1;
    private int flagD = 1;
    private int flagE = 1;
    private int flagF = 1;
    private int flagG = 1;
    private int flagH = 1;
    private int flagI = 0;
    private int flagJ = 1;
    private int flagK = 0;

    private int flagL = 0;
    private int flagM = 0;
    private int flagN = 1;
    private int flagO = 1;
    private int flagP = 1;
    private int flagQ = 0;
    private int gridColumns = 4;
    private int gridRows = 4;


    private int videoWidth = 70;
    private int videoHeight = 70;
    private int videoBitrate = 50;
    private int columnWeight = 1;
    private int retryCount = 1;
    private int channelsInit = 1;
    private int flagS = 1;
    private int flagT = 1;
    /**
     * Start as immutable empty lists, so adding to what the getters return before any SwitchConfig
     * arrives throws UnsupportedOperationException.
     */
    private List<String> topChannels = Collections.emptyList();
    private List<String> bottomChannels = Collections.emptyList();
    private List<StyleConfig.Channel> channelList = new ArrayList<>();
    /**
     * Keyed by channel key. getChannels uses an entry only if its value is a JSONObject.
     */
    private Map<String, Object> extraData = new HashMap<>();
    private List<String> whiteList = new ArrayList<>();
    private List<String> blackList = new ArrayList<>();
    /**
     * Stored as booleans and returned directly, unlike the integer flags.
     */
    private boolean flagW = true;
    private boolean flagX = true;
    private boolean flagY = true;
    private int flagZ = 0;
    private int flagAA = 0;

    /**
     * Private, so getInstance is the only way to create the object. It seeds the default channels
     * once.
     */
    private FeedConfig() {
        initDefaultChannels();
    }

    /**
     * Starts as #000000 but is set from the style's grid section, not from its colors.
     */
    public String getDarkColor() {
        return com.bytedance.sdk.dp.utils.u10d8.ಕ(darkColor, "#000000");
    }

    public String getLightColor() {
        return com.bytedance.sdk.dp.utils.u10d8.ಕ(lightColor, "#ffffff");
    }

    public boolean isPairBackToTop() {
        return pairBackToTop == 1;
    }

    public String getPrimaryColor() {
        return com.bytedance.sdk.dp.utils.u10d8.ಕ(primaryColor, "#f04142");
    }

    public boolean isFlagX() {
        return flagX;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public int getReserved4() {
        return reserved4;
    }

    public int getShadowSize() {
        return shadowSize;
    }

    /**
     * Updates the field, then writes the same key read at construction, then posts an event built
     * from the value. There is no equality check, so setting the current value again still writes
     * and posts.
     */
    public void setPersonalRec(int value) {
        personalRec = value;
        com.bytedance.sdk.dp.utils.u116b.Ժ().put("personalRec", value);
        EventCenter.getInstance().post(new com.bytedance.sdk.dp.proguard.bo.u10d8(value));
    }

    public String getHintColor() {
        return com.bytedance.sdk.dp.utils.u10d8.ಕ(hintColor, "#999999");
    }

    public int getGridRows() {
        return gridRows;
    }

    public String getHighlightColor() {
        return com.bytedance.sdk.dp.utils.u10d8.ಕ(highlightColor, "#fff2f2");
    }

    public int getItemSpacing() {
        return itemSpacing;
    }

    public boolean isFlagC() {
        return flagC == 1;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public String getSubtleColor() {
        return com.bytedance.sdk.dp.utils.u10d8.ಕ(subtleColor, "#999999");
    }

    public String getAlertColor() {
        return com.bytedance.sdk.dp.utils.u10d8.ಕ(alertColor, "#f04142");
    }

    public int getCardSpacing() {
        return cardSpacing;
    }

    public int getSummarySize() {
        return summarySize;
    }

    public int getItemWidthRatioTablet() {
        return itemWidthRatioTablet;
    }

    public boolean isFlagD() {
        return flagD == 1;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public int getTopMargin() {
        return topMargin;
    }

    /**
     * feedStyle starts at 1, so this stays false until a UiConfig supplies 2.
     */
    public boolean isSecondFeedStyle() {
        return feedStyle == 2;
    }

    public void putExtra(String key, String value) {
        extraMap.put(key, value);
    }

    public boolean isFlagT() {
        return flagT == 1;
    }

    // 小于等于 -1 时使用默认的 500MB
    public int getMediaCacheSize() {
        int size = mediaCacheSize;
        if (size <= -1) {
            return 524288000;
        }
        // For example, 800 gives 819200 and 0 gives 0.
        return size * 1024;
    }

    public double getThresholdRatio() {
        return thresholdRatio;
    }

    public void putParam(String key, String value) {
        paramMap.put(key, value);
    }

    public String getShadowColor() {
        return com.bytedance.sdk.dp.utils.u10d8.ಕ(shadowColor, "#0a202225");
    }

    public int getReserved7() {
        return reserved7;
    }

    public boolean isFlagZ() {
        return flagZ == 1;
    }

    public int getTabSpacing() {
        return tabSpacing;
    }

    public int getNavHeight() {
        return navHeight;
    }

    /**
     * Reverses the sense of the other flag getters: true only when flagP is 0, so the default of 1
     * reads false.
     */
    public boolean isFlagPDisabled() {
        return flagP == 0;
    }

    public int getRadius() {
        return radius;
    }

    public boolean isFlagQ() {
        return flagQ == 1;
    }

    public int getImageCacheSize() {
        int size = imageCacheMb;
        if (size <= -1) {
            return 524288000;
        }
        // For example, 800 gives 838860800. Values of 2048 or more exceed the int range and wrap
        // to a negative number.
        return size * 1024 * 1024;
    }

    public int getFooterHeight() {
        return footerHeight;
    }

    public int getDurationLimit() {
        return durationLimit;
    }

    public int getNavPadding() {
        return navPadding;
    }

    public int getColumnWeight() {
        return columnWeight;
    }

    public boolean isFlagB() {
        return flagB == 1;
    }

    public int getReserved1() {
        return reserved1;
    }

    public String getAccentColor() {
        return com.bytedance.sdk.dp.utils.u10d8.ಕ(accentColor, "#f04142");
    }

    public long getRequestTimeoutMs() {
        return requestTimeoutMs;
    }

    public int getContentMode() {
        return contentMode;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public int getCountLimit() {
        return countLimit;
    }

    public int getDrawerWidth() {
        return drawerWidth;
    }

    public List<String> getBlackList() {
        return blackList;
    }

    public int getEndMargin() {
        return endMargin;
    }

    public int getTitleLines() {
        return titleLines;
    }

    public int getDiskCacheSize() {
        int size = diskCacheSize;
        if (size <= -1) {
            return 524288000;
        }
        // Scales the same way as getMediaCacheSize: 800 gives 819200.
        return size * 1024;
    }

    public int getReserved2() {
        return reserved2;
    }

    public int getPreloadEnabled() {
        return preloadEnabled;
    }

    public int getBottomSearchMode() {
        return bottomSearchMode;
    }

    // 无对应配置时返回默认频道列表
    public List<StyleConfig.Channel> getChannels(String key) {
        // A missing key, a null value and a non-JSONObject value all fail the instanceof test, so
        // each of them returns channelList itself rather than a copy.
        JSONObject object;
        if (extraData.get(key) instanceof JSONObject) {
            object = (JSONObject) extraData.get(key);
        } else {
            object = null;
        }
        if (object == null) {
            return channelList;
        }
        // Only a JSONObject override reaches ChannelParser; its result is returned in place of the
        // default list.
        return ChannelParser.parseChannels(object);
    }

    public boolean isFlagM() {
        return flagM == 1;
    }

    public int getHeaderPadding() {
        return headerPadding;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public boolean isFlagAA() {
        return flagAA == 1;
    }

    public boolean isNightMode() {
        return nightMode == 1;
    }

    public boolean isFlagA() {
        return flagA == 1;
    }

    public int getCacheSize() {
        int size = cacheSizeMb;
        if (size <= -1) {
            return 524288000;
        }
        // Scales by 1024*1024 like getImageCacheSize, so 512 gives 536870912. Values of 2048 or
        // more wrap negative.
        return size * 1024 * 1024;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public int getGridMaxItems() {
        return gridMaxItems;
    }

    public int getReserved3() {
        return reserved3;
    }

    public boolean isFlagK() {
        return flagK == 1;
    }

    public boolean isFlagI() {
        return flagI == 1;
    }

    public String getErrorColor() {
        return com.bytedance.sdk.dp.utils.u10d8.ಕ(errorColor, "#FA3E40");
    }

    public boolean isFlagN() {
        return flagN == 1;
    }

    public int getDrawerMode() {
        return drawerMode;
    }

    public int getIconPadding() {
        return iconPadding;
    }

    public int getDrawerShrinkMode() {
        return drawerShrinkMode;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public int getExtraCacheSize() {
        int size = extraCacheSize;
        if (size <= -1) {
            return 524288000;
        }
        // Uses the same 1024 scaling as the media and disk sizes.
        return size * 1024;
    }

    public int getDrawerPadding() {
        return drawerPadding;
    }

    public int getReserved8Millis() {
        // For example, the default 2 returns 2000.
        return reserved8 * 1000;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public int getGridColumns() {
        return gridColumns;
    }

    public int getTagCount() {
        return tagCount;
    }

    public int getDialogPadding() {
        return dialogPadding;
    }

    public int getPersonalRec() {
        return personalRec;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getTitleColor() {
        return com.bytedance.sdk.dp.utils.u10d8.ಕ(titleColor, "#222222");
    }

    public boolean isFlagS() {
        return flagS == 1;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public boolean isFlagH() {
        return flagH == 1;
    }

    public List<String> getWhiteList() {
        return whiteList;
    }

    public String getTextColor() {
        return com.bytedance.sdk.dp.utils.u10d8.ಕ(textColor, "#222222");
    }

    public boolean isShowSdkLabel() {
        return showSdkLabel == 1;
    }

    public List<String> getBottomChannels() {
        return bottomChannels;
    }

    /**
     * Only lasts until the next SwitchConfig, which overwrites columnWeight unconditionally.
     */
    public void setColumnWeight(int value) {
        columnWeight = value;
    }

    public int getReserved6() {
        return reserved6;
    }

    public boolean isFlagG() {
        return flagG == 1;
    }

    /**
     * Negative values are ignored. The inequality test only skips a redundant write.
     */
    public void setNightMode(int value) {
        if (value > -1 && nightMode != value) {
            nightMode = value;
        }
    }

    public boolean isFlagE() {
        return flagE == 1;
    }

    public boolean isFlagO() {
        return flagO == 1;
    }

    public int getIconSize() {
        return iconSize;
    }

    /**
     * Repeats the non-negative check that setShowSdkLabel already makes, so both calls behave the
     * same.
     */
    public void updateShowSdkLabel(int value) {
        if (value > -1) {
            setShowSdkLabel(value);
        }
    }

    /**
     * Behaves like setNightMode; negative values leave nightMode unchanged.
     */
    public void updateNightMode(int value) {
        if (value > -1) {
            setNightMode(value);
        }
    }

    /**
     * Accepts any non-zero value, unlike the == 1 flag getters.
     */
    public boolean isChannelsInit() {
        return channelsInit != 0;
    }

    public boolean isFlagF() {
        return flagF == 1;
    }

    public boolean isFlagJ() {
        return flagJ == 1;
    }

    public boolean isFlagY() {
        return flagY;
    }

    public boolean isCacheFlag() {
        return cacheFlag == 1;
    }

    public int getNightModeExt() {
        return nightModeExt;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    /**
     * Only 2 counts as shown; 1 and 0 both read false.
     */
    public boolean isShowBackToTop() {
        return showBackToTop == 2;
    }

    public int getImageMode() {
        return imageMode;
    }

    public int getTextSize() {
        return textSize;
    }

    public boolean isFeedEnabled() {
        return feedEnabled == 1;
    }

    public void setShowSdkLabel(int value) {
        if (value > -1 && showSdkLabel != value) {
            showSdkLabel = value;
        }
    }

    public int getReserved5() {
        return reserved5;
    }

    public int getMaxImageWidth() {
        return maxImageWidth;
    }

    public String getLinkColor() {
        return com.bytedance.sdk.dp.utils.u10d8.ಕ(linkColor, "#ec494c");
    }

    public boolean isFlagL() {
        return flagL == 1;
    }

    public int getCacheExpireMinutes() {
        int minutes = cacheExpireMinutes;
        // Only negative values fall back to 1440. Zero is returned as is.
        return minutes < 0 ? 1440 : minutes;
    }

    /**
     * Returns null for a key never passed to putParam.
     */
    public String getParam(String key) {
        return paramMap.get(key);
    }

    public boolean isFlagW() {
        return flagW;
    }

    public int getFooterPadding() {
        return footerPadding;
    }

    public int getPersonalRecMode() {
        return personalRecMode;
    }

    public String getLogoColor() {
        return com.bytedance.sdk.dp.utils.u10d8.ಕ(logoColor, "#f04142");
    }

}
