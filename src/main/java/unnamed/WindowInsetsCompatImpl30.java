/*
 * Window insets implementation that answers inset and visibility queries directly from the
 * platform WindowInsets, using the per-type calls available from API 30. Compat type masks go
 * through InsetsTypeMapper to platform types, and the platform insets returned are wrapped by
 * InsetsUtil.of.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsCompatImpl30 extends WindowInsetsCompatImpl29 {
    /**
     * Shared wrapper around the platform's WindowInsets.CONSUMED, built once in the static block
     * with null as its first argument.
     */
    public static final WindowInsetsCompat2 CONSUMED;

    public WindowInsetsCompatImpl30(WindowInsetsCompat2 windowInsetsCompat2,
            WindowInsetsCompatImpl30 windowInsetsCompatImpl30) {
        super(windowInsetsCompat2, windowInsetsCompatImpl30);
    }

    public WindowInsetsCompatImpl30(WindowInsetsCompat2 windowInsetsCompat2,
            WindowInsets windowInsets) {
        super(windowInsetsCompat2, windowInsets);
    }

    static {
        CONSUMED = WindowInsetsCompat2.wrap(null, WindowInsets.CONSUMED);
    }

    @Override
    public final void onViewAttached(View view) {
    }

    @Override
    public InsetsUtil getInsets(int i) {
        return InsetsUtil.of(this.platformInsets.getInsets(InsetsTypeMapper.toPlatformType(i)));
    }

    @Override
    public InsetsUtil getInsetsIgnoringVisibility(int i) {
        return InsetsUtil.of(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(InsetsTypeMapper.toPlatformType(i));
    }
}
