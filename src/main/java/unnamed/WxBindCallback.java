/*
 * Result callback with one method for success and one for failure, each given a code and message.
 */
package unnamed;

public interface WxBindCallback {
    void onSuccess(int code, String msg);
    void onFail(int code, String msg);
}
