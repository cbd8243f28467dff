// Stands in for the ad TNC SDK's query string builder.
package unnamed;

import android.net.Uri;

public class UrlBuilder {
    private final Uri.Builder builder;

    public UrlBuilder(String url) {
        builder = Uri.parse(url).buildUpon();
    }

    public void addParam(String key, Object value) {
        builder.appendQueryParameter(key, String.valueOf(value));
    }

    @Override
    public String toString() {
        return builder.build().toString();
    }
}
