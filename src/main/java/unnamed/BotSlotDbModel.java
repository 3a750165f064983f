/*
 * Immutable record of one bot slot with seven fields, built either directly or by a serializer
 * through the mask-based constructor. The mask constructor checks that every required field was
 * read, sets the two optional fields to null when they are absent, and copies the rest. equals,
 * hashCode and toString cover all seven fields in declaration order.
 */
package unnamed;

import java.util.List;

@WithSerializer
public final class BotSlotDbModel {
    public static final BotSlotDbModelCompanion Companion = new BotSlotDbModelCompanion();
    /**
     * One entry per field in declaration order. Only index 5, the links list, has a serializer,
     * and it is created lazily in publication mode on first use.
     */
    public static final KSerializerLazy[] childSerializers = {null, null, null, null, null, LazyFactory.create(LazyMode.PUBLICATION, new SerializerProviders(7)), null};
    public final String id;
    public final String title;
    public final Boolean isTodaySummaryIssue;
    public final String description;
    public final String linkType;
    public final List links;
    public final boolean isExpanded;

    /**
     * Bit n of i marks field n as read. The required mask 115 (0x73) covers id, title, linkType,
     * links and isExpanded, while bits 4 and 8 mark the optional isTodaySummaryIssue and
     * description. For example, i = 0x7B passes and keeps description. i = 0x71 lacks the title
     * bit, so 0x71 & 0x73 != 0x73 and the missing fields are reported.
     */
    public BotSlotDbModel(int i, String str, String str2, Boolean bool, String str3, String str4, List list, boolean z) {
        if (115 != (i & 0x73)) {
            SerializationChecks.throwMissingFields(i, 115, BotSlotDbModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.title = str2;
        if ((i & 4) == 0) {
            this.isTodaySummaryIssue = null;
        } else {
            this.isTodaySummaryIssue = bool;
        }
        if ((i & 8) == 0) {
            this.description = null;
        } else {
            this.description = str3;
        }
        this.linkType = str4;
        this.links = list;
        this.isExpanded = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BotSlotDbModel)) {
            return false;
        }
        BotSlotDbModel botSlotDbModel = (BotSlotDbModel) other;
        return Equality.areEqual(this.id, botSlotDbModel.id) && Equality.areEqual(this.title, botSlotDbModel.title) && Equality.areEqual(this.isTodaySummaryIssue, botSlotDbModel.isTodaySummaryIssue) && Equality.areEqual(this.description, botSlotDbModel.description) && Equality.areEqual(this.linkType, botSlotDbModel.linkType) && Equality.areEqual(this.links, botSlotDbModel.links) && this.isExpanded == botSlotDbModel.isExpanded;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over the fields in order. Null optional fields add 0, while
        // id is dereferenced directly.
        int hash = HashUtils.combine(this.id.hashCode() * 31, 31, this.title);
        Boolean bool = this.isTodaySummaryIssue;
        int hashWithFlag = (hash + (bool == null ? 0 : bool.hashCode())) * 31;
        String str = this.description;
        return Boolean.hashCode(this.isExpanded) + StringConcat.combineHash(HashUtils.combine((hashWithFlag + (str != null ? str.hashCode() : 0)) * 31, 31, this.linkType), 31, this.links);
    }

    @Override
    public final String toString() {
        // linkType is printed through BotLinkType.toStringOf, not as the raw string.
        String linkTypeName = BotLinkType.toStringOf(this.linkType);
        StringBuilder builder = StringConcat.builder("BotSlotDbModel(id=", this.id, ", title=", this.title, ", isTodaySummaryIssue=");
        builder.append(this.isTodaySummaryIssue);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", linkType=");
        StringConcat.appendPairs(builder, linkTypeName, ", links=", this.links, ", isExpanded=");
        return Hashing.finish(builder, this.isExpanded, ")");
    }

    /**
     * Only id and title are null-checked here, so the other fields may be null.
     */
    public BotSlotDbModel(String id, String title, Boolean bool, String str, String str2, List links, boolean z) {
        id.getClass();
        title.getClass();
        this.id = id;
        this.title = title;
        this.isTodaySummaryIssue = bool;
        this.description = str;
        this.linkType = str2;
        this.links = links;
        this.isExpanded = z;
    }
}
