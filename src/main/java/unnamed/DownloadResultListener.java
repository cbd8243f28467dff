package unnamed;

/**
 * 下载结果回调 (DeviceUtils 在主线程上转交结果码)
 */
public interface DownloadResultListener {
    void onResult(int result);
}
