/*
 * Serialized bot-slot value with six optional fields: title, today-summary flag, description, link
 * type, ranking flag and a links list. The constructor reads a presence mask with one bit per
 * field in declaration order and stores null for each unset bit. Equality, hash and toString cover
 * all six fields. The static childSerializers array supplies a serializer only for links.
 */
package unnamed;

import java.util.List;

@WithSerializer
public final class BotSlotApiModel {
    public final String title;
    public final Boolean isTodaySummaryIssue;
    public final String description;
    public final String linkType;
    public final Boolean isRanking;
    public final List links;
    public static final KSerializerLazy[] childSerializers;
    public static final BotSlotApiModelCompanion Companion;

    /**
     * Bits 1, 2, 4, 8, 16 and 32 map to title, isTodaySummaryIssue, description, linkType,
     * isRanking and links. No bit is required, so mask 0 gives an object with every field null.
     * For example, mask 33 keeps title and links and nulls the other four, even when non-null
     * arguments are passed for them.
     */
    public BotSlotApiModel(int mask1, String title, Boolean isTodaySummaryIssue, String description, String linkType, Boolean isRanking, List links) {
        super();
        if((mask1 & 1) == 0) {
            this.title = null;
        }
        else {
            this.title = title;
        }

        if((mask1 & 2) == 0) {
            this.isTodaySummaryIssue = null;
        }
        else {
            this.isTodaySummaryIssue = isTodaySummaryIssue;
        }

        if((mask1 & 4) == 0) {
            this.description = null;
        }
        else {
            this.description = description;
        }

        if((mask1 & 8) == 0) {
            this.linkType = null;
        }
        else {
            this.linkType = linkType;
        }

        if((mask1 & 16) == 0) {
            this.isRanking = null;
        }
        else {
            this.isRanking = isRanking;
        }

        if((mask1 & 32) == 0) {
            this.links = null;
        }
        else {
            this.links = links;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BotSlotApiModel)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false.
        if(!UiComposablesKt.areEqual(this.title, ((BotSlotApiModel)other).title)) {
            return false;
        }
        if(!UiComposablesKt.areEqual(this.isTodaySummaryIssue, ((BotSlotApiModel)other).isTodaySummaryIssue)) {
            return false;
        }
        if(!UiComposablesKt.areEqual(this.description, ((BotSlotApiModel)other).description)) {
            return false;
        }
        if(!UiComposablesKt.areEqual(this.linkType, ((BotSlotApiModel)other).linkType)) {
            return false;
        }
        if(!UiComposablesKt.areEqual(this.isRanking, ((BotSlotApiModel)other).isRanking)) {
            return false;
        }
        if(!UiComposablesKt.areEqual(this.links, ((BotSlotApiModel)other).links)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme with 0 for each null field. For example, a model whose
        // only non-null field is isRanking = true hashes to Boolean.TRUE.hashCode() (1231) times
        // 31, which is 38161.
        String title = this.title;
        int titleHash = (title != null ? title.hashCode() : 0);
        Boolean todaySummary = this.isTodaySummaryIssue;
        int todaySummaryHash = (todaySummary != null ? todaySummary.hashCode() : 0);
        String description = this.description;
        int descriptionHash = (description != null ? description.hashCode() : 0);
        String linkType = this.linkType;
        int linkTypeHash = (linkType != null ? linkType.hashCode() : 0);
        Boolean ranking = this.isRanking;
        int rankingHash = (ranking != null ? ranking.hashCode() : 0);
        List links = this.links;
        // Both returns share the same prefix. The links branch only adds links.hashCode() after
        // the final multiply, so a null list contributes 0.
        if(links != null) {
            return ((((((titleHash * 0x1F + todaySummaryHash) * 0x1F + descriptionHash) * 0x1F + linkTypeHash) * 0x1F + rankingHash) * 0x1F) + links.hashCode());
        }
        return ((((((titleHash * 0x1F + todaySummaryHash) * 0x1F + descriptionHash) * 0x1F + linkTypeHash) * 0x1F + rankingHash) * 0x1F));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BotSlotApiModel(title=");
        builder.append(this.title);
        builder.append(", isTodaySummaryIssue=");
        builder.append(this.isTodaySummaryIssue);
        builder.append(", description=");
        // appendFields receives description, the linkType label, the linkType value and the
        // isRanking label. It fills the middle of the text between the direct appends, so the
        // label order must stay aligned with the field order.
        StringBuilderUtils.appendFields(builder, this.description, ", linkType=", this.linkType, ", isRanking=");
        builder.append(this.isRanking);
        builder.append(", links=");
        builder.append(this.links);
        builder.append(")");
        return builder.toString();
    }

    static {
        Companion = new BotSlotApiModelCompanion();
        // Array positions match field order. Only index 5 (links) gets a serializer, built lazily
        // in PUBLICATION mode from DefaultValueFactory(6); the other fields use default handling.
        childSerializers = new KSerializerLazy[]{null, null, null, null, null, LazyFactory.create(ThreadSafetyMode.PUBLICATION, new DefaultValueFactory(6))};
    }
}
