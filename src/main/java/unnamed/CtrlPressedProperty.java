/*
 * A property reference that reports whether Ctrl is held, read from the KeyEvent inside a
 * KeyEventWrapper through the platform isCtrlPressed.
 */
package unnamed;

import android.view.KeyEvent;

public final class CtrlPressedProperty extends h2e {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new CtrlPressedProperty(dka.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
    }

    public CtrlPressedProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    /**
     * Expects a KeyEventWrapper; any other argument type throws ClassCastException.
     */
    @Override
    public final Object get(Object obj) {
        KeyEvent event = ((KeyEventWrapper) obj).keyEvent;
        return event.isCtrlPressed();
    }
}
