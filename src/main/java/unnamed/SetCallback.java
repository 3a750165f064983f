/*
 * Callback that receives a LinkedHashSet result, which keeps its insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;

public interface SetCallback {
    void onResult(LinkedHashSet linkedHashSet);
}
