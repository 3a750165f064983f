/*
 * A FrameLayout that shows a video ad above a thumbnail image, with a countdown ring in its
 * top-end corner. refreshVisibility fades the player out and the thumbnail in.
 * animateToThumbnailHeight animates the layout to the thumbnail's natural height, and
 * updateCountdown syncs the ring with the player's remaining time. getActiveRegion writes into
 * videoRect the rectangle where video or thumbnail content is drawn, and onLayout turns it into
 * insets that move the ring and the ContentInsetListener's views over that content. onMeasure and
 * onSizeChanged keep a match-parent thumbnail at full width and in proportion.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import net.daum.android.daum.R;

public final class VideoAdThumbnailLayout extends FrameLayout {
    public static final int iconSizePx;
    public static final int marginPx;
    public static final int marginTopPx;
    /**
     * Child that fills the layout; gradient color changes redraw only this view.
     */
    public final HighlightView videoContainer;
    /**
     * Not assigned in this class; every use checks it for null.
     */
    public CreativeImageView thumbnailView;
    public VideoPlayerHolder videoCreativeView;
    /**
     * Ring placed top|end at 28 dp with 12 dp margins and hidden at construction; onLayout adds
     * the content insets to its top and right margins.
     */
    public final ProgressRingView countdownView;
    /**
     * Job launched by refreshVisibility when thumbnail fade-in is on; the previous one is
     * cancelled before each launch.
     */
    public CoroutineJob countdownJob;
    /**
     * Height animation from animateToThumbnailHeight; starting a new one cancels this one.
     */
    public ValueAnimator heightAnimator;
    public final DynamicHolder layoutRunnable;
    public PreviewListener previewListener;
    /**
     * Chooses whether refreshVisibility fades the thumbnail in over 300 ms and launches the
     * countdown job, or shows it at once and posts a ViewRunnable.
     */
    public boolean thumbnailFadeInEnabled;
    /**
     * Chooses whether refreshVisibility fades the player view out over 300 ms or hides it
     * immediately.
     */
    public boolean videoFadeOutEnabled;
    public boolean countdownEnabled;
    public ContentInsetListener contentInsetListener;
    /**
     * Color that onDraw fills behind the children; null draws nothing. When it is absent or not
     * fully opaque, an expanding height animation is flagged to HeightAnimatorListener.
     */
    public Integer letterboxColor;
    public Integer imageGradientColor;
    public Integer videoGradientColor;
    /**
     * Anti-aliased paint reused for the letterbox fill.
     */
    public final Paint paint;
    /**
     * Output of getActiveRegion, holding the content rectangle in this layout's coordinates for
     * either video or thumbnail; left unchanged when NONE is returned.
     */
    public final RectF videoRect;
    /**
     * Scratch rectangle for mapping the thumbnail drawable through its image matrix.
     */
    public final RectF thumbnailRect;
    public Handler3 adEventListener;

    static {
        // Converted from dp once, using the system display metrics rather than this view's
        // context.
        iconSizePx = (int) TypedValue.applyDimension(1, 28.0f, Resources.getSystem().getDisplayMetrics());
        marginPx = (int) TypedValue.applyDimension(1, 12.0f, Resources.getSystem().getDisplayMetrics());
        marginTopPx = (int) TypedValue.applyDimension(1, 12.0f, Resources.getSystem().getDisplayMetrics());
    }

    public VideoAdThumbnailLayout(Context context) {
        super(context, null, 0);
        this.thumbnailFadeInEnabled = true;
        this.videoFadeOutEnabled = true;
        this.countdownEnabled = true;
        this.paint = new Paint(1);
        this.videoRect = new RectF();
        this.thumbnailRect = new RectF();
        this.videoContainer = new HighlightView(context, this);
        this.videoContainer.setLayoutParams(new LayoutParams(-1, -1));
        this.videoContainer.setWillNotDraw(false);
        ProgressRingView progressRingView = new ProgressRingView(context);
        LayoutParams layoutParams = new LayoutParams(iconSizePx, iconSizePx, 8388661);
        layoutParams.setMargins(marginPx, marginTopPx, marginPx, marginTopPx);
        progressRingView.setLayoutParams(layoutParams);
        // 8 is View.GONE, so the ring starts hidden.
        progressRingView.setVisibility(8);
        this.countdownView = progressRingView;
        // A ViewGroup skips onDraw by default, and this call is needed for the letterbox fill to
        // be drawn.
        setWillNotDraw(false);
        // Adding the container first makes the countdown ring draw above it.
        addView(this.videoContainer);
        addView(this.countdownView);
        this.layoutRunnable = new DynamicHolder(this, 25);
    }

    public final PreviewListener getPreviewListener() {
        return this.previewListener;
    }

    public final void setPreviewListener(PreviewListener previewListener) {
        this.previewListener = previewListener;
    }

    public final boolean getThumbnailFadeInEnabled() {
        return this.thumbnailFadeInEnabled;
    }

    public final void setThumbnailFadeInEnabled(boolean thumbnailFadeInEnabled) {
        this.thumbnailFadeInEnabled = thumbnailFadeInEnabled;
    }

    public final boolean getVideoFadeOutEnabled() {
        return this.videoFadeOutEnabled;
    }

    public final void setVideoFadeOutEnabled(boolean videoFadeOutEnabled) {
        this.videoFadeOutEnabled = videoFadeOutEnabled;
    }

    public final boolean getCountdownEnabled() {
        return this.countdownEnabled;
    }

    public final void setCountdownEnabled(boolean countdownEnabled) {
        this.countdownEnabled = countdownEnabled;
    }

    public final boolean getCountdownBackgroundEnabled() {
        return this.countdownView.getBackgroundEnabled();
    }

    public final void setCountdownBackgroundEnabled(boolean flag) {
        this.countdownView.setBackgroundEnabled(flag);
    }

    public final ContentInsetListener getContentInsetListener() {
        return this.contentInsetListener;
    }

    public final void setContentInsetListener(ContentInsetListener contentInsetListener) {
        this.contentInsetListener = contentInsetListener;
    }

    public final Integer getVideoGradientColor() {
        return this.videoGradientColor;
    }

    public final void setVideoGradientColor(Integer videoGradientColor) {
        // Equal values return early so repeated calls cause no redraw; only the container is
        // invalidated, because it uses the gradient colors.
        if (UiComposablesKt.areEqual(this.videoGradientColor, videoGradientColor)) {
            return;
        }
        this.videoGradientColor = videoGradientColor;
        this.videoContainer.invalidate();
    }

    public final Integer getImageGradientColor() {
        return this.imageGradientColor;
    }

    public final void setImageGradientColor(Integer imageGradientColor) {
        if (UiComposablesKt.areEqual(this.imageGradientColor, imageGradientColor)) {
            return;
        }
        this.imageGradientColor = imageGradientColor;
        this.videoContainer.invalidate();
    }

    public final Integer getLetterboxColor() {
        return this.letterboxColor;
    }

    public final void setLetterboxColor(Integer letterboxColor) {
        if (UiComposablesKt.areEqual(this.letterboxColor, letterboxColor)) {
            return;
        }
        this.letterboxColor = letterboxColor;
        // The whole layout is invalidated because onDraw paints the letterbox.
        invalidate();
    }

    public final void setThumbnailSize(int width, int height) {
        // Nonpositive sizes or a missing thumbnail are ignored; otherwise fresh centered params
        // replace the old ones, dropping any margins.
        if (width > 0 && height > 0 && this.thumbnailView != null) {
            ImageView imageView = this.thumbnailView;
            imageView.setLayoutParams(new LayoutParams(width, height, 17));
        }
    }

    public final void setOnAdEventListener(Handler3 adEventListener) {
        // getClass() throws NullPointerException on a null listener, so null is never stored.
        adEventListener.getClass();
        this.adEventListener = adEventListener;
    }

    public final VideoPlayerHolder getVideoCreativeView() {
        return this.videoCreativeView;
    }

    /**
     * Switches the display from video to thumbnail. The player fade and height snap run only when
     * a holder exists and shouldAutoStart is true; the thumbnail and countdown handling run in
     * every case.
     */
    public final void refreshVisibility() {
        VideoPlayerHolder videoPlayerHolder = this.videoCreativeView;
        if (videoPlayerHolder != null && videoPlayerHolder.shouldAutoStart()) {
            if (this.videoFadeOutEnabled) {
                PlayerView view = videoPlayerHolder.getView();
                view.setAlpha(1.0f);
                view.setVisibility(0);
                // The fade starts from full alpha and VISIBLE so it is seen even if the view was
                // hidden; PlayerViewRunnable runs when it ends.
                view.animate().alpha(0.0f).setDuration(300L).withEndAction(new PlayerViewRunnable(view, 1)).start();
            } else {
                videoPlayerHolder.getView().setAlpha(0.0f);
                videoPlayerHolder.getView().setVisibility(8);
            }
            // Snaps the layout height to the thumbnail height, skipped when that height is unknown
            // (0) or already set.
            int thumbnailNaturalHeight = getThumbnailNaturalHeight();
            if (thumbnailNaturalHeight > 0 && getLayoutParams().height != thumbnailNaturalHeight) {
                getLayoutParams().height = thumbnailNaturalHeight;
                requestLayout();
            }
        }
        CreativeImageView creativeImageView = this.thumbnailView;
        if (creativeImageView != null) {
            if (this.thumbnailFadeInEnabled) {
                creativeImageView.setAlpha(0.0f);
                creativeImageView.setVisibility(0);
                creativeImageView.animate().alpha(1.0f).setDuration(300L).start();
            } else {
                creativeImageView.setAlpha(1.0f);
                creativeImageView.setVisibility(0);
            }
            // Tells the thumbnail's mediator that visibility changed.
            creativeImageView.getMediator().dispatch(AiSummaryComponents.VISIBILITY_CHANGED_EVENT);
        }
        Cancellable2 cancellable2 = this.countdownJob;
        if (cancellable2 != null) {
            // Cancelling first keeps the old job from running alongside the one launched next.
            cancellable2.cancel(null);
        }
        if (this.thumbnailFadeInEnabled) {
            // With fade-in, a CoroutineDispatchBlock is launched through CoroutineLauncher with
            // the IO dispatcher; otherwise a ViewRunnable is posted to run on the UI thread.
            this.countdownJob = CoroutineLauncher.launch(rxm.F(DispatcherProvider.ioDispatcher), null, null, new CoroutineDispatchBlock(this, null, 5), 3);
            return;
        }
        post(new ViewRunnable(this, 3));
    }

    /**
     * Sets the occluded flag on both the video holder and the thumbnail, and dispatches the same
     * visibility-changed event to each mediator.
     */
    public final void setOccluded(boolean occluded) {
        VideoPlayerHolder videoPlayerHolder = this.videoCreativeView;
        DebouncedEvent debouncedEvent = AiSummaryComponents.VISIBILITY_CHANGED_EVENT;
        if (videoPlayerHolder != null) {
            videoPlayerHolder.adOccluded = occluded;
            videoPlayerHolder.mediator.dispatch(debouncedEvent);
        }
        CreativeImageView creativeImageView = this.thumbnailView;
        if (creativeImageView != null) {
            creativeImageView.setAdBehaviorOccluded(occluded);
            creativeImageView.getMediator().dispatch(debouncedEvent);
        }
    }

    /**
     * Prefers the video and returns VIDEO when the player view is visible with a nonzero size and
     * its exo_content_frame child has a nonzero size. Otherwise a visible, nonzero thumbnail
     * yields THUMBNAIL, and anything else, including a layout with no size, gives NONE.
     */
    public final ActiveRegion getActiveRegion() {
        ActiveRegion activeRegion = ActiveRegion.NONE;
        if (getWidth() <= 0 || getHeight() <= 0) {
            return activeRegion;
        }
        VideoPlayerHolder videoPlayerHolder = this.videoCreativeView;
        RectF rectF = this.videoRect;
        if (videoPlayerHolder != null) {
            PlayerView view = videoPlayerHolder.getView();
            if (view.getVisibility() != 0 || view.getWidth() <= 0 || view.getHeight() <= 0) {
                view = null;
            }
            if (view != null) {
                View viewFindViewById = view.findViewById(R.id.exo_content_frame);
                if (viewFindViewById != null && viewFindViewById.getWidth() > 0 && viewFindViewById.getHeight() > 0) {
                    // The frame's position is relative to the player view, so the player's own
                    // offset is added. For example, a player at (0, 40) with a 360x200 frame at
                    // (0, 10) gives 0,50 to 360,250.
                    float left = view.getLeft() + viewFindViewById.getLeft();
                    float top = view.getTop() + viewFindViewById.getTop();
                    rectF.set(left, top, viewFindViewById.getWidth() + left, viewFindViewById.getHeight() + top);
                    return ActiveRegion.VIDEO;
                }
            }
        }
        CreativeImageView creativeImageView = this.thumbnailView;
        if (creativeImageView != null) {
            if ((creativeImageView.getVisibility() != 0 || creativeImageView.getWidth() <= 0 || creativeImageView.getHeight() <= 0 ? null : creativeImageView) != null) {
                Drawable drawable = creativeImageView.getDrawable();
                if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                    // Without a drawable of known size, the whole view's bounds stand in for the
                    // content.
                    rectF.set(creativeImageView.getLeft(), creativeImageView.getTop(), creativeImageView.getRight(), creativeImageView.getBottom());
                } else {
                    int intrinsicWidth = drawable.getIntrinsicWidth();
                    RectF rectF2 = this.thumbnailRect;
                    rectF2.set(0.0f, 0.0f, intrinsicWidth, drawable.getIntrinsicHeight());
                    // Map the drawable bounds through the image matrix to get the drawn content area.
                    creativeImageView.getImageMatrix().mapRect(rectF2);
                    // Matrix output is relative to the padded content box, so the view's position
                    // plus its padding is added. For example, a 100x50 drawable scaled by 2 in a
                    // view at (10, 20) with padding 4 gives 14,24 to 214,124.
                    float left2 = creativeImageView.getLeft() + creativeImageView.getPaddingLeft();
                    float top2 = creativeImageView.getTop() + creativeImageView.getPaddingTop();
                    rectF.set(rectF2.left + left2, rectF2.top + top2, left2 + rectF2.right, top2 + rectF2.bottom);
                }
                return ActiveRegion.THUMBNAIL;
            }
        }
        return activeRegion;
    }

    /**
     * Returns the thumbnail's explicit positive layout height if there is one. Otherwise it scales
     * the drawable to this layout's width: a 1200x675 drawable at width 360 gives 243000 / 1200 =
     * 202. It returns 0 when neither is known.
     */
    private final int getThumbnailNaturalHeight() {
        ImageView imageView = this.thumbnailView;
        ViewGroup.LayoutParams layoutParams = imageView != null ? imageView.getLayoutParams() : null;
        Integer layoutHeight = (layoutParams == null || layoutParams.height <= 0) ? null : layoutParams.height;
        if (layoutHeight != null) {
            return layoutHeight.intValue();
        }
        Integer viewWidth = getWidth() > 0 ? getWidth() : null;
        if (viewWidth != null) {
            int width = viewWidth.intValue();
            ImageView imageView2 = this.thumbnailView;
            if (imageView2 != null) {
                Drawable drawable = imageView2.getDrawable();
                if (drawable != null && drawable.getIntrinsicWidth() > 0) {
                    return (int) ((float) (drawable.getIntrinsicHeight() * width) / drawable.getIntrinsicWidth());
                }
            }
        }
        return 0;
    }

    public static final void animateToThumbnailHeight(VideoAdThumbnailLayout layout) {
        int height = layout.getHeight();
        int thumbnailNaturalHeight = layout.getThumbnailNaturalHeight();
        // With no animation possible (a zero height or equal heights), the switch happens at once
        // and the video holder is released.
        if (height == 0 || thumbnailNaturalHeight == 0 || height == thumbnailNaturalHeight) {
            layout.refreshVisibility();
            VideoPlayerHolder videoPlayerHolder = layout.videoCreativeView;
            if (videoPlayerHolder != null) {
                videoPlayerHolder.release();
                return;
            }
            return;
        }
        VideoPlayerHolder videoPlayerHolder2 = layout.videoCreativeView;
        ViewGroup.LayoutParams layoutParams = videoPlayerHolder2 != null ? videoPlayerHolder2.getView().getLayoutParams() : null;
        if (layoutParams != null) {
            // Holds the player at its current height while the layout height animates.
            layoutParams.height = height;
        }
        boolean expanding = thumbnailNaturalHeight > height;
        Integer letterboxColor = layout.letterboxColor;
        // True only when growing with the letterbox absent or below alpha 255. For example,
        // growing with 0x80000000 gives true, and growing with 0xFF000000 gives false.
        boolean expandingOverTranslucent = expanding && (letterboxColor == null || Color.alpha(letterboxColor.intValue()) != 255);
        if (expanding) {
            ImageView imageView = layout.thumbnailView;
            ViewGroup.LayoutParams layoutParams2 = imageView != null ? imageView.getLayoutParams() : null;
            // When growing, the thumbnail gets its full height up front, so the animation only
            // reveals it.
            if (layoutParams2 != null) {
                layoutParams2.height = thumbnailNaturalHeight;
            }
        }
        ValueAnimator valueAnimator = layout.heightAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // Runs 800 ms from the current to the natural height; ViewUpdateListener handles each
        // frame.
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(height, thumbnailNaturalHeight);
        valueAnimatorOfInt.setDuration(800L);
        valueAnimatorOfInt.addUpdateListener(new ViewUpdateListener(layout, 6));
        valueAnimatorOfInt.addListener(new HeightAnimatorListener(expandingOverTranslucent, layout));
        valueAnimatorOfInt.start();
        layout.heightAnimator = valueAnimatorOfInt;
    }

    /**
     * Syncs the ring with the player. No holder gives duration 0 and position 0, and a holder
     * without a player gives -1 for both; either case yields 0 remaining.
     */
    public static final void updateCountdown(VideoAdThumbnailLayout videoAdThumbnailLayout) {
        long position = -1L;
        long duration;
        VideoPlayerHolder videoPlayerHolder = videoAdThumbnailLayout.videoCreativeView;
        if (videoPlayerHolder != null) {
            MediaPlayer2 player = videoPlayerHolder.getView().getPlayer();
            duration = player != null ? ((ExoPlayerAdapter) player).getDuration() : -1L;
        } else {
            duration = 0;
        }
        VideoPlayerHolder videoPlayerHolder2 = videoAdThumbnailLayout.videoCreativeView;
        if (videoPlayerHolder2 != null) {
            MediaPlayer2 player = videoPlayerHolder2.getView().getPlayer();
            if (player != null) {
                position = ((ExoPlayerAdapter) player).getCurrentPosition();
            }
        } else {
            position = 0L;
        }
        long remaining = duration - position;
        if (remaining < 0) {
            remaining = 0;
        }
        // Remaining time in whole seconds, rounded up and never below one.
        long seconds = (remaining + 999) / 1000;
        if (seconds < 1) {
            seconds = 1;
        }
        ProgressRingView progressRingView = videoAdThumbnailLayout.countdownView;
        progressRingView.label.setText(String.valueOf(seconds));
        progressRingView.lastUpdateTime = seconds;
        ValueAnimator valueAnimator = progressRingView.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        progressRingView.animator = null;
        // An unknown or zero duration empties the ring and starts no animation.
        if (duration <= 0) {
            progressRingView.progress = 0.0f;
            progressRingView.invalidate();
            return;
        }
        // Fraction of time left, for example 4000 of 10000 ms gives 0.4.
        float progress = MathUtil.clamp((float) remaining / duration, 0.0f, 1.0f);
        if (remaining <= 0) {
            progressRingView.progress = progress;
            progressRingView.invalidate();
            return;
        }
        float f = progressRingView.progress;
        // Starts from the smaller of the current progress and the fraction, or from the fraction
        // when progress is 0, so a resync never raises the ring. It then runs linearly to 0 over
        // exactly the remaining milliseconds.
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(f > 0.0f ? Math.min(f, progress) : progress, 0.0f);
        valueAnimatorOfFloat.setDuration(remaining);
        valueAnimatorOfFloat.setInterpolator(new LinearInterpolator());
        valueAnimatorOfFloat.addUpdateListener(new CountAnimatorUpdateListener(progressRingView, duration));
        valueAnimatorOfFloat.start();
        progressRingView.animator = valueAnimatorOfFloat;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        // A ViewGroup draws its children after onDraw, so this fill lies behind them.
        super.onDraw(canvas);
        Integer letterboxColor = this.letterboxColor;
        if (letterboxColor != null) {
            int color = letterboxColor.intValue();
            float width = getWidth();
            float height = getHeight();
            if (width > 0.0f && height > 0.0f) {
                Paint paint = this.paint;
                // The shader is cleared so the paint draws a flat color.
                paint.setShader(null);
                paint.setColor(color);
                canvas.drawRect(0.0f, 0.0f, width, height, paint);
            }
        }
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        HighlightView highlightView = this.videoContainer;
        // Keeps the container covering the full layout even when its own layout params would not.
        if (highlightView.getWidth() != width || highlightView.getHeight() != height) {
            highlightView.layout(0, 0, width, height);
        }
        highlightView.invalidate();
        ActiveRegion activeRegion = getActiveRegion();
        ActiveRegion activeRegion2 = ActiveRegion.NONE;
        // Insets are the distances from each layout edge to the content rectangle, clamped to 0,
        // and all are 0 for NONE. For example, a 360x300 layout with content at 0,50 to 360,250
        // gives top 50, bottom 50, left 0 and right 0.
        boolean hasContent = activeRegion != activeRegion2;
        RectF rectF = this.videoRect;
        int insetLeft = hasContent ? (int) rectF.left : 0;
        if (insetLeft < 0) {
            insetLeft = 0;
        }
        int insetTop = hasContent ? (int) rectF.top : 0;
        if (insetTop < 0) {
            insetTop = 0;
        }
        int insetRight = hasContent ? (int) (getWidth() - rectF.right) : 0;
        if (insetRight < 0) {
            insetRight = 0;
        }
        int height2 = hasContent ? (int) (getHeight() - rectF.bottom) : 0;
        int insetBottom = height2 >= 0 ? height2 : 0;
        ProgressRingView progressRingView = this.countdownView;
        ViewGroup.LayoutParams layoutParams = progressRingView.getLayoutParams();
        FrameLayout.LayoutParams layoutParams2 = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
        if (layoutParams2 != null) {
            int topMargin = marginTopPx + insetTop;
            int rightMargin = marginPx + insetRight;
            // Margins are rewritten and layout requested only on a change, so a steady layout does
            // not keep requesting another pass.
            if (layoutParams2.topMargin != topMargin || layoutParams2.rightMargin != rightMargin) {
                layoutParams2.topMargin = topMargin;
                layoutParams2.rightMargin = rightMargin;
                progressRingView.requestLayout();
            }
        }
        ContentInsetListener contentInsetListener = this.contentInsetListener;
        if (contentInsetListener != null) {
            // The listener is cast to SimpleEvent to reach its text view and fragment; any other
            // listener type throws ClassCastException here.
            TextView textView = (TextView) ((SimpleEvent) contentInsetListener).textView;
            ControllerFragment controllerFragment = (ControllerFragment) ((SimpleEvent) contentInsetListener).fragment;
            ViewGroup.LayoutParams layoutParams3 = textView.getLayoutParams();
            FrameLayout.LayoutParams layoutParams4 = layoutParams3 instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams3 : null;
            if (layoutParams4 != null) {
                // The text view sits 8 dp inside the content's top-left corner.
                int leftMargin = ViewUtils4.dpToPx(8) + insetLeft;
                int topMargin = ViewUtils4.dpToPx(8) + insetTop;
                if (layoutParams4.leftMargin != leftMargin || layoutParams4.topMargin != topMargin) {
                    layoutParams4.leftMargin = leftMargin;
                    layoutParams4.topMargin = topMargin;
                    textView.requestLayout();
                }
            }
            View view = controllerFragment.contentView;
            ViewGroup.LayoutParams layoutParams5 = view != null ? view.getLayoutParams() : null;
            FrameLayout.LayoutParams layoutParams6 = layoutParams5 instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams5 : null;
            // The fragment's content view gets right and bottom margins equal to the insets,
            // keeping it inside the content area.
            if (layoutParams6 != null && (layoutParams6.rightMargin != insetRight || layoutParams6.bottomMargin != insetBottom)) {
                layoutParams6.rightMargin = insetRight;
                layoutParams6.bottomMargin = insetBottom;
                View view2 = controllerFragment.contentView;
                if (view2 != null) {
                    view2.requestLayout();
                }
            }
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // Runs only when the width is bounded (mode not UNSPECIFIED) and positive.
        if (mode != 0 && size > 0) {
            int mode2 = View.MeasureSpec.getMode(heightMeasureSpec);
            int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
            // A match-parent thumbnail measured narrower than the available width is measured again at full width.
            ImageView imageView = this.thumbnailView;
            ImageView narrowView = null;
            if (imageView != null && imageView.getVisibility() != 8) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                FrameLayout.LayoutParams layoutParams2 = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
                ImageView imageView3 = (layoutParams2 != null && layoutParams2.width == -1) ? imageView : null;
                if (imageView3 != null) {
                    narrowView = imageView3.getMeasuredWidth() < size ? imageView3 : null;
                }
            }
            if (narrowView != null) {
                // The thumbnail is remeasured at exactly the full width, with its height capped at
                // the available height, or unconstrained when the height is UNSPECIFIED.
                narrowView.measure(View.MeasureSpec.makeMeasureSpec(size, 1073741824), mode2 != 0 ? View.MeasureSpec.makeMeasureSpec(size2, Integer.MIN_VALUE) : View.MeasureSpec.makeMeasureSpec(0, 0));
                if (mode == Integer.MIN_VALUE && getMeasuredWidth() < narrowView.getMeasuredWidth()) {
                    // Only under an AT_MOST width does the layout grow to the thumbnail width. Its
                    // height becomes the larger of the two, capped at the available size for
                    // AT_MOST, kept unchanged for EXACTLY and uncapped for UNSPECIFIED.
                    setMeasuredDimension(narrowView.getMeasuredWidth(), mode2 != Integer.MIN_VALUE ? mode2 != 1073741824 ? Math.max(getMeasuredHeight(), narrowView.getMeasuredHeight()) : getMeasuredHeight() : Math.min(Math.max(getMeasuredHeight(), narrowView.getMeasuredHeight()), size2));
                }
            }
        }
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skipped on the first sizing (oldw 0) and on height-only changes.
        if (oldw > 0 && w != oldw) {
            ImageView imageView = this.thumbnailView;
            if (imageView != null) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                if (layoutParams != null && layoutParams.width == -1 && layoutParams.height > 0) {
                    Drawable drawable = imageView.getDrawable();
                    if (drawable != null) {
                        int intrinsicWidth = drawable.getIntrinsicWidth();
                        int intrinsicHeight = drawable.getIntrinsicHeight();
                        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                            // Rescales the fixed height to keep the drawable's aspect ratio,
                            // multiplying in long so the product cannot overflow. For example,
                            // width 720 with a 1200x675 drawable gives 405.
                            int newHeight = (int) ((long) w * intrinsicHeight / intrinsicWidth);
                            if (newHeight != layoutParams.height) {
                                layoutParams.height = newHeight;
                                imageView.setLayoutParams(layoutParams);
                            }
                        }
                    }
                }
            }
        }
    }
}
