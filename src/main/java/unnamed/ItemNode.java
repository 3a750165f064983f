/*
 * Node holding an optional item, a list of items and an optional tag; when a tag is present, the
 * constructor also builds a tag-less deep copy in which each item is replaced by its copy().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ItemNode {
    public final NodeItem item;
    public final List items;
    public final String tag;
    // Tag-less copy built from copies of the item and items; only set when a tag is given.
    public final ItemNode copy;

    public ItemNode(NodeItem item, List items, String tag) {
        // items must be non-null; item and tag may be null.
        items.getClass();
        this.item = item;
        this.items = items;
        this.tag = tag;
        ItemNode itemNode = null;
        if (tag != null) {
            NodeItem copiedItem = item != null ? item.copy() : null;
            Iterable iterable = (Iterable)items;
            // The list is presized from the source collection, and null elements stay null instead
            // of being dropped, so the copy keeps the same length and order; for example, [a,
            // null, b] becomes [a.copy(), null, b.copy()].
            Collection collection = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                NodeItem element = (NodeItem)iterator.next();
                collection.add(element != null ? element.copy() : null);
            }
            // The copy gets a null tag, so its own copy field is null and construction recurses
            // only one level.
            itemNode = new ItemNode(copiedItem, (List)((Collection)collection), null);
        }
        this.copy = itemNode;
    }
}
