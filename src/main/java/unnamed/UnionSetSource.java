/*
 * Produces one read-only set from the union of single values and whole collections supplied by
 * providers. provideValue first asks every collection provider for its collection and sizes a
 * HashSet from the total count. It then adds each fixed item's value and every collected element,
 * and equal values collapse into one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UnionSetSource implements Marker3 {
    public static final int EMPTY_ORDER = 0;
    public final List fixedItems;
    public final List providers;

    public UnionSetSource(List fixedItems, List providers) {
        this.fixedItems = fixedItems;
        this.providers = providers;
    }

    /**
     * Builds an AccessibilityViewCommandContext from the two ints and uses no state of this class.
     */
    public static AccessibilityViewCommandContext create(int i, int i2) {
        return new AccessibilityViewCommandContext(i, i2);
    }

    @Override
    public final Set provideValue() {
        List items = this.fixedItems;
        int size = items.size();
        List sources = this.providers;
        ArrayList collections = new ArrayList(sources.size());
        int sourceCount = sources.size();
        int total = size;
        for (int i = 0; i < sourceCount; i++) {
            Collection collection = (Collection) ((ValueProvider10) sources.get(i)).provideValue();
            total += collection.size();
            collections.add(collection);
        }
        // Capacity that holds the expected element count at the default load factor
        int capacity = total < 3 ? total + 1
                : total < 1073741824 ? (int) (total / 0.75F + 1.0F) : Integer.MAX_VALUE;
        HashSet result = new HashSet(capacity);
        int itemCount = items.size();
        for (int i = 0; i < itemCount; i++) {
            Object item = ((ValueProvider10) items.get(i)).provideValue();
            // A null value from a provider throws here instead of entering the set.
            item.getClass();
            result.add(item);
        }
        int collectionCount = collections.size();
        for (int i = 0; i < collectionCount; i++) {
            for (Object element : (Collection) collections.get(i)) {
                element.getClass();
                result.add(element);
            }
        }
        return Collections.unmodifiableSet(result);
    }

    static {
        InstanceProvider.of(Collections.EMPTY_SET);
    }
}
