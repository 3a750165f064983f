/*
 * Callback that receives the new boolean state each time it changes.
 */
package unnamed;

public interface StateChangeListener2 {
    void onStateChanged(boolean z);
}
