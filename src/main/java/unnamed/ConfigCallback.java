package unnamed;

public interface ConfigCallback {
    void onConfigUpdated();
}
