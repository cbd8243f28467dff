package unnamed;

public interface ResultListener<T> {
    void onMessage(String str, int i);

    void onData(T t, int i);
}
