// Stands in for the content SDK's HTTP response (code and body).
package unnamed;

public class Response2<T> {
    public final int code;
    public final T body;

    public Response2(int code, T body) {
        this.code = code;
        this.body = body;
    }
}
