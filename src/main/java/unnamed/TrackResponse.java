package unnamed;

public class TrackResponse extends HttpResponse {
    public TrackResponse(int statusCode, String body) {
        super(statusCode, body);
    }
}
