/*
 * Marker for Android binder interfaces; adds no members to IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
