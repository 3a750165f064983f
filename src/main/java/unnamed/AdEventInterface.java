/*
 * Binder IInterface that receives events with a Bundle payload and reports a version.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface AdEventInterface extends IInterface {
    void notifyEvent(long j, Bundle bundle, String str, String str2);

    int getVersion();
}
