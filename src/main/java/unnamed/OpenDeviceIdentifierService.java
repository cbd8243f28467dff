package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * 华为 OAID 服务 (com.uodis.opendevice.aidl.OpenDeviceIdentifierService) 的客户端接口;
 * 读取由 OpenDeviceIdReader 经 Proxy.mRemote 直接 transact
 */
public interface OpenDeviceIdentifierService extends IInterface {
    String DESCRIPTOR = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";

    abstract class Stub {
        public static OpenDeviceIdentifierService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof OpenDeviceIdentifierService) {
                return (OpenDeviceIdentifierService) local;
            }
            return new Proxy(binder);
        }

        public static class Proxy implements OpenDeviceIdentifierService {
            public final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
