/*
 * Immutable holder for a community AI summary response with six nullable fields, filled by a
 * serializer through the bitmask constructor. Value semantics come from equals and hashCode, which
 * compare and hash all six fields in declaration order. Nulls count as equal to each other and
 * hash as 0.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.List;

@WithSerializer
@SuppressLint({"UnsafeOptInUsageError"})
public final class CommunityAiSummaryApiModel {
    public static final CommunityAiSummaryApiModelCompanion Companion = new CommunityAiSummaryApiModelCompanion();
    // One slot per field in declaration order. Only slot 2, the excerpts list, has a serializer,
    // created lazily from ChildSerializerLambda(21) in PUBLICATION mode. In that mode concurrent
    // first reads may each compute it, but only one result is kept.
    public static final Lazy[] childSerializers;
    public final String summary;
    public final CommunityAiExcerpt topExcerpt;
    public final List excerpts;
    public final String discussionLabel;
    public final CommunityAiSummaryMeta meta;
    public final CommunityTiara tiara;

    static {
        ChildSerializerLambda initializer = new ChildSerializerLambda(21);
        childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer), null, null, null};
    }

    // Bit values of i mark fields as present: 1 summary, 2 topExcerpt, 4 excerpts, 8
    // discussionLabel, 16 meta, 32 tiara. A clear bit leaves its field null even when an argument
    // was passed. Example: i = 5 (binary 101) keeps summary and excerpts and nulls the other four;
    // i = 0 gives all nulls.
    public CommunityAiSummaryApiModel(int i, String str, CommunityAiExcerpt communityAiExcerpt, List list, String str2, CommunityAiSummaryMeta communityAiSummaryMeta, CommunityTiara communityTiara) {
        if ((i & 1) == 0) {
            this.summary = null;
        } else {
            this.summary = str;
        }
        if ((i & 2) == 0) {
            this.topExcerpt = null;
        } else {
            this.topExcerpt = communityAiExcerpt;
        }
        if ((i & 4) == 0) {
            this.excerpts = null;
        } else {
            this.excerpts = list;
        }
        if ((i & 8) == 0) {
            this.discussionLabel = null;
        } else {
            this.discussionLabel = str2;
        }
        if ((i & 16) == 0) {
            this.meta = null;
        } else {
            this.meta = communityAiSummaryMeta;
        }
        if ((i & 32) == 0) {
            this.tiara = null;
        } else {
            this.tiara = communityTiara;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityAiSummaryApiModel)) {
            return false;
        }
        CommunityAiSummaryApiModel communityAiSummaryApiModel = (CommunityAiSummaryApiModel) other;
        if (!Intrinsics.areEqual(this.summary, communityAiSummaryApiModel.summary) || !Intrinsics.areEqual(this.topExcerpt, communityAiSummaryApiModel.topExcerpt) || !Intrinsics.areEqual(this.excerpts, communityAiSummaryApiModel.excerpts) || !Intrinsics.areEqual(this.discussionLabel, communityAiSummaryApiModel.discussionLabel) || !Intrinsics.areEqual(this.meta, communityAiSummaryApiModel.meta) || !Intrinsics.areEqual(this.tiara, communityAiSummaryApiModel.tiara)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.summary;
        // Uses the usual 31-multiplier chain: each step adds the next field's hash (0 for null)
        // and multiplies by 31, and the last field is added without multiplying. The result
        // therefore depends on field order, and an all-null instance hashes to 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        CommunityAiExcerpt communityAiExcerpt = this.topExcerpt;
        int iHashCode2 = (iHashCode + (communityAiExcerpt == null ? 0 : communityAiExcerpt.hashCode())) * 31;
        List list = this.excerpts;
        int iHashCode3 = (iHashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        String str2 = this.discussionLabel;
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        CommunityAiSummaryMeta communityAiSummaryMeta = this.meta;
        int iHashCode5 = (iHashCode4 + (communityAiSummaryMeta == null ? 0 : communityAiSummaryMeta.hashCode())) * 31;
        CommunityTiara communityTiara = this.tiara;
        return iHashCode5 + (communityTiara != null ? communityTiara.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CommunityAiSummaryApiModel(summary=" + this.summary + ", topExcerpt=" + this.topExcerpt + ", excerpts=" + this.excerpts + ", discussionLabel=" + this.discussionLabel + ", meta=" + this.meta + ", tiara=" + this.tiara + ")";
    }
}
