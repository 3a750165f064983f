/*
 * Wraps a platform WindowInsets to handle the display cutout: it reads the cutout as a
 * DisplayCutoutCompat and consumes it into a new wrapper.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsCompatApi28 extends WindowInsetsCompatImpl {
    public WindowInsetsCompatApi28(WindowInsetsCompat2 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public WindowInsetsCompat2 consumeDisplayCutout() {
        // The platform returns insets with the cutout consumed, and these are wrapped with no
        // view.
        return WindowInsetsCompat2.wrapForView(null, this.windowInsets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsCompatApi28)) {
            return false;
        }
        WindowInsetsCompatApi28 windowInsetsCompatApi28 = (WindowInsetsCompatApi28) o;
        // Equality needs both the platform insets and the consumed state to match.
        return Objects.equals(this.windowInsets, windowInsetsCompatApi28.windowInsets) && Objects.equals(this.consumed, windowInsetsCompatApi28.consumed);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout displayCutout = this.windowInsets.getDisplayCutout();
        // Insets without a cutout give null, not an empty wrapper.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutout);
    }

    @Override
    public int hashCode() {
        // Hashing only windowInsets still agrees with equals, because equal objects have equal
        // windowInsets.
        return this.windowInsets.hashCode();
    }

    public WindowInsetsCompatApi28(WindowInsetsCompat2 windowInsetsCompat, WindowInsetsCompatApi28 windowInsetsCompatApi28) {
        super(windowInsetsCompat, windowInsetsCompatApi28);
    }
}
