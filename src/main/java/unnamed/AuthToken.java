/*
 * Mutable holder for an access token and a refresh token, each set and read on its own.
 */
package unnamed;

public class AuthToken {
    private String accessToken;
    private String refreshToken;

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String s) {
        accessToken = s;
    }

    public void setRefreshToken(String s) {
        refreshToken = s;
    }

    public void setPersistent(boolean z) {

    }
}
