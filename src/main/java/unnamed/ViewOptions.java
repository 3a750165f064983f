/*
 * Mutable bag of view state: a mode number and three flags.
 */
package unnamed;

public final class ViewOptions {
    public int mode;
    public boolean enabled;
    public boolean visible;
    public boolean pressed;
}
