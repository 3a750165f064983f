/*
 * Holds a single string, exposed as its title. Equality, hashing and text form all depend on that
 * string alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardDown implements TitledItem {
    public final String layer;

    public KeyboardDown(String keyboard) {
        layer = keyboard;
    }

    @Override
    public final String getTitle() {
        return layer;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyboardDown)) {
            return false;
        }
        final KeyboardDown keyboardDown = (KeyboardDown)o;
        // Intrinsics.areEqual gives true when both strings are null.
        return Intrinsics.areEqual(this.layer, keyboardDown.layer);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on layer directly, so layer is expected to be non-null here.
        return this.layer.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyboardDown(layer1=" + this.layer + ")";
    }
}
