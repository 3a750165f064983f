/*
 * Live view over the values of a map builder, with kind selecting the backing type: 0 casts source
 * to ImmutableMapBuilder, any other value to HashTrieMapBuilder. Reads and removals go straight to
 * the builder, so changes made through the view show in the map and the reverse. add always
 * throws, and addAll throws for kind 0.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class HashMapCollectionView extends BaseCollection {
    /**
     * Must match kind, or the casts in every method fail with ClassCastException.
     */
    public final Object source;
    public final int kind;

    public HashMapCollectionView(Object source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean add(Object e) {
        switch(this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        switch(this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override
    public final int size() {
        switch(this.kind) {
            case 0:
                // Kind 0 reads the builder's size field directly; other kinds ask getSize().
                return ((ImmutableMapBuilder) this.source).size;
            default:
                return ((HashTrieMapBuilder) this.source).getSize();
        }
    }

    @Override
    public final void clear() {
        switch(this.kind) {
            case 0:
                ((ImmutableMapBuilder) this.source).clear();
                return;
            default:
                ((HashTrieMapBuilder) this.source).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch(this.kind) {
            case 0:
                // Looks up values, not keys, matching what this view iterates.
                return ((ImmutableMapBuilder) this.source).containsValue(element);
            default:
                return ((HashTrieMapBuilder) this.source).containsValue(element);
        }
    }

    @Override
    public boolean isEmpty() {
        switch(this.kind) {
            case 0:
                return ((ImmutableMapBuilder) this.source).isEmpty();
            default:
                // Other kinds fall back to the base class check.
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        switch(kind) {
            case 0:
                return new MapBuilderIterator((ImmutableMapBuilder) source, 2);
            default: {
                HashTrieMapBuilder builder = (HashTrieMapBuilder) source;
                // Eight iterators, each built with 2, are handed to CallbackPack together with the
                // builder.
                TrieNodeIterator[] index = new TrieNodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    index[i] = new TrieNodeValueIterator(2);
                }
                return new CallbackPack(builder, index);
            }
        }
    }

    @Override
    public boolean remove(Object element) {
        switch(this.kind) {
            case 0: {
                ImmutableMapBuilder companion = (ImmutableMapBuilder) this.source;
                // Checked before searching, so a read-only builder fails even when the value is
                // absent.
                companion.checkIsMutable();
                int indexImpl = companion.findValue(element);
                boolean removed;
                // findValue gives a negative index when no entry holds the value; otherwise only
                // that one entry is removed, even if other keys share the value.
                if (indexImpl < 0) {
                    removed = false;
                } else {
                    companion.removeEntryAt(indexImpl);
                    removed = true;
                }
                return removed;
            }
            default:
                return super.remove(element);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch(this.kind) {
            case 0:
                ((ImmutableMapBuilder) this.source).checkIsMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch(this.kind) {
            case 0:
                ((ImmutableMapBuilder) this.source).checkIsMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }
}
