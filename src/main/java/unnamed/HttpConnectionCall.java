/*
 * Runs one HTTP or HTTPS request described by HttpRequestData over HttpURLConnection and returns
 * its code, message and body as an HttpResponse. execute enforces single use. executeRequest opens
 * the connection by URL scheme and applies an optional connect timeout. executeConnection then
 * sets headers and method, writes any body, reads the response and always disconnects. The read
 * timeout is fixed at 2000 ms, and IOExceptions reach callers rewrapped with only their message.
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpConnectionCall implements HttpCall {
    /**
     * request.getTag() supplies the HTTP method name for the connection.
     */
    private final HttpRequestData request;
    /**
     * Read and set while synchronized on this, so only the first execute call sends the request.
     */
    private boolean executed = false;

    HttpConnectionCall(HttpRequestData request) {
        this.request = request;
    }

    /**
     * Reads the normal stream for codes below 400 and the error stream otherwise, and returns ""
     * when the stream is null. Lines are joined without their line breaks and decoded with the
     * platform default charset.
     */
    private String readResponseBody(HttpURLConnection connection) throws IOException {
        StringBuilder bodyBuilder = new StringBuilder();
        InputStream in = null;
        BufferedReader reader = null;
        try {
            if (connection.getResponseCode() < HttpURLConnection.HTTP_BAD_REQUEST) {
                in = connection.getInputStream();
            } else {
                in = connection.getErrorStream();
            }
            if (in == null) {
                return "";
            }
            reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = reader.readLine()) != null) {
                bodyBuilder.append(line);
            }
        } finally {
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(reader);
        }
        return bodyBuilder.toString();
    }

    /**
     * Headers, method and output flags must be set before connect(), while the body can only be
     * written after it. getResponseCode then completes the exchange.
     */
    private HttpResponse executeConnection(HttpURLConnection connection) throws IOException {
        OutputStream out;
        HttpResponse response;
        try {
            response = new HttpResponse();
            applyHeaders(connection);
            connection.setRequestMethod(request.getTag());
            // Any method other than GET, compared case-insensitively, enables output so a body can
            // be written.
            if (!"GET".equalsIgnoreCase(request.getTag())) {
                connection.setDoInput(true);
                connection.setDoOutput(true);
            }
            connection.connect();
            // A non-GET request with a null body writes nothing after connect.
            if (!"get".equalsIgnoreCase(request.getTag()) && request.getBody() != null) {
                out = connection.getOutputStream();
                out.write(request.getBody());
                out.flush();
                IoUtils.closeQuietly(out);
            }
            response.setCode(connection.getResponseCode());
            response.setMessage(connection.getResponseMessage());
            response.setBody(readResponseBody(connection));
        } finally {
            // Disconnect runs whether writing or reading succeeded or threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }

    /**
     * For example, execute(-1) leaves the timeout at 0, which applyHeaders raises to 2000 ms.
     * execute(5000) keeps 5000 ms. execute(0) sets 0, which applyHeaders also turns into 2000 ms.
     */
    private HttpResponse executeRequest(int connectTimeout) throws IOException {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(request.getUrl());
            String protocol = url.getProtocol();
            if ("http".equals(protocol)) {
                connection = (HttpURLConnection) url.openConnection();

                if (connectTimeout != -1) {
                    connection.setConnectTimeout(connectTimeout);
                }

                return executeConnection(connection);
            } else if ("https".equals(protocol)) {
                HttpsURLConnection httpsConnection = (HttpsURLConnection) url.openConnection();
                if (connectTimeout != -1) {

                    httpsConnection.setConnectTimeout(connectTimeout);
                }
                return executeConnection(httpsConnection);
            } else {
                // Schemes other than http and https fail here, and the catch below rewraps this
                // exception as well.
                throw new MalformedURLException("unknown protocol: " + protocol);
            }
        } catch (IOException e) {
            // Only the message is carried over, so callers see a plain IOException without the
            // original type or cause.
            IOException ioe = new IOException(e.getMessage());
            throw ioe;
        }
    }

    private void applyHeaders(URLConnection connection) {
        // Set before any request-specific header, and it cannot be changed through the request
        // data.
        connection.setReadTimeout(2000);
        if (connection.getConnectTimeout() == 0) {
            connection.setConnectTimeout(2000);
        }
        Map<String, String> headers = request.getHeaders();
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // addRequestProperty keeps earlier values for the same key. The Content-Type set
                // below replaces any Content-Type taken from the map.
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }

        }
        if (!TextUtils.isEmpty(request.getContentType())) {
            connection.setRequestProperty("Content-Type", request.getContentType());
        }
    }

    /**
     * A second call throws IllegalStateException, even if the first one failed. The flag is set
     * before the request starts.
     */
    @Override
    public HttpResponse execute(int connectTimeout) throws IOException {
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already Executed");
            }
            executed = true;
        }

        // Runs outside the lock, so a slow request does not block other threads that reach the
        // flag check.
        return executeRequest(connectTimeout);
    }

}
