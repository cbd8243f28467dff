package unnamed;

public interface ItemFactory {
    HttpCall newCall(HttpRequestData data);
}
