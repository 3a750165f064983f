/*
 * Supplies renderers for media3 formats. It reports whether a format is supported, builds a
 * renderer for a format, and has prepare and release hooks that do nothing by default.
 */
package unnamed;

import android.os.Looper;

public interface RendererProvider {
    public static final rw5 DEFAULT_FACTORY = new rw5();

    default void prepare() {
    }

    default void release() {
    }

    void initialize(Looper looper, ded player);

    wic createRenderer(pw5 eventDispatcher, androidx.media3.common.b format);

    int supportsFormat(androidx.media3.common.b format);
}
