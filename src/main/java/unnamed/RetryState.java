/*
 * Value object for a retry state: a click callback plus a flag for showing an image.
 * Checkable.isEnabled reports showImage, and equals, hashCode and toString all use both fields.
 */
package unnamed;

public final class RetryState implements Checkable {
    public final Callback onRetryClick;
    public final boolean showImage;

    public RetryState(Callback onRetryClick, boolean showImage) {
        onRetryClick.getClass();
        this.onRetryClick = onRetryClick;
        this.showImage = showImage;
    }

    @Override // unnamed.Checkable
    public final boolean isEnabled() {
        return this.showImage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RetryState) {
                RetryState retry = (RetryState) other;
                // Callbacks are compared by equals, so two states are equal only when their
                // callbacks are equal and their flags match.
                return Equality.areEqual(this.onRetryClick, retry.onRetryClick) && this.showImage == retry.showImage;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the callback's hash times 31 plus the flag's hash; for example, a callback
        // hash of 1 with showImage true gives 31 + 1231 = 1262.
        return Boolean.hashCode(this.showImage) + (this.onRetryClick.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Retry(onRetryClick=" + this.onRetryClick + ", showImage=" + this.showImage + ")";
    }
}
