package unnamed;

/**
 * HTTP应答：状态码、状态描述、正文
 */
public class HttpResponse {
    private int statusCode;
    private String message;
    private String body;

    public HttpResponse() {
    }

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() { return statusCode; }

    public String getBody() { return body; }

    public void setCode(int code) { statusCode = code; }

    public void setMessage(String message) { this.message = message; }

    public void setBody(String body) { this.body = body; }
}
