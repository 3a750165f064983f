/*
 * Per-int-key cache of CacheEntry objects held in a SparseArray and created on first request.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class SparseEntryCache {

  public SparseArray entries;

  public int count;

  public Set registration;

  public final CacheEntry getOrCreate(int key) {
    SparseArray entries = this.entries;
    CacheEntry entry = (CacheEntry) entries.get(key);
    // A missing key gets a new entry that is stored before it is returned, so later calls with the
    // same key get that same object. entries must be set before the first call.
    if (entry == null) {
      entry = new CacheEntry();
      entries.put(key, entry);
    }
    return entry;
  }
}
