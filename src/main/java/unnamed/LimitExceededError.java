/*
 * Stream error for an exceeded limit that carries only a message and no cause. Two instances are
 * equal when their messages are equal, including when both are null.
 */
package unnamed;

public final class LimitExceededError extends StreamException {
    public final String message;

    public LimitExceededError(String message) {
        super(message, null);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public Throwable getCause() {
        return null;
    }

    public int hashCode() {
        String str = this.message;
        // A null message hashes to 0; otherwise the result is the message hash times 31, so a hash
        // of 2 gives 62.
        return (str == null ? 0 : str.hashCode()) * 31;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof LimitExceededError) && UiComposablesKt.areEqual(this.message, ((LimitExceededError) other).message);
    }

    public String toString() {
        // Renders as LimitExceeded(message=..., cause=null), with the cause text fixed.
        return StringBuilderUtils.finish(new StringBuilder("LimitExceeded(message="), this.message, ", cause=null)");
    }
}
