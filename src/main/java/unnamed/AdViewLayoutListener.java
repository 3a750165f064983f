/*
 * Sizes an ad view once, after its first layout change. The listener unregisters itself, sets the
 * view's layout height and asks for a new layout. For responsive ad sizes,
 * ControllerFragment.computeAdSize turns the measured view width and the stored max bounds into a
 * thumbnail size for the thumbnail layout. An auto-starting video outside fullscreen instead takes
 * a height scaled from the creative's width and height. In fullscreen the height is left alone
 * unless the responsive thumbnail branch sets it.
 */
package unnamed;

import android.view.View;

public final class AdViewLayoutListener implements View.OnLayoutChangeListener {

    public final ControllerFragment adHolder;
    public final int maxWidth;
    public final int maxHeight;
    public final VideoAdThumbnailLayout videoPlayer;
    public final boolean isFullscreen;
    public final VideoCreativeImpl videoSize;

    public AdViewLayoutListener(ControllerFragment controllerFragment, int maxWidth, int maxHeight, VideoAdThumbnailLayout videoAdThumbnailLayout, boolean isFullscreen, VideoCreativeImpl videoCreativeImpl) {
        this.adHolder = controllerFragment;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.videoPlayer = videoAdThumbnailLayout;
        this.isFullscreen = isFullscreen;
        this.videoSize = videoCreativeImpl;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing the listener first makes it one-shot, so the requestLayout calls below cannot
        // bring control back here and resize the view again.
        view.removeOnLayoutChangeListener(this);
        AdSizeSpec adSize = this.adHolder.getAdSize();
        boolean fullscreen = this.isFullscreen;
        VideoAdThumbnailLayout videoAdThumbnailLayout = this.videoPlayer;
        VideoCreativeImpl videoCreativeImpl = this.videoSize;
        // A null size or a non-responsive size skips this branch and goes straight to the fallback
        // below.
        if (adSize != null && adSize.isResponsive()) {
            int width = view.getWidth();
            Pair2 size = ControllerFragment.computeAdSize(width, this.maxWidth, this.maxHeight);
            int thumbnailWidth = ((Number) size.first).intValue();
            int thumbnailHeight = ((Number) size.second).intValue();
            // A non-positive width means no usable thumbnail size, so the thumbnail keeps its
            // current size.
            if (thumbnailWidth > 0) {
                videoAdThumbnailLayout.setThumbnailSize(thumbnailWidth, thumbnailHeight);
            }
            boolean autoStart = false;
            if (!fullscreen) {
                VideoAdController videoCreativeView = videoAdThumbnailLayout.getVideoCreativeView();
                if (videoCreativeView != null && videoCreativeView.shouldAutoStart()) {
                    autoStart = true;
                }
            }
            if (autoStart && videoCreativeImpl.getWidth() > 0) {
                // Example: a 640x360 creative gives a ratio of 0.5625, so a view 1080 px wide gets
                // 607 px, capped by ViewUtils4.dpToPx of the creative height.
                float aspectRatio = (float) videoCreativeImpl.getHeight() / videoCreativeImpl.getWidth();
                int scaledHeight = (int) (view.getWidth() * aspectRatio);
                view.getLayoutParams().height = Math.min(scaledHeight, ViewUtils4.dpToPx(videoCreativeImpl.getHeight()));
                view.requestLayout();
                return;
            }
            // A static thumbnail takes the computed thumbnail height; if neither case applies,
            // control falls through to the fallback.
            if (!autoStart && thumbnailHeight > 0) {
                view.getLayoutParams().height = thumbnailHeight;
                view.requestLayout();
                return;
            }
        }
        if (fullscreen) {
            return;
        }
        // The fallback for non-responsive sizes scales the height by the aspect ratio with no cap,
        // and the width check guards the division.
        VideoAdController videoCreativeView2 = videoAdThumbnailLayout.getVideoCreativeView();
        if (videoCreativeView2 != null && videoCreativeView2.shouldAutoStart() && videoCreativeImpl.getWidth() > 0) {
            float aspectRatio = (float) videoCreativeImpl.getHeight() / videoCreativeImpl.getWidth();
            view.getLayoutParams().height = (int) (view.getWidth() * aspectRatio);
            view.requestLayout();
        }
    }
}
