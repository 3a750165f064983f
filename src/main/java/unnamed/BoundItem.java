/*
 * Immutable record tying an index and a node to an owner; the constructor throws
 * NullPointerException for a null node.
 */
package unnamed;

public final class BoundItem {
    public final int index;
    public final LongMapNode2 node;
    public final Object owner;

    public BoundItem(Owner owner, LongMapNode2 longMapNode2, int i) {
        longMapNode2.getClass();
        this.owner = owner;
        this.node = longMapNode2;
        this.index = i;
    }
}
