package unnamed;

/**
 * 当前用户信息（保存在SpHelper中），uid同时作为请求token
 */
public class UserManager {
    public static final UserManager instance = new UserManager();

    public static UserManager getInstance() {
        return instance;
    }

    public String getUid() {
        return SpHelper.INSTANCE.getString("KEY_UID", "");
    }

    public void setUid(String uid) {
        SpHelper.INSTANCE.putString("KEY_UID", uid);
    }

    public String getUserId() { return getUid(); }

    public String getToken() { return getUid(); }

    public String getAccessToken() { return getUid(); }

    public String getHomeDataParam() { return getUid(); }

    public void setNickname(String nickname) {
        SpHelper.INSTANCE.putString("myname", nickname);
    }

    public void setUserhead(String url) {
        SpHelper.INSTANCE.putString("KEY_USER_HEAD", url);
    }

    /** 注销：清除用户信息与登录状态 */
    public void logout() {
        setUid("");
        setNickname("");
        setUserhead("");
        SpHelper.INSTANCE.putBoolean("IS_SPLASH_WECHAT_SIGN_IN", false);
    }
}
