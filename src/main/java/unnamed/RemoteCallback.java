/*
 * A marker Binder interface for a remote callback that adds no methods of its own.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallback extends IInterface { }
