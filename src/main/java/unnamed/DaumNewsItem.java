/*
 * News content item holding an id, a URL, a title, a thumbnail URL, a publisher and two flags for
 * removable and unavailable. Only the URL must be non-null. Equality and hashing cover all seven
 * fields, with nulls hashed as 0. A second constructor applies defaults chosen by bits of a mask.
 */
package unnamed;

public final class DaumNewsItem implements ContentItem2 {
    public final String id;
    public final String url;
    public final String title;
    public final String thumbnailUrl;
    public final String publisher;
    public final boolean isRemovable;
    public final boolean isUnavailable;

    /**
     * Bit 0 of i replaces the id with null, bit 5 (value 32) forces isRemovable to true, and
     * isUnavailable is always false. For example, i = 33 gives a null id and isRemovable true,
     * whatever str and z were.
     */
    public DaumNewsItem(String str, String str2, String str3, String str4, String str5, boolean z, int i) {
        this((i & 1) != 0 ? null : str, str2, str3, str4, str5, (i & 32) != 0 ? true : z, false);
    }

    public DaumNewsItem(String str, String str2, String str3, String str4, String str5, boolean z, boolean z2) {
        // Only the URL is checked for null; hashCode passes it to hashString without its own null
        // check.
        str2.getClass();
        this.id = str;
        this.url = str2;
        this.title = str3;
        this.thumbnailUrl = str4;
        this.publisher = str5;
        this.isRemovable = z;
        this.isUnavailable = z2;
    }

    @Override // unnamed.ContentItem2
    public final String getId() {
        return this.id;
    }

    @Override // unnamed.ContentItem2
    public final String getTitle() {
        return this.title;
    }

    @Override // unnamed.ContentItem2
    public final String getUrl() {
        return this.url;
    }

    /**
     * All seven fields must match. The strings are compared with areEqual, which lets two null
     * values count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DaumNewsItem)) {
            return false;
        }
        DaumNewsItem daumNewsItem = (DaumNewsItem) obj;
        if (!UiComposablesKt.areEqual(this.id, daumNewsItem.id)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.url, daumNewsItem.url)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.title, daumNewsItem.title)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.thumbnailUrl, daumNewsItem.thumbnailUrl)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.publisher, daumNewsItem.publisher)) {
            return false;
        }
        if (this.isRemovable != daumNewsItem.isRemovable) {
            return false;
        }
        return this.isUnavailable == daumNewsItem.isUnavailable;
    }

    public final int hashCode() {
        String str = this.id;
        // The chain starts from the id hash (0 when the id is null) times 31. The URL, title,
        // thumbnail and publisher are folded in next, each nullable one counting as 0 when absent,
        // then isRemovable, and isUnavailable is added last.
        int f = HashUtils.hashString((str == null ? 0 : str.hashCode()) * 31, 31, this.url);
        String str2 = this.title;
        int hashCode = (f + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.thumbnailUrl;
        int hashCode2 = (hashCode + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.publisher;
        int g = HashUtils.hashBoolean((hashCode2 + (str4 != null ? str4.hashCode() : 0)) * 31, 31, this.isRemovable);
        return Boolean.hashCode(this.isUnavailable) + g;
    }

    public final String toString() {
        String str = this.id;
        String str2 = this.url;
        String str3 = this.title;
        String str4 = this.thumbnailUrl;
        String str5 = this.publisher;
        boolean z = this.isRemovable;
        boolean z2 = this.isUnavailable;
        // Builds "DaumNews(id=..., url=..., title=..., thumbnailUrl=..., publisher=...,
        // isRemovable=..., isUnavailable=...)" in four chained builder calls.
        StringBuilder n = StringConcat.start("DaumNews(id=", str, ", url=", str2, ", title=");
        StringBuilderUtils.appendPair(n, str3, ", thumbnailUrl=", str4, ", publisher=");
        BuilderAppends.appendStringAndFlag(n, str5, ", isRemovable=", z, ", isUnavailable=");
        return Hashing.finishWithFlag(n, z2, ")");
    }
}
