/*
 * Two boolean flags whose clone returns a shallow field-by-field copy made by Object.clone.
 */
package unnamed;

public final class CloneableState implements Cloneable {
    public boolean enabled;
    public boolean selected;

    @Override
    public final CloneableState clone() {
        try {
            return (CloneableState) super.clone();
        } catch (CloneNotSupportedException e) {
            ErrorLogger.unsupported();
            return null;
        }
    }
}
