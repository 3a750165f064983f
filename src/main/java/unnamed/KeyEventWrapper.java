/*
 * Wraps a platform KeyEvent so that two wrappers are equal when their events are equal, and
 * hashing and printing go through the event. equals tolerates a null event, but hashCode throws on
 * one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;

public final class KeyEventWrapper {

    public final KeyEvent keyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.keyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeyEventWrapper)) {
            return false;
        } else {
            KeyEvent otherEvent = ((KeyEventWrapper) other).keyEvent;
            return Intrinsics.areEqual(this.keyEvent, otherEvent);
        }
    }

    @Override
    public final int hashCode() {
        return this.keyEvent.hashCode();
    }

    @Override
    public final String toString() {
        KeyEvent event = this.keyEvent;
        return "KeyEvent(nativeKeyEvent=" + event + ")";
    }
}
