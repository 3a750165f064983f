/*
 * Binder-style callback interface that receives a loaded list in one call.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface AdListListener extends IInterface {
    void onItemsLoaded(List list);
}
