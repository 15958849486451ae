/*
 * Client-side binder proxy that sends a request Bundle to the remote service and reads back an
 * optional reply Bundle. Set remote before calling getInstallReferrer.
 */
package installreferrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy implements InstallReferrerService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Bundle getInstallReferrer(Bundle request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            // The marker 1 announces that a Bundle follows; request must be non-null or
            // writeToParcel throws.
            data.writeInt(1);
            request.writeToParcel(data, 0);
            remote.transact(1, data, reply, 0);
            // Rethrows any exception the remote side wrote. A zero int after that means no Bundle
            // was sent back, so the method returns null.
            reply.readException();
            if (reply.readInt() != 0) {
                return Bundle.CREATOR.createFromParcel(reply);
            }
            return null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
