/*
 * RendererProvider that needs no setup and accepts only formats whose r field is non-null.
 */
package unnamed;

import android.os.Looper;

public final class PlaceholderDrmSessionManager implements RendererProvider {
    @Override // unnamed.RendererProvider
    public final void initialize(Looper looper, DrmEventDispatcher drmEventDispatcher) {
    }

    @Override // unnamed.RendererProvider
    public final WrapperHolder createRenderer(MediaSourceEventDispatcher mediaSourceEventDispatcher, androidx.media3.common.b format) {
        // A format without r gets no holder. Any other format gets a holder around a session
        // reference built from a new AppException and the code 6001.
        if (format.r == null) {
            return null;
        }
        return new WrapperHolder(new DrmSessionReference(new AppException(), 6001));
    }

    @Override // unnamed.RendererProvider
    public final int supportsFormat(androidx.media3.common.b format) {
        return format.r != null ? 1 : 0;
    }
}
