package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 广告服务的会话token
 */
public class SessionHolder {
    private static final SessionHolder instance = new SessionHolder();
    private SharedPreferences prefs;
    private String token = "";

    public static SessionHolder getInstance() {
        return instance;
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences("ad_session", Context.MODE_PRIVATE);
        token = prefs.getString("token", "");
    }

    public String getToken() {
        return token;
    }

    void setToken(String token) {
        this.token = token;
        if (prefs != null) prefs.edit().putString("token", token).apply();
    }
}
