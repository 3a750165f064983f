/*
 * Immutable record for one bookmark or folder: identity, title and URL, the folder flag, its
 * parent and position, creation and modification times, and an account id that may be null. equals
 * and hashCode cover all nine fields in the same order, so equal models always hash equally, and
 * toString renders every field in that same order.
 */
package unnamed;

public final class BookmarkModel {
    public final long id;
    public final long createdDate;
    public final String accountId;
    public final boolean isFolder;
    public final long modifiedDate;
    public final long parentId;
    public final long position;
    public final String title;
    public final String url;

    /**
     * The parameter order is not the field declaration order: id, title, url, isFolder, parentId,
     * position, createdDate, modifiedDate, accountId. Four long parameters sit in a row, so the
     * compiler cannot catch a swapped parentId, position or timestamp.
     */
    public BookmarkModel(long j, String str, String str2, boolean z, long j2, long j3, long j4, long j5, String str3) {
        this.id = j;
        this.title = str;
        this.url = str2;
        this.isFolder = z;
        this.parentId = j2;
        this.position = j3;
        this.createdDate = j4;
        this.modifiedDate = j5;
        this.accountId = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BookmarkModel) {
                BookmarkModel bookmarkModel = (BookmarkModel) obj;
                // title and url are compared with a direct equals call, so they must be non-null
                // on this object or the comparison throws a NullPointerException. accountId
                // instead goes through Equality.areEqual, which matches the null handling in
                // hashCode.
                if (this.id != bookmarkModel.id || !this.title.equals(bookmarkModel.title) || !this.url.equals(bookmarkModel.url) || this.isFolder != bookmarkModel.isFolder || this.parentId != bookmarkModel.parentId || this.position != bookmarkModel.position || this.createdDate != bookmarkModel.createdDate || this.modifiedDate != bookmarkModel.modifiedDate || !Equality.areEqual(this.accountId, bookmarkModel.accountId)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, title, url, isFolder, parentId, position, createdDate and modifiedDate in the
        // same order that equals compares them, passing 31 as the multiplier at every step.
        int d = DataClassUtils.hashLong(DataClassUtils.hashLong(DataClassUtils.hashLong(DataClassUtils.hashLong(HashUtils.hashBoolean(HashUtils.hashString(HashUtils.hashString(Long.hashCode(this.id) * 31, 31, this.title), 31, this.url), 31, this.isFolder), 31, this.parentId), 31, this.position), 31, this.createdDate), 31, this.modifiedDate);
        String str = this.accountId;
        // A null accountId contributes 0, and the account id hash is added last without a further
        // multiply.
        return d + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BookmarkModel(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", isFolder=");
        builder.append(this.isFolder);
        DataClassUtils.appendLong(builder, ", parentId=", this.parentId, ", position=");
        builder.append(this.position);
        DataClassUtils.appendLong(builder, ", createdDate=", this.createdDate, ", modifiedDate=");
        builder.append(this.modifiedDate);
        builder.append(", accountId=");
        builder.append(this.accountId);
        builder.append(")");
        return builder.toString();
    }

}
