/*
 * Receives string-based click, dismiss, error and result notifications from a view.
 */
package unnamed;

public interface ViewCallback {
    void onClick(String element);

    void onDismiss(String reason);

    void onError(String code, String message);

    void onResult(String result, String message, boolean isSuccess);
}
