/*
 * Immutable value carrying one confirmed flag. equals and hashCode depend on that flag alone, so
 * two instances with the same flag are interchangeable, and toString renders it as
 * RemoveVote(confirmed=...).
 */
package unnamed;

public final class RemoveVote implements SubmitData {
    public final boolean confirmed;

    public RemoveVote(boolean confirmed) {
        this.confirmed = confirmed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RemoveVote) {
            return this.confirmed == ((RemoveVote) obj).confirmed;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.confirmed);
    }

    @Override
    public final String toString() {
        return HashUtils.wrapBoolean("RemoveVote(confirmed=", ")", this.confirmed);
    }
}
