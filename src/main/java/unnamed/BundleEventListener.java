/*
 * Single method taking a pre item, an int and a Bundle, returning a boolean.
 */
package unnamed;

import android.os.Bundle;

public interface BundleEventListener {
    boolean onBundleEvent(pre item, int i, Bundle bundle);
}
