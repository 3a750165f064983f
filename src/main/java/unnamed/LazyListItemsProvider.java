/*
 * Exposes a List produced on demand by ListInitializers.itemsInitializer through the rog wrapper
 * created in the static block; getItems casts the result of rog's getValue to List.
 */
package unnamed;

import java.util.List;

public final class LazyListItemsProvider {
    public static final LazyListItemsProvider INSTANCE = new LazyListItemsProvider();

    public static final rog lazyItems;

    static {
        final ListInitializers initializer = ListInitializers.itemsInitializer;
        lazyItems = new rog(initializer);
    }

    public static List getItems() {
        final List items = (List) LazyListItemsProvider.lazyItems.getValue();
        return items;
    }
}
