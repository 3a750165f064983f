/*
 * Holds a mutable SparseArray and an index that starts at -1, below every valid position.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseArrayHolder {

    public final SparseArray entries = new SparseArray();
    public int index = -1;
}
