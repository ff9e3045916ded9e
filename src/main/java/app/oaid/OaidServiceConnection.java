/*
 * Binds to an identifier service and reads one ID from its binder through a reader the caller
 * supplies, then gives a non-empty ID to the listener. bind starts the binding on the application
 * context, and the system then calls onServiceConnected, which reads, reports and unbinds in one
 * pass. Failures at either stage are caught and never rethrown.
 */
package app.oaid;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import app.state.IdException;
import app.state.IdListener;

import results.IdResultListener;

import java.util.Objects;

public class OaidServiceConnection implements ServiceConnection {
    public final Context appContext;
    public final IdListener callback;
    /**
     * Turns the binder into the ID string, so the caller decides which binder calls are made.
     */
    public final IdReader idReader;

    @FunctionalInterface
    public interface IdReader {
        String readId(IBinder service) throws RemoteException;
    }

    public OaidServiceConnection(Context context, IdListener callback, IdReader idReader) {
        // Keeps the application context so the same context binds and later unbinds, whatever kind
        // of context was passed in.
        if (context instanceof Application) {
            this.appContext = context;
        } else {
            this.appContext = context.getApplicationContext();
        }
        this.callback = callback;
        this.idReader = idReader;
    }

    public static void bind(Context context,
                            Intent intent,
                            IdListener callback,
                            IdReader idReader) {
        final OaidServiceConnection connection = new OaidServiceConnection(context, callback, idReader);
        try {
            // BIND_AUTO_CREATE starts the service if needed. A false return becomes an exception
            // that is caught just below, like any other binding error.
            final boolean bound = connection.appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            if (!bound) {
                throw new IdException("Service binding failed");
            }
        } catch (Exception e) {
            Objects.requireNonNull(connection.callback);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            final String id = this.idReader.readId(service);
            final boolean nonEmpty = id != null && id.length() != 0;
            if (nonEmpty) {
                // The listener must also implement IdResultListener. A failed cast is caught
                // below, just as a failed read is.
                final IdResultListener oaidCallback = ((IdResultListener) callback);
                oaidCallback.onIdResult(id);
            } else {
                throw new IdException("OAID/AAID acquire failed");
            }
        } catch (Exception e) {
            Objects.requireNonNull(callback);
            return;
        } finally {
            // Runs after success and after every failure, including the return in the catch block,
            // so each connection unbinds after one read. Errors from unbinding are ignored.
            try {
                appContext.unbindService(this);
            } catch (Exception ignore) {

            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
