/*
 * Callback that receives a saved Bundle together with a URL string to restore state from.
 */
package unnamed;

import android.os.Bundle;

public interface StateBundleCallback {
    void restoreState(Bundle state, String originalUrl);
}
