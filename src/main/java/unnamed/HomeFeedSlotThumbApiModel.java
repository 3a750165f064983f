/*
 * Feed slot model that carries either data from the serializer or the Throwable of a failed load,
 * read through ErrorAware.getThrowable. The mask constructor fills name, code, uiType and ui from
 * serialized data and leaves throwable null. The Throwable constructor leaves every data field at
 * its default. equals, hashCode and toString cover all five fields.
 */
package unnamed;

@WithSerializer
public final class HomeFeedSlotThumbApiModel implements ErrorAware {

    public static final ApiModelCompanion Companion = new ApiModelCompanion();
    public final String name;
    public final String code;
    public final String uiType;
    public final FeedSlotThumb ui;
    public final Throwable throwable;

    // Deserialization constructor: unset bits in the mask leave the defaults
    public HomeFeedSlotThumbApiModel(int i, String str, String str2, String str3, FeedSlotThumb feedSlotThumb) {
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 2) == 0) {
            this.code = null;
        } else {
            this.code = str2;
        }
        // uiType falls back to "FEED_SLOT_THUMB" instead of null, the same value the Throwable
        // constructor uses.
        if ((i & 4) == 0) {
            this.uiType = "FEED_SLOT_THUMB";
        } else {
            this.uiType = str3;
        }
        if ((i & 8) == 0) {
            this.ui = null;
        } else {
            this.ui = feedSlotThumb;
        }
        // An instance from serialized data never carries an error.
        this.throwable = null;
    }

    @Override
    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFeedSlotThumbApiModel)) {
            return false;
        }
        HomeFeedSlotThumbApiModel homeFeedSlotThumbApiModel = (HomeFeedSlotThumbApiModel) obj;
        return Equality.areEqual(this.name, homeFeedSlotThumbApiModel.name) && Equality.areEqual(this.code, homeFeedSlotThumbApiModel.code) && Equality.areEqual(this.uiType, homeFeedSlotThumbApiModel.uiType) && Equality.areEqual(this.ui, homeFeedSlotThumbApiModel.ui) && Equality.areEqual(this.throwable, homeFeedSlotThumbApiModel.throwable);
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // name, code, ui and throwable each hash to 0 when null. For example, with name and code
        // null the value is 0 before uiType is folded in.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.code;
        int iM = StringHashing.combine((iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.uiType);
        FeedSlotThumb feedSlotThumb = this.ui;
        int iHashCode2 = (iM + (feedSlotThumb == null ? 0 : feedSlotThumb.hashCode())) * 31;
        Throwable th = this.throwable;
        return iHashCode2 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // A null field prints as the text null, because StringBuilder.append writes nulls that
        // way.
        return Hashing.appendAndFinish(StringConcat.concatFields("HomeFeedSlotThumbApiModel(name=", this.name, ", code=", this.code, ", uiType=").append(this.uiType).append(", ui=")
                .append(this.ui).append(", throwable="), this.throwable, ")");
    }

    /**
     * Built with a null Throwable, this equals an instance deserialized with mask 0, since every
     * other field then has the same default.
     */
    public HomeFeedSlotThumbApiModel(Throwable th) {
        this.name = null;
        this.code = null;
        this.uiType = "FEED_SLOT_THUMB";
        this.ui = null;
        this.throwable = th;
    }
}
