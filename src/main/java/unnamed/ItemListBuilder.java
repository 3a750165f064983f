/*
 * Mutable wrapper over an item list message: the adders call copyOnWrite before changing
 * this.message, while the getters read the current message without copying.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends MessageBuilder2 {
    public final void addItemFromBuilder(ItemMessageBuilder itemBuilder) {
        copyOnWrite();
        // itemBuilder is built at call time and the result is appended.
        ItemListMessage.addItem((ItemListMessage) this.message, (ItemMessage) itemBuilder.build());
    }

    public final void addItem(ItemMessage item) {
        copyOnWrite();
        ItemListMessage.addItem((ItemListMessage) this.message, item);
    }

    public final long getSizeBytes() {
        return ((ItemListMessage) this.message).getSizeBytes();
    }

    public final ItemMessage getItem(int i) {
        return ((ItemListMessage) this.message).getItem(i);
    }

    public final long getCreatedAt() {
        return ((ItemListMessage) this.message).getCreatedAt();
    }

    public final String getLabel() {
        return ((ItemListMessage) this.message).getLabel();
    }

    public final List getItemList() {
        // Returns a read-only view, so callers must use the adders to change the list.
        return Collections.unmodifiableList(((ItemListMessage) this.message).getItemList());
    }

    public ItemListBuilder(BaseMessage baseMessage) {
        super(baseMessage);
    }
}
