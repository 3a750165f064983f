/*
 * Immutable pair of a request body string and its content type, with value equality over both
 * fields and a readable toString.
 */
package unnamed;

public final class CapturedPostData {
    public final String body;
    public final String contentType;

    public CapturedPostData(String str, String str2) {
        this.body = str;
        this.contentType = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapturedPostData)) {
            return false;
        }
        CapturedPostData capturedPostData = (CapturedPostData) obj;
        // Both fields are compared with String.equals on this instance's values, so a null body or
        // contentType on this side throws NullPointerException.
        return this.body.equals(capturedPostData.body) && this.contentType.equals(capturedPostData.contentType);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Body hash times 31 plus the contentType hash; for example, a body hash of 1 and a
        // contentType hash of 2 give 33.
        return this.contentType.hashCode() + (this.body.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilderUtils.concat("CapturedPostData(body=", this.body, ", contentType=", this.contentType, ")");
    }
}
