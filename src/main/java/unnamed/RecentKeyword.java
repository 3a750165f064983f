/*
 * Value model for a recently searched keyword with its date and type strings, compared, hashed and
 * printed by all three fields. One constructor takes a presence mask and refuses input that lacks
 * any of the three fields; the other assigns them directly.
 */
package unnamed;

@WithSerializer
public final class RecentKeyword {
    public static final Companion Companion = new Companion();
    public final String keyword;
    public final String date;
    public final String type;

    public RecentKeyword(String keyword, int i, String date, String type) {
        // All three low bits must be set; for example i = 3, with type absent, goes to the error
        // helper with the required mask 7 and the RecentKeywordSerializer descriptor.
        if (7 != (i & 7)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 7, RecentKeywordSerializer.INSTANCE.getDescriptor());
            // throw null is reached only if the helper returns, and keeps the fields from being
            // assigned from incomplete input.
            throw null;
        }
        this.keyword = keyword;
        this.date = date;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecentKeyword)) {
            return false;
        }
        RecentKeyword recentKeyword = (RecentKeyword) other;
        if (!UiComposablesKt.areEqual((Object) this.keyword, (Object) recentKeyword.keyword)) {
            return false;
        }
        if (UiComposablesKt.areEqual((Object) this.date, (Object) recentKeyword.date)) {
            return UiComposablesKt.areEqual((Object) this.type, (Object) recentKeyword.type);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // keyword and type are dereferenced directly, relying on them being non-null as the mask
        // constructor requires.
        int hash = HashUtils.addHash(this.keyword.hashCode() * 31, 31, this.date);
        return this.type.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String keyword = this.keyword;
        String date = this.date;
        return StringBuilderUtils.finish(StringConcat.builder("RecentKeyword(keyword=", keyword, ", date=", date, ", type="), this.type, ")");
    }

    public RecentKeyword(String keyword, String date, String type) {
        this.keyword = keyword;
        this.date = date;
        this.type = type;
    }
}
