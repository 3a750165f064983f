/*
 * A FrameLayout that holds media content and an image scale type, and forwards each one to a
 * delegate when it is present. Each setter first records its value and sets a has-flag, so the
 * value is kept even if no delegate is attached yet.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class MediaView extends FrameLayout {
    public MediaContent mediaContent;
    public ImageView.ScaleType scaleType;
    public boolean hasScaleType;
    public boolean hasMediaContent;
    public BookHandler scaleTypeDelegate;
    public FlagHandler mediaContentDelegate;

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /**
     * The three early returns skip forwarding when there is no handler, the handler's impl has no
     * delegate, or the scale type is null; the local value is stored in every case.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.hasScaleType = true;
        this.scaleType = scaleType;
        BookHandler handler = this.scaleTypeDelegate;
        if (handler == null) {
            return;
        }
        MediaViewDelegateImpl impl = (MediaViewDelegateImpl) handler.impl;
        if (impl.delegate == null) {
            return;
        }
        if (scaleType == null) {
            return;
        }
        try {
            // A RemoteException from the delegate is logged as a warning and not rethrown, so the
            // setter always returns normally.
            impl.delegate.setMediaViewImageScaleType(new AdWrapper(scaleType));
        } catch (RemoteException e) {
            AdLogger.warn("Unable to call setMediaViewImageScaleType on delegate", e);
        }

    }

    public void setMediaContent(MediaContent mediaContent) {
        this.hasMediaContent = true;
        this.mediaContent = mediaContent;
        // The content is forwarded only when a content delegate is attached; null content is
        // passed on as it is.
        FlagHandler internalDelegate = this.mediaContentDelegate;
        if (internalDelegate != null) {
            ((MediaViewDelegateImpl) internalDelegate.impl).setMediaContent(mediaContent);
        }
    }

    public MediaView(Context context) {
        super(context);
    }
}
