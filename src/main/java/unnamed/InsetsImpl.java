/*
 * Base window-insets implementation whose defaults are empty: no insets, not consumed, every type
 * visible, no display cutout, and setters that do nothing. CONSUMED is built once at class load
 * with the builder for the running API level, and inset() returns it. Equality and hashing read
 * the overridable getters rather than fields, so subclasses that override those getters change
 * both.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class InsetsImpl {
    public static final WindowInsetsCompat2 CONSUMED;
    public final WindowInsetsCompat2 platformInsets;

    static {
        // API 30 and later use the newer builder. The built result then passes through three
        // getters, and in this class each one returns its stored insets unchanged.
        CONSUMED = (Build.VERSION.SDK_INT >= 30 ? new InsetsBuilderApi30() : new InsetsBuilder()).build().impl.getPlatformInsets().impl.getDisplayCutoutInsets().impl.getWindowInsetsCompat();
    }

    public InsetsImpl(WindowInsetsCompat2 insets) {
        this.platformInsets = insets;
    }

    public WindowInsetsCompat2 getPlatformInsets() {
        return this.platformInsets;
    }

    public WindowInsetsCompat2 getDisplayCutoutInsets() {
        // In this class the cutout and compat views are the same stored insets as
        // getPlatformInsets.
        return this.platformInsets;
    }

    public WindowInsetsCompat2 getWindowInsetsCompat() {
        return this.platformInsets;
    }

    public void onViewAttached(View view) {
    }

    public void onInsetsChanged(WindowInsetsCompat2 insets) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsImpl)) {
            return false;
        }
        InsetsImpl other = (InsetsImpl) obj;
        // The expression !x == y parses as (!x) == y, which is true exactly when the two flags
        // differ. So any mismatch in the consumed or visible-consumption flags, or in the system,
        // gesture or cutout values, makes the objects unequal.
        if (!isConsumed() == other.isConsumed() || !consumesVisibleInsets() == other.consumesVisibleInsets() || !Objects.equals(getSystemInsets(), other.getSystemInsets()) || !Objects.equals(getSystemGestureInsets(), other.getSystemGestureInsets()) || !Objects.equals(getDisplayCutout(), other.getDisplayCutout())) {
            return false;
        }
        return true;
    }

    public DisplayCutoutInfo getDisplayCutout() {
        return null;
    }

    public InsetsUtil getInsets(int i) {
        return InsetsUtil.NONE;
    }

    public InsetsUtil getMaxInsets(int i) {
        // A type mask with bit 8 set is the IME case, as the logged message says. Its maximum
        // can't be queried, so this returns null and callers must handle that null.
        if ((i & 8) != 0) {
            Logger3.error("Unable to query the maximum insets for IME");
            return null;
        }
        return InsetsUtil.NONE;
    }

    @Override
    public int hashCode() {
        // The hash covers the same five values that equals compares, so equal objects hash alike.
        return Objects.hash(new Object[]{Boolean.valueOf(isConsumed()), Boolean.valueOf(consumesVisibleInsets()), getSystemInsets(), getSystemGestureInsets(), getDisplayCutout()});
    }

    public InsetsUtil getStableInsets() {
        // Stable, mandatory-gesture and tappable-element insets all default to the system insets.
        return getSystemInsets();
    }

    public InsetsUtil getSystemGestureInsets() {
        return InsetsUtil.NONE;
    }

    public InsetsUtil getMandatorySystemGestureInsets() {
        return getSystemInsets();
    }

    public InsetsUtil getSystemInsets() {
        return InsetsUtil.NONE;
    }

    public InsetsUtil getTappableElementInsets() {
        return getSystemInsets();
    }

    public WindowInsetsCompat2 inset(int i, int i2, int i3, int i4) {
        // The base class ignores the four offsets and always returns the shared CONSUMED insets.
        return CONSUMED;
    }

    public boolean consumesVisibleInsets() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isVisible(int i) {
        return true;
    }

    public void setSystemInsetsArray(InsetsUtil[] insetsArray) {
    }

    public void setStableInsets(InsetsUtil insets) {
    }

    public void setRootWindowInsets(WindowInsetsCompat2 insets) {
    }
}
