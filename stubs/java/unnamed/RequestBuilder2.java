// Stands in for the content SDK's request builder (the address).
package unnamed;

public class RequestBuilder2 {
    protected String url;

    public RequestBuilder2 url(String url) {
        this.url = url;
        return this;
    }
}
