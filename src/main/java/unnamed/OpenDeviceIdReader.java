/*
 * Reads the OAID and the limit-tracking flag from a bound identifier service by sending two raw
 * binder transactions through the stub proxy's remote binder. asInterface turns the service
 * IBinder into the interface. read casts it to the proxy, sends transaction 1 for the id string
 * and transaction 2 for the flag int, and returns them as a Pair. It returns null when no service
 * is given.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.util.Pair;

public final class OpenDeviceIdReader
  implements OaidProvider.Callback2
{
  @Override
  public Object read(Object service)
  {
    try
    {
      OpenDeviceIdentifierService identifierService = (OpenDeviceIdentifierService) service;
      Pair<String, Boolean> result;
      if (identifierService == null)
      {
        result = null;
      }
      else
      {
        // Needs the proxy form, which asInterface returns for a binder in another process; any
        // other type throws ClassCastException, which is rethrown below.
        OpenDeviceIdentifierService.Stub.Proxy proxy = (OpenDeviceIdentifierService.Stub.Proxy) identifierService;
        // transaction 1: read the OAID
        Parcel oaidData = Parcel.obtain();
        Parcel oaidReply = Parcel.obtain();
        String oaid;
        try
        {
          // The interface token lets the remote side check the descriptor before it reads the
          // call.
          oaidData.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
          proxy.mRemote.transact(1, oaidData, oaidReply, 0);
          // readException rethrows any exception the service wrote into the reply, before the
          // payload is read.
          oaidReply.readException();
          oaid = oaidReply.readString();
        }
        finally
        {
          // Recycling in finally returns both pooled parcels even when transact or a read throws.
          oaidReply.recycle();
          oaidData.recycle();
        }
        // transaction 2: read the limit-tracking flag
        Parcel limitData = Parcel.obtain();
        Parcel limitReply = Parcel.obtain();
        boolean limited;
        try
        {
          limitData.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
          proxy.mRemote.transact(2, limitData, limitReply, 0);
          limitReply.readException();
          // Any nonzero int counts as limited.
          limited = limitReply.readInt() != 0;
        }
        finally
        {
          limitReply.recycle();
          limitData.recycle();
        }
        Boolean limitedValue = limited;
        result = new Pair<>(oaid, limitedValue);
      }
      return result;
    }
    catch (Throwable thrown)
    {
      // Lets checked exceptions such as RemoteException leave this method unwrapped, even though
      // it declares none.
      throw rethrow(thrown);
    }
  }

  @Override
  public Object asInterface(IBinder binder)
  {
    return OpenDeviceIdentifierService.Stub.asInterface(binder);
  }

  // rethrows checked exceptions without wrapping them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // T is inferred as RuntimeException at the call site, and the return type lets callers write
    // throw rethrow(...).
    throw (T) thrown;
  }
}
