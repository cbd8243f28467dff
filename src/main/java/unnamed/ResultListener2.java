/*
 * Delivers a request's JSON response text, tagged with its request id.
 */
package unnamed;

/**
 * 接口回调
 */
public interface ResultListener2 {
    void onResult(int requestId, String json);
}
