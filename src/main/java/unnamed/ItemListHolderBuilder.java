/*
 * A builder for ItemListHolder whose only setter replaces the item list on the instance being
 * built.
 */
package unnamed;

public final class ItemListHolderBuilder extends MessageBuilderBase {
    public final void setItemList(final ItemListMessage itemList) {
        // copyOnWrite is called before ItemListHolder.setItemList touches this.instance.
        copyOnWrite();
        ItemListHolder.setItemList((ItemListHolder) this.instance, itemList);
    }

    public ItemListHolderBuilder(final GeneratedMessage3 generatedMessage3) {
        super(generatedMessage3);
    }
}
