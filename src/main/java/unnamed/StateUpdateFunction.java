/*
 * Two-mode function over a size cache and its key provider. Kind 0 returns a DisposeResult tied to
 * both. Any other kind writes a new size into the existing cache entry for the provider's current
 * key.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class StateUpdateFunction implements s97 {
    public final SizeCache cache;
    public final int kind;
    public final SizeKeyProvider keyProvider;

    public StateUpdateFunction(SizeCache cache, SizeKeyProvider keyProvider, int kind) {
        this.kind = kind;
        this.cache = cache;
        this.keyProvider = keyProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        SizeKeyProvider keyProvider = this.keyProvider;
        SizeCache cache = this.cache;
        switch (this.kind) {
            case 0:
                return new DisposeResult(4, cache, keyProvider);
            // A packed value of 0x0000000500000064 gives size 100.
            default:
                // Keeps the low 32 bits of the packed size value.
                int size = (int) (((b1a) obj).a & 4294967295L);
                String key = keyProvider.key();
                LinkedHashMap entries = cache.entries;
                SizeEntry entry = (SizeEntry) entries.get(key);
                // A missing key is a no-op, with no insert and no change notification. An existing
                // entry is replaced with the new size and its enabled flag unchanged, then
                // listeners are notified.
                if (entry != null) {
                    entries.put(key, new SizeEntry(size, entry.enabled));
                    cache.notifyChanged();
                }
                return aih.a;
        }
    }
}
