/*
 * Single boolean query reporting whether some condition is currently enabled.
 */
package unnamed;

public interface EnabledCondition {
    boolean isEnabled();
}
