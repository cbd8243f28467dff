/*
 * Wraps a network reply's header map and raw body bytes; the getters return the same references
 * that were passed to the constructor.
 */
package unnamed;

import java.util.Map;

public class NetworkResponse {
    private Map<String, String> headers;
    private byte[] body;
    public NetworkResponse(int code, Map<String, String> headers, byte[] body) {
        this.headers = headers;
        this.body = body;
    }
    public byte[] getBody(){
        return body;
    }
    public Map<String, String> getHeaders() {
        return headers;
    }
}
