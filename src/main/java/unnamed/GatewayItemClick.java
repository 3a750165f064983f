/*
 * Value object for a click on a gateway item. It reports its slot key as the source and carries a
 * title, a url and an ordNum.
 */
package unnamed;

public final class GatewayItemClick implements Provider4 {
    public final HomeFeedSlotKeyModel slotKey;
    public final String title;
    public final String url;
    public final String ordNum;

    public GatewayItemClick(HomeFeedSlotKeyModel slotKey, String title, String url, String ordNum) {
        // A null ordNum is rejected before any field is set.
        ordNum.getClass();
        this.slotKey = slotKey;
        this.title = title;
        this.url = url;
        this.ordNum = ordNum;
        super();
    }

    @Override
    public final HomeFeedSlotKeyModel getSource() {
        return this.slotKey;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof GatewayItemClick)) {
            return false;
        }
        if(!this.slotKey.equals(((GatewayItemClick)object).slotKey)) {
            return false;
        }
        if(!this.title.equals(((GatewayItemClick)object).title)) {
            return false;
        }
        if(!this.url.equals(((GatewayItemClick)object).url)) {
            return false;
        }
        return UiComposablesKt.areEqual(this.ordNum, ((GatewayItemClick)object).ordNum);
    }

    @Override
    public final int hashCode() {
        // Folds slotKey, title and url through mixString with multiplier 31, then adds the ordNum
        // hash. These are the same four fields that equals compares.
        return this.ordNum.hashCode() + HashUtils.mixString(HashUtils.mixString(this.slotKey.hashCode() * 0x1F, 0x1F, this.title), 0x1F, this.url);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Hashing.prefixed(this.slotKey, "GatewayItemClick(slotKey=", ", title=", this.title, ", url=");
        return StringBuilderUtils.concatFields(builder, this.url, ", ordNum=", this.ordNum, ")");
    }
}
