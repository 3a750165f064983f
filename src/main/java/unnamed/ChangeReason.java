/*
 * Wraps an int code as a value type whose equality and hash depend only on the code, and whose
 * text names the codes 1, 2 and 3.
 */
package unnamed;

public final class ChangeReason {
    public final int value;

    public ChangeReason(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ChangeReason) && this.value == ((ChangeReason) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Any other code, such as 0 or 4, prints as "Invalid" rather than failing.
        int i = this.value;
        if (i == 1) {
            return "UserInput";
        } else if (i == 2) {
            return "SideEffect";
        } else if (i == 3) {
            return "Relocate";
        } else {
            return "Invalid";
        }
    }
}
