/*
 * Callbacks for a view being attached, detached or recycled, plus state changes reported as one
 * packed int.
 */
package unnamed;

import android.view.View;

public interface ViewStateListener
{
    void onStateChanged(int packedState);

    void onViewAttached(View view);

    void onViewDetached(View view);

    void onViewRecycled(View view);
}
