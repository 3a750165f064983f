/*
 * Binder interface that looks up a session and a connection by id and reports whether an id is
 * registered or supported.
 */
package unnamed;

import android.os.IInterface;

public interface IServiceBinder extends IInterface {
   AdLoaderService getSession(String id);

   AdLoaderInterface getConnection(String id);

   boolean isRegistered(String id);

   boolean isSupported(String id);
}
