/*
 * A no-argument callback: when built with remember true, it removes the key from impl.d while
 * holding impl.c's lock; when false it does nothing. It returns aih.a either way.
 */
package unnamed;

public final class RemoveCacheEntry extends uta implements p97 {
    public final String $key;
    public final boolean $remember;
    public final i4f $store;

    public RemoveCacheEntry(boolean z, i4f registry, String str) {
        super(0);
        this.$remember = z;
        this.$store = registry;
        this.$key = str;
    }

    @Override
    public final Object invoke() {
        if (this.$remember) {
            k4f impl = this.$store.a;
            // The removal runs inside impl.c's monitor, so it is serialized with any other code
            // that locks the same object.
            synchronized (impl.c) {
                impl.d.remove(this.$key);
            }
        }
        return aih.a;
    }
}
