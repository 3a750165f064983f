/*
 * Walks the values in the owner's sparse container by index, starting just before index 0. next
 * advances the cursor and allows one remove. remove clears the node's value and puts the removed
 * marker in that array slot unless it is already there. It then flags the container dirty and
 * steps the cursor back.
 */
package unnamed;

import java.util.Iterator;

public final class SparseValuesIterator implements Iterator, ReadOnlyCollection {
    public int cursor;
    public final NodeGroup owner;
    public boolean canRemove;

    public SparseValuesIterator(NodeGroup owner) {
        this.owner = owner;
        this.cursor = -1;
    }

    @Override
    public final boolean hasNext() {
        return cursor + 1 < owner.values.size();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int index = ++cursor;
            this.canRemove = true;
            GroupNode value = (GroupNode) this.owner.values.valueAt(index);
            return value;
        }
        MultiModeHandler.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // Without a preceding next, or right after a remove, canRemove is false and an
        // illegal-state error is raised instead.
        if (canRemove) {
            GroupNode node = (GroupNode) owner.values.valueAt(cursor);
            node.value = (Object) null;
            NodeGroup group = owner;
            int i = cursor;
            Object obj = group.values.array[i];
            Object obj2 = ColorMath.removedMarker;
            if (obj != obj2) {
                Object[] objArr = group.values.array;
                objArr[i] = obj2;
                group.values.dirty = true;
            }
            cursor--;
            canRemove = false;
            return;
        }
        String message = "You must call next() before you can remove an element";
        CoroutineErrors.throwIllegalState(message);
    }
}
