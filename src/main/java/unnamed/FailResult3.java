/*
 * A failure result that wraps a Throwable, with equality, hashing and printing all taken from that
 * throwable.
 */
package unnamed;

public final class FailResult3 implements ResultBase {

    public final Throwable throwable;

    public FailResult3(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Throwable does not override equals, so two failures match only when they wrap the same
        // exception object, unless that exception class overrides equals.
        return (o instanceof FailResult3) && this.throwable.equals(((FailResult3) o).throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Fail(throwable=" + this.throwable + ")";
    }
}
