/*
 * Client-side Binder proxy for the ICertData interface. Each method sends the request from
 * obtainData with its own transaction code, reads one value from the reply and recycles the reply.
 */
package parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertDataProxy extends M2.BaseProxy implements CertData {
    CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final int getVersion() throws RemoteException {
        // Transaction code 2 answers with the version as a single int, which is read before the
        // reply is recycled.
        Parcel parcel = transact(2, obtainData());
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }

    @Override
    public final C2.ObjectWrapper getCertificate() throws RemoteException {
        // Transaction code 1 answers with a binder, which is wrapped as an ObjectWrapper.
        Parcel parcel = transact(1, obtainData());
        C2.ObjectWrapper wrapper = C2.ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }
}
