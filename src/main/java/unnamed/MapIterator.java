/*
 * Fail-fast iterator over the entries of either an OrderedTreeMap or an OrderedHashTreeMap, chosen
 * by kind. It follows the map's next links from the node after header and stops on reaching header
 * again, so header acts as the end sentinel. next compares the map's modCount with a snapshot
 * taken at construction, while remove deletes the last returned node and then re-syncs the
 * snapshot, so the iterator's own removals do not trip the check.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MapIterator implements Iterator {
    // 0 walks an OrderedTreeMap, 1 walks an OrderedHashTreeMap
    public final int kind;
    public final AbstractMap map;
    /**
     * Node the following next() returns; equal to the map's header once the walk is done.
     */
    public Map.Entry nextNode;
    /**
     * Node that remove() deletes; null before the first next() and after each remove().
     */
    public Map.Entry lastReturned;
    /**
     * modCount seen at construction or right after this iterator's last remove.
     */
    public int expectedModCount;

    public MapIterator(OrderedHashTreeMap map) {
        this.kind = 1;
        this.map = map;
        this.nextNode = map.header.next;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }

    public MapIterator(OrderedTreeMap map) {
        this.kind = 0;
        this.map = map;
        this.nextNode = map.header.next;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }

    public OrderedTreeNode nextTreeNode() {
        OrderedTreeNode node = (OrderedTreeNode) this.nextNode;
        OrderedTreeMap treeMap = (OrderedTreeMap) this.map;
        // The end check comes first, so an exhausted iterator reports no such element even when
        // the map was modified.
        if (node != treeMap.header) {
            if (treeMap.modCount == this.expectedModCount) {
                // Advances before returning, so the following call starts from the next node.
                this.nextNode = node.next;
                this.lastReturned = node;
                return node;
            }
            Check2.throwConcurrentModification();
            return null;
        }
        PreconditionErrors.throwNoSuchElement();
        return null;
    }

    public OrderedHashTreeNode nextHashTreeNode() {
        OrderedHashTreeNode node = (OrderedHashTreeNode) this.nextNode;
        OrderedHashTreeMap hashTreeMap = (OrderedHashTreeMap) this.map;
        if (node != hashTreeMap.header) {
            if (hashTreeMap.modCount == this.expectedModCount) {
                this.nextNode = node.next;
                this.lastReturned = node;
                return node;
            }
            Check2.throwConcurrentModification();
            return null;
        }
        PreconditionErrors.throwNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public Object next() {
        switch (this.kind) {
            case 0:
                return nextTreeNode();
            default:
                return nextHashTreeNode();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                {
                    OrderedTreeMap treeMap = (OrderedTreeMap) this.map;
                    OrderedTreeNode node = (OrderedTreeNode) this.lastReturned;
                    if (node != null) {
                        treeMap.removeInternal(node, true);
                        // Clearing lastReturned makes a second remove() without an intervening
                        // next() fail with an illegal-state error.
                        this.lastReturned = null;
                        // Re-reading modCount after the removal stops this iterator's own change
                        // from being reported as concurrent.
                        this.expectedModCount = treeMap.modCount;
                    } else {
                        PreconditionErrors.throwIllegalState();
                    }
                    return;
                }
            default:
                {
                    OrderedHashTreeMap hashTreeMap = (OrderedHashTreeMap) this.map;
                    OrderedHashTreeNode node = (OrderedHashTreeNode) this.lastReturned;
                    if (node != null) {
                        hashTreeMap.removeInternal(node, true);
                        this.lastReturned = null;
                        this.expectedModCount = hashTreeMap.modCount;
                    } else {
                        PreconditionErrors.throwIllegalState();
                    }
                    return;
                }
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // hasNext only compares with header and does not check modCount.
        switch (this.kind) {
            case 0:
                return ((OrderedTreeNode) this.nextNode) != ((OrderedTreeMap) this.map).header;
            default:
                return ((OrderedHashTreeNode) this.nextNode) != ((OrderedHashTreeMap) this.map).header;
        }
    }
}
