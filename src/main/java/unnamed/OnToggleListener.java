/*
 * Callback that reports a new on or off state as a boolean.
 */
package unnamed;

public interface OnToggleListener {
    void onToggle(boolean enabled);
}
