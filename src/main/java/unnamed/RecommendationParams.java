/*
 * Serializable holder for four nullable ID lists, with value equality over all four lists. The
 * static block prepares one lazily created serializer per list field. The int-mask constructor
 * fills only the fields whose bit is set and leaves the others null.
 */
package unnamed;

import java.util.List;

@Serializable2
public final class RecommendationParams {
    public static final SerializerHolder11 Companion = new SerializerHolder11();
    /**
     * Four lazy serializers, in the same order as the four list fields.
     */
    public static final KSerializer2[] $childSerializers;
    public final List viewImpressionIds;
    public final List clickIds;
    public final List negativeFeedbackContentIds;
    public final List negativeFeedbackCpIds;

    static {
        ValueSourceInit first = new ValueSourceInit(4);
        // With PUBLICATION, concurrent first accesses may each run the initializer, but only one
        // result is kept and shared.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new KSerializer2[]{LazyFactory.lazy(mode, first), LazyFactory.lazy(mode, new ValueSourceInit(5)), LazyFactory.lazy(mode, new ValueSourceInit(6)), LazyFactory.lazy(mode, new ValueSourceInit(7))};
    }

    public RecommendationParams(List viewImpressionIds, List clickIds, List negativeFeedbackContentIds, List negativeFeedbackCpIds) {
        this.viewImpressionIds = viewImpressionIds;
        this.clickIds = clickIds;
        this.negativeFeedbackContentIds = negativeFeedbackContentIds;
        this.negativeFeedbackCpIds = negativeFeedbackCpIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecommendationParams)) {
            return false;
        }
        RecommendationParams paramsVar = (RecommendationParams) other;
        return Equality.areEqual(this.viewImpressionIds, paramsVar.viewImpressionIds) && Equality.areEqual(this.clickIds, paramsVar.clickIds) && Equality.areEqual(this.negativeFeedbackContentIds, paramsVar.negativeFeedbackContentIds) && Equality.areEqual(this.negativeFeedbackCpIds, paramsVar.negativeFeedbackCpIds);
    }

    @Override
    public final int hashCode() {
        List list = this.viewImpressionIds;
        // Standard 31-based combination in which each null list counts as 0, so four null lists
        // hash to 0.
        int iHashCode = (list == null ? 0 : list.hashCode()) * 31;
        List list2 = this.clickIds;
        int iHashCode2 = (iHashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        List list3 = this.negativeFeedbackContentIds;
        int iHashCode3 = (iHashCode2 + (list3 == null ? 0 : list3.hashCode())) * 31;
        List list4 = this.negativeFeedbackCpIds;
        return iHashCode3 + (list4 != null ? list4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Params(viewImpressionIds=" + this.viewImpressionIds + ", clickIds=" + this.clickIds + ", negativeFeedbackContentIds=" + this.negativeFeedbackContentIds
                + ", negativeFeedbackCpIds=" + this.negativeFeedbackCpIds + ")";
    }

    /**
     * Bit 1 keeps viewImpressionIds, 2 keeps clickIds, 4 keeps negativeFeedbackContentIds and 8
     * keeps negativeFeedbackCpIds. For example, a mask of 5 keeps the first and third lists and
     * sets the other two to null whatever was passed.
     */
    public RecommendationParams(int i, List list, List list2, List list3, List list4) {
        if ((i & 1) == 0) {
            this.viewImpressionIds = null;
        } else {
            this.viewImpressionIds = list;
        }
        if ((i & 2) == 0) {
            this.clickIds = null;
        } else {
            this.clickIds = list2;
        }
        if ((i & 4) == 0) {
            this.negativeFeedbackContentIds = null;
        } else {
            this.negativeFeedbackContentIds = list3;
        }
        if ((i & 8) == 0) {
            this.negativeFeedbackCpIds = null;
        } else {
            this.negativeFeedbackCpIds = list4;
        }
    }
}
