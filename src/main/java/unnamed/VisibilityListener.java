/*
 * Callback that receives a boolean each time a visibility change is reported.
 */
package unnamed;

public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
