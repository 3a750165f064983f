/*
 * Wraps a string whose toString returns it unchanged, including null.
 */
package unnamed;

public abstract class NamedValue {
    public final String value;

    public NamedValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
