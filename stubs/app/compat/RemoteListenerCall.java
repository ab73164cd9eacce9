// Stand-in for the ad service's remote call interface (not served by any registry).
package app.compat;

import android.os.RemoteException;

public interface RemoteListenerCall {
    void invoke(Object remote) throws RemoteException;
}
