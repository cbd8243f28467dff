/*
 * Serves the OAID from a supplier made by OaidSupplierFactory when the singleton is built. init
 * passes the context and callback on to the supplier. getOaid returns at once when a value exists.
 * Otherwise, within 5000 ms of construction, it briefly polls an unfinished supplier before
 * returning whatever it has.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

class IdentifierProvider {
  private String tag = "Identifier";
  private long startTimeMs;
  private OaidSupplier supplier;

  private IdentifierProvider() {
    // Marks the start of the 5-second wait window in getOaid; elapsedRealtime is not affected by
    // wall-clock changes.
    startTimeMs = SystemClock.elapsedRealtime();
    supplier = OaidSupplierFactory.create();
  }

  static IdentifierProvider getInstance() {
    return Holder.INSTANCE;
  }

  String getOaid() {
    ErrorLogger.log(tag, "get oaid sync");
    if (supplier == null) {
      return null;
    }
    String oaid = supplier.getOaid();
    if (oaid != null) {
      return oaid;
    }
    if (SystemClock.elapsedRealtime() - startTimeMs > 5000) {
      return oaid;
    }
    final long waitMaxMs = 100;
    // At most two 50 ms sleeps, about 100 ms in total, ending early once the supplier reports
    // finished or returns an id.
    for (long remain = waitMaxMs; remain > 0; remain -= 50) {
      try {
        if (!supplier.isFinished()) {
          Thread.sleep(50);
          String id = supplier.getOaid();
          if (id != null) {
            return id;
          }
        } else {
          break;
        }
      } catch (Throwable ignored) {}
    }
    return supplier.getOaid();
  }

  void init(Context context, final InitCallback callback) {
    if (supplier != null) {
      ErrorLogger.log(tag, "init supplier");
      supplier.init(context, callback);
    }
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on the first getInstance call, once and thread-safely,
   * without locks.
   */
  private static class Holder {
    private static final IdentifierProvider INSTANCE = new IdentifierProvider();
  }
}
