/*
 * Serializable error body holding an int code and a message, with equality, hashing and a text
 * form built from both.
 */
package unnamed;

@shf
public final class ScrapErrorApiModel {
    public static final ScrapErrorApiModelCompanion Companion = new ScrapErrorApiModelCompanion();
    public final int code;
    public final String message;

    public ScrapErrorApiModel(int seenFields, int code, String message) {
        // Both low bits of seenFields must be set: seenFields = 1 gives 1 & 3 = 1, so rlm.i is
        // called with the serializer descriptor, and throw null raises NullPointerException if it
        // returns.
        if (3 != (seenFields & 3)) {
            rlm.i(seenFields, 3, ScrapErrorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrapErrorApiModel)) {
            return false;
        }
        ScrapErrorApiModel scrapErrorApiModel = (ScrapErrorApiModel) obj;
        return this.code == scrapErrorApiModel.code && d5a.k(this.message, scrapErrorApiModel.message);
    }

    @Override
    public final int hashCode() {
        // message must be non-null here; the code's hash is multiplied by 31 before the message
        // hash is added.
        return this.message.hashCode() + Integer.hashCode(this.code) * 31;
    }

    @Override
    public final String toString() {
        return "ScrapErrorApiModel(code=" + this.code + ", message=" + this.message + ")";
    }
}
