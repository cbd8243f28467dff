package unnamed;

/**
 * 下载管理者，可自行实现，不一定非得通过DownloadManager实现下载
 */
public abstract class UpdateDownloader {

    /**
     * 开始下载任务
     *
     * @param url      下载地址
     * @param md5      md5校验值
     * @param listener 监听器
     */
    public abstract void startDownload(String url, String md5, com.azhon.appupdate.listener.u906 listener);

    /**
     * 取消下载任务
     */
    public abstract void cancelDownload();


}
