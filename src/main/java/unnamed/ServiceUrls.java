package unnamed;

/**
 * 外部服务地址的设置：系统属性设了时，地址的主机部分换成它（启动命令和测试里指向本机的替身服务），
 * 如同 app.base.url 之于应用的服务地址
 */
public class ServiceUrls {
    /** 微信开放接口 api.weixin.qq.com */
    public static final String WECHAT_API = "wechat.api.url";
    /** 广告上报 track.example */
    public static final String TRACK = "track.url";

    public static String resolve(String property, String url) {
        String host = System.getProperty(property);
        if (host == null || host.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return host.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
    }
}
