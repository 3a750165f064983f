/*
 * Holds one volatile value next to a static reference field updater built for this class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHolder {

    public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicHolder.class, Object.class, "");
    public volatile Object value;

}
