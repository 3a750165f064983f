/*
 * Callback pair for confirming or dismissing an action.
 */
package unnamed;

public interface ActionCallbacks {
    void onAccept();

    void onCancel();
}
