/*
 * Wraps an int input kind, with equality and hash based on that int alone; toString names 1 Touch,
 * 2 Keyboard and any other value Error.
 */
package unnamed;

public final class InputSource3 {
    public final int value;

    public InputSource3(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof InputSource3) {
            return this.value == ((InputSource3) obj).value;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        int i = this.value;
        return i == 1 ? "Touch" : i == 2 ? "Keyboard" : "Error";
    }
}
