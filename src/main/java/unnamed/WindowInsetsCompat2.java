/*
 * Wraps platform WindowInsets in an InsetsImpl chosen by API level, using zli on API 30 and up and
 * LegacyInsetsImpl below. Inset queries, equality and hashing all go through that impl. Copies
 * rebuild an impl of the source's type and then let the source apply its state. wrapForView also
 * attaches root insets when the view is in a window.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat2 {
    public static WindowInsetsCompat2 IMPL;
    public final InsetsImpl impl;

    static {
        // The shared instance is chosen once at class load: zli.q on API 30 and up, otherwise
        // InsetsImpl.DEFAULT_INSETS.
        if (Build.VERSION.SDK_INT >= 30) {
            IMPL = zli.q;
        } else {
            IMPL = InsetsImpl.DEFAULT_INSETS;
        }
    }

    public WindowInsetsCompat2(WindowInsets windowInsets) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new zli(this, windowInsets);
        } else {
            this.impl = new LegacyInsetsImpl(this, windowInsets);
        }
    }

    /**
     * A null other gives a plain InsetsImpl. A zli source is copied as zli only on API 30 and up;
     * on older levels it falls through to the later instanceof checks.
     */
    public WindowInsetsCompat2(WindowInsetsCompat2 other) {
        if (other != null) {
            InsetsImpl source = other.impl;
            if (Build.VERSION.SDK_INT >= 30 && source instanceof zli) {
                this.impl = new zli(this, (zli) source);
            } else if (source instanceof LegacyInsetsImpl) {
                this.impl = new LegacyInsetsImpl(this, (LegacyInsetsImpl) source);
            } else if (source instanceof PlatformInsetsImplV3) {
                this.impl = new PlatformInsetsImplV3(this, (PlatformInsetsImplV3) source);
            } else if (source instanceof PlatformInsetsImplV2) {
                this.impl = new PlatformInsetsImplV2(this, (PlatformInsetsImplV2) source);
            } else if (source instanceof PlatformInsetsImpl) {
                this.impl = new PlatformInsetsImpl(this, (PlatformInsetsImpl) source);
            } else {
                this.impl = new InsetsImpl(this);
            }
            // Once the new impl exists, the source applies its own state to this wrapper.
            source.applyTo(this);
            return;
        }
        this.impl = new InsetsImpl(this);
    }

    /**
     * Reduces each side of insetsUtil by the given amount and clamps at zero: a left of 10 minus
     * 16 gives 0, and a top of 24 minus 8 gives 16.
     */
    public static InsetsUtil subtractInsets(InsetsUtil insetsUtil, int i, int i2, int i3, int i4) {
        int max = Math.max(0, insetsUtil.left - i);
        int max2 = Math.max(0, insetsUtil.top - i2);
        int max3 = Math.max(0, insetsUtil.right - i3);
        int max4 = Math.max(0, insetsUtil.bottom - i4);
        return (max == i && max2 == i2 && max3 == i3 && max4 == i4) ? insetsUtil : InsetsUtil.of(max, max2, max3, max4);
    }

    /**
     * requireNonNull throws on null insets. A null or detached view gets no root insets and no
     * root-view attachment.
     */
    public static WindowInsetsCompat2 wrapForView(View view, WindowInsets windowInsets) {
        WindowInsetsCompat2 insetsCompat = new WindowInsetsCompat2(Objects.requireNonNull(windowInsets));
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap weakHashMap = m2i.a;
            WindowInsetsCompat2 rootWindowInsets = ViewInsetsUtils.getRootWindowInsets(view);
            InsetsImpl impl = insetsCompat.impl;
            impl.setRootWindowInsets(rootWindowInsets);
            impl.onViewAttached(view.getRootView());
        }
        return insetsCompat;
    }

    /**
     * Each side getter reads the impl's system insets.
     */
    public int getBottom() {
        return this.impl.getSystemInsets().bottom;
    }

    public int getLeft() {
        return this.impl.getSystemInsets().left;
    }

    public int getRight() {
        return this.impl.getSystemInsets().right;
    }

    public int getTop() {
        return this.impl.getSystemInsets().top;
    }

    @Override
    public int hashCode() {
        InsetsImpl impl = this.impl;
        if (impl == null) {
            return 0;
        }
        return impl.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat2)) {
            return false;
        }
        return Objects.equals(this.impl, ((WindowInsetsCompat2) obj).impl);
    }

    /**
     * Only a PlatformInsetsImpl hands back its platform object; every other impl returns null.
     */
    public WindowInsets toWindowInsets() {
        InsetsImpl impl = this.impl;
        if (impl instanceof PlatformInsetsImpl) {
            return ((PlatformInsetsImpl) impl).platformInsets;
        }
        return null;
    }
}
