/*
 * Adapts two ItemList instances to index-based diff callbacks. Each comparison fetches the items
 * at the given old and new positions and returns at once when both are the same reference.
 * Otherwise it delegates to the wrapped item-level DiffCallback. The reported list sizes come from
 * the constructor, not from the lists themselves.
 */
package unnamed;

public final class DiffCallback3 extends DiffCallback2 {
    public final ItemList oldList;
    public final ItemList newList;
    public final DiffCallback callback;
    public final int newSize;
    public final int oldSize;

    /**
     * newSize comes before oldSize in the parameters; swapping the arguments would swap the sizes
     * the diff reports.
     */
    public DiffCallback3(ItemList oldList, ItemList newList, DiffCallback callback, int newSize, int oldSize) {
        this.oldList = oldList;
        this.newList = newList;
        this.callback = callback;
        this.newSize = newSize;
        this.oldSize = oldSize;
    }

    @Override
    public boolean areContentsTheSame(int oldIdx, int newIdx) {
        Object oldItem = oldList.get(oldIdx);
        Object newItem = newList.get(newIdx);

        if (oldItem == newItem) return true;
        return callback.areContentsTheSame(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(int oldIdx, int newIdx) {
        Object oldItem = oldList.get(oldIdx);
        Object newItem = newList.get(newIdx);

        if (oldItem == newItem) return true;
        return callback.areItemsTheSame(oldItem, newItem);
    }

    @Override
    public Object getChangePayload(int oldIdx, int newIdx) {
        Object oldItem = oldList.get(oldIdx);
        Object newItem = newList.get(newIdx);

        // Identical references give Boolean.TRUE as the payload without asking the callback.
        if (oldItem == newItem) return Boolean.TRUE;
        return callback.getChangePayload(oldItem, newItem);
    }

    @Override
    public int getOldListSize() {
        return oldSize;
    }

    @Override
    public int getNewListSize() {
        return newSize;
    }
}
