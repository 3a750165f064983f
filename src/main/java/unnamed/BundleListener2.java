/*
 * Declares a callback that receives a Bundle to write saved state into.
 */
package unnamed;

import android.os.Bundle;

public interface BundleListener2 {
    void saveState(Bundle bundle);
}
