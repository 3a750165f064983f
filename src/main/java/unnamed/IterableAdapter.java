/*
 * Wraps one source object and hands out an iterator whose form depends on kind. The supported
 * sources are object arrays, Iterables, a ready-made iterator, a single value, strings and view
 * groups.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

public final class IterableAdapter implements SimpleIterable {
    // selects how source is iterated
    public final int kind;
    public final Object source;

    public IterableAdapter(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                // source must match the type each kind expects or the cast throws
                // ClassCastException. Any kind above 5 treats source as a ViewGroup.
                return new ArrayIterator((Object[]) obj);
            case 1:
                return ((Iterable) obj).iterator();
            case 2:
                return new LineIterator2(this);
            case 3:
                // Kind 3 returns the same iterator on every call, so a second pass continues from
                // where the first one stopped.
                return (Iterator) obj;
            case 4:
                return new SingletonIterator(obj, 0);
            case 5:
                return new LineIterator((String) obj);
            default:
                return new ArrayIterator((ViewGroup) obj, 8);
        }
    }
}
