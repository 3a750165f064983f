package unnamed;

import android.os.IInterface;

/**
 * Binder interface of a remote service.
 */
public interface RemoteServiceInterface extends IInterface {
}
