/*
 * Exposes its alpha and enabled values as a FlagState snapshot for state readers.
 */
package unnamed;

public final class FloatFlagState extends LayoutNode implements StateReader {
    public float alpha;
    public boolean enabled;

    @Override
    public final Object readState(Density density, Object obj) {
        // Reuses the passed object and overwrites it when it is a FlagState; otherwise allocates a
        // new one.
        FlagState flags = obj instanceof FlagState ? (FlagState) obj : null;
        if (flags == null) {
            flags = new FlagState();
        }
        flags.alpha = this.alpha;
        flags.enabled = this.enabled;
        return flags;
    }
}
