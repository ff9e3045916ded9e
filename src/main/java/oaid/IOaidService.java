/*
 * Binder interface for asking a remote service for an OAID and whether one is supported. A
 * client-side proxy marshals each call into Parcels. Each proxy call writes the interface
 * descriptor token, transacts with a fixed code, checks the reply for a remote exception and then
 * reads the result. Both Parcels are recycled in a finally block.
 */
package oaid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOaidService extends IInterface {
    String getOAID() throws RemoteException;

    boolean isSupport() throws RemoteException;

    public static abstract class OaidStub extends Binder implements IOaidService {
        /**
         * Transaction codes are offsets from this base: isSupport sends 1 and getOAID sends 3.
         */
        public static final int defaultCode = 0;

        public static class OaidProxy implements IOaidService {
            public IBinder remote;

            public OaidProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            // oaid.IOaidService
            public boolean isSupport() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    // Flag 0 makes the call synchronous, so the reply is filled before transact
                    // returns.
                    boolean transact = this.remote.transact(IOaidService.OaidStub.defaultCode + 1, data, reply, 0);
                    int code = IOaidService.OaidStub.defaultCode;
                    if (!transact) {
                        code = IOaidService.OaidStub.defaultCode;
                    }
                    // readException rethrows any exception the remote side wrote, before any
                    // result is read.
                    reply.readException();
                    // The boolean travels as an int; any nonzero value reads as true.
                    return reply.readInt() != 0;
                } finally {
                    // Recycling in finally returns both Parcels to the pool even when
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            // oaid.IOaidService
            public String getOAID() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    boolean transact = this.remote.transact(OaidStub.defaultCode + 3, data, reply, 0);
                    int code = OaidStub.defaultCode;
                    if (!transact) {
                        code = OaidStub.defaultCode;
                    }
                    reply.readException();
                    // Returns null if the remote side wrote a null string.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
