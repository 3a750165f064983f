/*
 * Carries one toast message as a UI event, with equality, hashing and text form all based on
 * message.
 */
package unnamed;

public final class ShowToast extends UiEvent2 {
    /**
     * Must not be null, since equals and hashCode call methods on it.
     */
    public final String message;

    public ShowToast(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ShowToast) && this.message.equals(((ShowToast) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return TextJoiner.join("ShowToast(message=", this.message, ")");
    }

}
