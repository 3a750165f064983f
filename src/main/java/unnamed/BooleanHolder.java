/*
 * Immutable holder for one boolean flag, fixed at construction.
 */
package unnamed;

public final class BooleanHolder  {
    public BooleanHolder(boolean enabled) {
        this.enabled = enabled;
    }
    public final boolean enabled;
}
