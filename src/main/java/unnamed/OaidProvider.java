package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Pair;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 绑定厂商的 OAID 服务, 由 Callback2 把 binder 转成接口并读出 (oaid, 限制追踪)
 */
public class OaidProvider extends OaidSupplier {

    public interface Callback2 {
        Object read(Object service);

        Object asInterface(IBinder binder);
    }

    private final String action;
    private final String packageName;
    private final Callback2 reader;

    public OaidProvider(String action, String packageName, Callback2 reader) {
        this.action = action;
        this.packageName = packageName;
        this.reader = reader;
    }

    @Override
    protected void readOaid(InitCallback callback) {
        final CountDownLatch latch = new CountDownLatch(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                try {
                    Object result = reader.read(reader.asInterface(binder));
                    if (result instanceof Pair) {
                        oaid = (String) ((Pair<?, ?>) result).first;
                    }
                } catch (Throwable t) {
                    ErrorLogger.log(t);
                } finally {
                    latch.countDown();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                latch.countDown();
            }
        };
        Intent intent = new Intent(action).setPackage(packageName);
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            return;
        }
        try {
            latch.await(3, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
        } finally {
            context.unbindService(connection);
        }
    }

    @Override
    public String getOaid() {
        return oaid;
    }
}
