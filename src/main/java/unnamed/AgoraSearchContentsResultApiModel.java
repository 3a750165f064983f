/*
 * Holds one page of search results: the items of type T plus paging data (a has-more flag, an
 * optional next-page token, an empty flag and an optional next cursor). Instances come from the
 * serialization constructor, which takes a bitmask of the fields that were present. Value
 * equality, hashing and the string form all cover the same five fields.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.List;

@Serializable
@SuppressLint("UnsafeOptInUsageError")
public final class AgoraSearchContentsResultApiModel<T> {
    public static final AgoraSearchContentsResultApiModelCompanion Companion = new AgoraSearchContentsResultApiModelCompanion();
    /**
     * Element order here fixes the bit for each field in the constructor's mask: content 1,
     * hasNext 2, nextPage 4, empty 8, nextCursor 16.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    public final List<T> content;
    public final boolean hasNext;
    public final String nextPage;
    public final boolean empty;
    public final String nextCursor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "net.daum.android.daum.core.network.model.community.search.AgoraSearchContentsResultApiModel",
                null, 5);
        serialDescriptor.addElement("content", false);
        serialDescriptor.addElement("hasNext", false);
        // The true flag marks the field optional, so it may be absent from input; the same holds
        // for nextCursor below.
        serialDescriptor.addElement("nextPage", true);
        serialDescriptor.addElement("empty", false);
        serialDescriptor.addElement("nextCursor", true);
        descriptor = serialDescriptor;
    }

    /**
     * seen has one bit set for each field the decoder actually read, so absent optional fields can
     * be told apart from explicit values.
     */
    public AgoraSearchContentsResultApiModel(int seen, List<T> content, boolean hasNext, String nextPage, boolean empty, String nextCursor) {
        // 11 is 1+2+8, the three required fields content, hasNext and empty; for example seen=15
        // passes and leaves nextCursor null because bit 16 is clear.
        if (11 == (seen & 11)) {
            this.content = content;
            this.hasNext = hasNext;
            // Bit 4 clear means nextPage was absent, so it defaults to null rather than taking
            // whatever argument was passed.
            if ((seen & 4) == 0) {
                this.nextPage = null;
            } else {
                this.nextPage = nextPage;
            }
            this.empty = empty;
            if ((seen & 16) == 0) {
                this.nextCursor = null;
            } else {
                this.nextCursor = nextCursor;
            }
        } else {
            // A required bit is missing here, so the helper gets the mask, the required set 11 and
            // the descriptor and throws; the throw after it only satisfies the compiler's
            // definite-assignment rules.
            ComposeUiUtils.throwMissingFieldException(seen, 11, descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AgoraSearchContentsResultApiModel)) {
            return false;
        }
        AgoraSearchContentsResultApiModel other = (AgoraSearchContentsResultApiModel) object;
        // content is compared by value through the helper, so two pages holding equal lists are
        // equal even when the list instances differ.
        if (!UiComposablesKt.areEqual(this.content, other.content)) {
            return false;
        }
        if (this.hasNext != other.hasNext) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.nextPage, other.nextPage)) {
            return false;
        }
        if (this.empty != other.empty) {
            return false;
        }
        return UiComposablesKt.areEqual(this.nextCursor, other.nextCursor);
    }

    @Override
    public final int hashCode() {
        // The hash folds in the same five fields that equals compares, so equal pages hash alike;
        // a null nextPage or nextCursor adds 0.
        int hash = BindingRegistry.used(this.content.hashCode() * 31, 31, this.hasNext);
        String nextPage = this.nextPage;
        int hash2 = BindingRegistry.used((hash + (nextPage == null ? 0 : nextPage.hashCode())) * 31, 31, this.empty);
        String nextCursor = this.nextCursor;
        return hash2 + (nextCursor != null ? nextCursor.hashCode() : 0);
    }

    @Override
    public final String toString() {
        List<T> content = this.content;
        boolean hasNext = this.hasNext;
        String nextPage = this.nextPage;
        boolean empty = this.empty;
        String nextCursor = this.nextCursor;
        StringBuilder sb = new StringBuilder("AgoraSearchContentsResultApiModel(content=");
        sb.append(content);
        sb.append(", hasNext=");
        sb.append(hasNext);
        sb.append(", nextPage=");
        // This helper writes nextPage followed by the empty label and value and then the
        // nextCursor label, and the last call appends the cursor and the closing parenthesis.
        FieldAppender.appendBooleanField(sb, nextPage, ", empty=", empty, ", nextCursor=");
        return StringBuilderUtils.appendAndBuild(sb, nextCursor, ")");
    }
}
