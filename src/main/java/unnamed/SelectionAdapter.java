package unnamed;

/**
 * Counts each CountedItem by its own count and marks an item selected in the host's selection
 * manager when it changes.
 */
public final class SelectionAdapter extends SelectionBase {
    public SelectionHost host;

    public SelectionAdapter(long limit, int mode) {
        super(limit, mode);
    }

    @Override // unnamed.SelectionBase
    public final int sizeOf(Object obj) {
        CountedItem item = (CountedItem) obj;
        // A null item counts as 1, not 0.
        return item == null ? 1 : item.getCount();
    }

    @Override // unnamed.SelectionBase
    public final void onItemChanged(Object obj, Object obj2) {
        ItemKey key = (ItemKey) obj;
        CountedItem item = (CountedItem) obj2;
        SelectionHost selectionHost = this.host;
        // Nothing happens until a host is attached, or when the new item is null.
        if (selectionHost == null || item == null) {
            return;
        }
        selectionHost.selectionManager.setSelected(item, true);
    }
}
