/*
 * Immutable model for a book result with a thumbnail, an author list, a publisher and a publish
 * date, each of which may be null. A presence bitmask passed to the constructor decides which
 * arguments are kept. Equality, hashing and text output all cover the four fields in declaration
 * order.
 */
package unnamed;

import java.util.List;

@WithSerializer
public final class CodeSearchBookApiModel {
    public static final Companion Companion = new Companion();
    /**
     * One slot per field in declaration order. Only the authors slot, which holds a list, gets a
     * serializer, created lazily in publication mode; the other slots are null.
     */
    public static final KSerializerLazy[] childSerializers = {null, LazyFactory.create(ThreadSafetyMode.PUBLICATION, new LazySerializerLambda(18)), null, null};
    public final String thumbnail;
    public final List authors;
    public final String publisher;
    public final String publishDate;

    // Bits of i tell which fields were present; missing ones stay null.
    public CodeSearchBookApiModel(int i, String thumbnail, String publisher, String publishDate, List authors) {
        // The bits follow field order, not parameter order: 1 is thumbnail, 2 authors, 4
        // publisher, 8 publishDate. For example, i = 5 keeps thumbnail and publisher and drops the
        // passed authors and publishDate.
        if ((i & 1) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }
        if ((i & 2) == 0) {
            this.authors = null;
        } else {
            this.authors = authors;
        }
        if ((i & 4) == 0) {
            this.publisher = null;
        } else {
            this.publisher = publisher;
        }
        if ((i & 8) == 0) {
            this.publishDate = null;
        } else {
            this.publishDate = publishDate;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeSearchBookApiModel)) {
            return false;
        }
        CodeSearchBookApiModel other = (CodeSearchBookApiModel) obj;
        if (!RuntimeChecks.areEqual(this.thumbnail, other.thumbnail)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.authors, other.authors)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.publisher, other.publisher)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.publishDate, other.publishDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String thumbnail = this.thumbnail;
        // A 31-multiplier fold over the fields in declaration order, where a null field
        // contributes 0, so it agrees with equals.
        int hash = (thumbnail == null ? 0 : thumbnail.hashCode()) * 31;
        List authors = this.authors;
        int hash2 = (hash + (authors == null ? 0 : authors.hashCode())) * 31;
        String publisher = this.publisher;
        int hash3 = (hash2 + (publisher == null ? 0 : publisher.hashCode())) * 31;
        String publishDate = this.publishDate;
        return hash3 + (publishDate != null ? publishDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CodeSearchBookApiModel(thumbnail=" + this.thumbnail + ", authors=" + this.authors + ", publisher=" + this.publisher + ", publishDate=" + this.publishDate + ")";
    }
}
