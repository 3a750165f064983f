/*
 * FollowerAction value that carries one Throwable; equality, hashing and text all come from that
 * throwable.
 */
package unnamed;

public final class HandleError implements FollowerAction {
    public final Throwable throwable;

    public HandleError(Throwable throwable) {
        super();
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only when both throwables are equal by their own equals. A null throwable makes
        // equals and hashCode throw NullPointerException.
        return this == obj || obj instanceof HandleError && this.throwable.equals(((HandleError)obj).throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "HandleError(throwable=" + this.throwable + ')';
    }
}
