/*
 * Exposes two shared holders built with the argument 11, and provide() returns a NeverExpiringTime
 * at Long.MAX_VALUE.
 */
package unnamed;

public final class DefaultTimeSources {
    public static final MultiModeHolder defaultSpec = new MultiModeHolder(11);
    public static final SpecHolder spec = new SpecHolder(11);

    public static NeverExpiringTime provide() {
        return new NeverExpiringTime(Long.MAX_VALUE);
    }
}
