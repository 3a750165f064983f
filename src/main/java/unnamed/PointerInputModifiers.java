/*
 * Static helpers that append a SuspendPointerInputElement keyed on one object to a g2c modifier
 * through v; DEFAULT holds one shared afd.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputModifiers {

    public static final afd DEFAULT = new afd(m76.Z, null);

    /**
     * Unlike pointerInput, the da7 handler is first wrapped in wng before it goes into the
     * element.
     */
    public static final g2c suspendPointerInput(g2c modifier, Object key, da7 pointerInputHandler) {
        return modifier.v(new SuspendPointerInputElement(key, null, new wng(pointerInputHandler), 6));
    }

    public static final g2c pointerInput(g2c modifier, Object key, PointerInputEventHandler pointerInputHandler) {
        return modifier.v(new SuspendPointerInputElement(key, null, pointerInputHandler, 6));
    }
}
