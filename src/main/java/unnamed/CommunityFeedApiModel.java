/*
 * Holds one page of a community feed as its serializer builds it: a required contents list plus an
 * optional next cursor and has-next flag. Equality, hashing and toString all cover the three
 * fields.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.List;

@WithSerializer
@SuppressLint("UnsafeOptInUsageError")
public final class CommunityFeedApiModel {
    /**
     * Only contents gets a child serializer, built lazily; the two null slots line up with
     * nextCursor and hasNext.
     */
    public static final KSerializerLazy[] childSerializers = {LazyFactory.lazy(ThreadSafetyMode.PUBLICATION, new ContentsSerializerFactory(1)), null, null};
    public static final CommunityFeedApiModelCompanion Companion = new CommunityFeedApiModelCompanion();
    public final List contents;
    public final Boolean hasNext;
    public final String nextCursor;

    public CommunityFeedApiModel(int i, Boolean bool, String str, List list) {
        // Bit 0 of the presence mask marks contents as required; without it, the missing field is
        // reported through the descriptor and the constructor never completes. A clear bit 1 or 2
        // leaves the cursor or flag null even if a value was passed, so mask 3 keeps str but nulls
        // bool.
        if (1 != (i & 1)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 1, CommunityFeedApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contents = list;
        if ((i & 2) == 0) {
            this.nextCursor = null;
        } else {
            this.nextCursor = str;
        }
        if ((i & 4) == 0) {
            this.hasNext = null;
        } else {
            this.hasNext = bool;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityFeedApiModel)) {
            return false;
        }
        CommunityFeedApiModel communityFeedApiModel = (CommunityFeedApiModel) obj;
        if (!UiComposablesKt.areEqual(this.contents, communityFeedApiModel.contents) || !UiComposablesKt.areEqual(this.nextCursor, communityFeedApiModel.nextCursor) || !UiComposablesKt.areEqual(this.hasNext, communityFeedApiModel.hasNext)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // contents is dereferenced directly, while a null cursor or flag counts as 0 in the hash.
        int contentsHash = this.contents.hashCode() * 31;
        String str = this.nextCursor;
        int cursorHash = (contentsHash + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.hasNext;
        return cursorHash + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CommunityFeedApiModel(contents=" + this.contents + ", nextCursor=" + this.nextCursor + ", hasNext=" + this.hasNext + ")";
    }
}
