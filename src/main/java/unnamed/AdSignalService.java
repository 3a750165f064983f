/*
 * Binder interface with two remote calls, each sending a string and a Bundle and answering through
 * its own callback type.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AdSignalService extends IInterface {
    void sendEvent(String str, Bundle bundle, EventCallback eventCallback) throws RemoteException;

    void sendRequest(String str, Bundle bundle, ErrorCheckingCallback errorCheckingCallback) throws RemoteException;
}
