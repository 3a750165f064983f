/*
 * Binder interface for registering invalidation callbacks under a name, broadcasting table
 * invalidations from a client id, and unregistering; each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationService extends IInterface {
   /**
    * Built at class load by replacing each '$' with '.'.
    */
   String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

   int registerCallback(MultiInstanceInvalidationCallback callback, String name) throws RemoteException;

   void broadcastInvalidation(int clientId, String[] tables) throws RemoteException;

   void unregisterCallback(MultiInstanceInvalidationCallback callback, int clientId) throws RemoteException;
}
