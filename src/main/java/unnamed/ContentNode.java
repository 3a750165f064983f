/*
 * Mutable node record holding an index, a name, several lists and a map that all start empty, plus
 * first and last TypeNode links that start null. The constructor also fills handlers with one new
 * ListItem for each item returned by LazyListItemsProvider.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ContentNode {

    public int index;

    public final String name;

    public final ArrayList attributes;

    public final ArrayList events;

    public final ArrayList listeners;

    public final ArrayList bindings;

    public final LinkedHashMap valuesByKey;

    public final ArrayList pendingItems;

    public final ArrayList handlers;

    public final ArrayList children;

    public TypeNode firstChild;

    public TypeNode lastChild;

    public ContentNode(int i, String str) {
        // Fails with NullPointerException when the name is null, before any field is set.
        str.getClass();
        this.index = i;
        this.name = str;

        this.children = new ArrayList(0);
        this.attributes = new ArrayList(0);
        new ArrayList(0);

        this.events = new ArrayList();
        this.listeners = new ArrayList();
        this.bindings = new ArrayList(0);
        this.valuesByKey = new LinkedHashMap(0);
        this.pendingItems = new ArrayList(0);

        ContentItem.INSTANCE.getClass();

        // One handler is created for every item the provider returns.
        Iterable lazyItems = (Iterable) LazyListItemsProvider.getItems();
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(lazyItems, 10));
        // Each provided item must be an EmptyImpl2, otherwise the cast in the loop throws
        // ClassCastException.
        for (ContentItem item : (Iterable<ContentItem>) lazyItems) {
            ((EmptyImpl2) item).getClass();
            arrayList.add(new ListItem());
        }

        this.handlers = arrayList;
    }
}
