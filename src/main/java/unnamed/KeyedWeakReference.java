/*
 * Weak reference to an ItemReference, registered with queue q. It also keeps a key checked by
 * swm.f, the item's retainOnGc flag read at construction, and a mutable value that starts as null.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class KeyedWeakReference extends WeakReference {

    public final yja key;
    public final boolean retain;
    public ave value;

    public KeyedWeakReference(yja itemKey, ItemReference item, ReferenceQueue q) {
        super(item, q);
        swm.f("Argument must not be null", itemKey);
        this.key = itemKey;
        this.retain = item.retainOnGc;
        this.value = null;
    }
}
