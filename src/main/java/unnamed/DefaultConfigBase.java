/*
 * Abstract ConfigBase subtype that exposes a single constant, defaultMode, set to zero.
 */
package unnamed;

public abstract class DefaultConfigBase extends ConfigBase {
    public static final int defaultMode;

    static {
        defaultMode = 0;
    }
}
