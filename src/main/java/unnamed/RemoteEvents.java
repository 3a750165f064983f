/*
 * A marker Binder interface for remote events that adds no methods of its own.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteEvents extends IInterface { }
