/*
 * Single boolean flag check, with a shared DefaultFlagChecker as DEFAULT.
 */
package unnamed;

public interface FlagChecker2 {
    public static final DefaultFlagChecker DEFAULT = new DefaultFlagChecker();

    boolean isEnabled();
}
