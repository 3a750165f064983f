/*
 * Entry for a map that keeps its nodes both in a balanced binary tree (left, right, parent and
 * height) and in a circular doubly linked list (next and prev) anchored at a header node. Equality
 * and hashing follow the Map.Entry rules over key and value, so a node equals any other entry
 * holding an equal key and value.
 */
package unnamed;

import java.util.Map;

public final class AvlNode implements Map.Entry
{
    public AvlNode left;
    /**
     * next and prev make up the circular list that starts at the header node.
     */
    public AvlNode next;
    public AvlNode parent;
    public AvlNode prev;
    public AvlNode right;
    public final Object key;
    public final int hash;
    /**
     * A new leaf starts at height 1.
     */
    public int height;
    public Object value;

    /**
     * Splices the node between prev and next right away, so both neighbours must be non-null;
     * parent is only stored.
     */
    public AvlNode(final AvlNode parent, final Object key, final int hash, final AvlNode next, final AvlNode prev) {
        this.parent = parent;
        this.key = key;
        this.hash = hash;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    // header node: links to itself
    public AvlNode() {
        this.key = null;
        // The header holds no key and hash -1, and being its own next and prev, it stands for an
        // empty list.
        this.hash = -1;
        this.prev = this;
        this.next = this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof Map.Entry) {
            final Map.Entry entry = (Map.Entry)o;
            final Object key = this.key;
            Label_0034: {
                if (key != null) {
                    if (key.equals(entry.getKey())) {
                        break Label_0034;
                    }
                }
                else if (entry.getKey() == null) {
                    break Label_0034;
                }
                return false;
            }
            final Object value = this.value;
            if (value != null) {
                if (!value.equals(entry.getValue())) {
                    return false;
                }
            }
            else if (entry.getValue() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        final Object key = this.key;
        int hashCode = 0;
        int hashCode2;
        if (key == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = key.hashCode();
        }
        final Object value = this.value;
        if (value != null) {
            hashCode = value.hashCode();
        }
        // XOR of the key and value hashes, with null counting as 0; for example, key hash 6 and
        // value hash 3 give 5.
        return hashCode2 ^ hashCode;
    }

    @Override
    public final Object setValue(final Object value) {
        final Object value2 = this.value;
        this.value = value;
        return value2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
