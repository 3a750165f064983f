/*
 * Contract for a popup that exposes its content and whether it is showing, and can be shown or
 * dismissed.
 */
package unnamed;

public interface PopupHandle {
    PopupContent getContent();

    boolean isShowing();

    void show();

    void dismiss();
}
