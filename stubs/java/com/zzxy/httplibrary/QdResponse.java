// Stand-in for com.zzxy.httplibrary.QdResponse (the app's HTTP library, not served): the backend's
// JSON envelope {"status":200,"msg":"...","result":...} (some paths answer "data" instead of "result").
package com.zzxy.httplibrary;

public class QdResponse<T> {
    private int status;
    private String msg;
    private T result;
    private T data;

    public boolean isSuccess() { return status == 200; }
    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public T getResult() { return result; }
    public T getData() { return data; }
}
