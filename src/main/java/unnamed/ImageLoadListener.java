package unnamed;

public interface ImageLoadListener {
    void onLoadFailed();

    void onLoadSuccess(long time);
}
