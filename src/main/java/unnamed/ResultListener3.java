package unnamed;

/**
 * 请求结果：成功内容或错误码与描述
 */
public interface ResultListener3 {
    void onResult(Object content);

    void onError(int errorCode, String errorMsg);
}
