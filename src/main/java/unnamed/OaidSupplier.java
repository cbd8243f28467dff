package unnamed;

import android.content.Context;

/**
 * 厂商 OAID 读取: init 后在后台线程读取, 结束后回调
 */
public abstract class OaidSupplier {
    protected Context context;
    protected volatile String oaid;
    private volatile boolean finished;

    protected abstract void readOaid(InitCallback callback);

    public abstract String getOaid();

    public boolean isFinished() {
        return finished;
    }

    public void init(Context context, final InitCallback callback) {
        this.context = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    readOaid(callback);
                } catch (Throwable t) {
                    ErrorLogger.log(t);
                }
                finished = true;
                if (callback != null) {
                    callback.onOaidRead(getOaid());
                }
            }
        }, "oaid").start();
    }
}
