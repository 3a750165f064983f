/*
 * Mutable holder for one boolean that callers read and write directly.
 */
package unnamed;

public final class BooleanFlagHolder {
    public boolean enabled;
}
