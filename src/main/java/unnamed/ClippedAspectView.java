/*
 * Wraps one View with two helpers. measureHelper adjusts the measured size toward the aspect ratio
 * kept in its minScale field. drawHelper clips drawing to a shape path and strokes an outline.
 * Both draw methods clip to the shape path when one exists and otherwise fall back to the plain
 * drawers. onMeasure measures once, then re-measures at a corrected width or height. Each setter
 * returns early when the value is unchanged, and otherwise stores it and asks for a relayout or a
 * redraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.view.View;

public final class ClippedAspectView
extends MemoryAccessor {
    public final ShapeDrawHelper drawHelper;
    public final ZoomableImageView measureHelper;

    public ClippedAspectView(View view, MeasureDelegate measureDelegate, ForwardingHandler forwardingHandler, ShapeProvider shapeProvider) {
        super(view, 13);
        this.measureHelper = new ZoomableImageView(view, measureDelegate);
        this.drawHelper = new ShapeDrawHelper(view, forwardingHandler, shapeProvider);
    }

    /**
     * With a clip, the canvas is saved, clipped to the path and drawn through ClipDrawAction mode
     * 0, then restored. Without a clip, the content drawer draws directly. The outline stroke
     * comes last in both cases.
     */
    public final void drawContent(Canvas canvas) {
        KotlinUnit kotlinUnit;
        ShapeDrawHelper shapeDrawHelper = this.drawHelper;
        ClipShape clip = shapeDrawHelper.clip;
        if (clip != null) {
            ClipDrawAction action = new ClipDrawAction(clip, canvas, 0);
            int n = canvas.save();
            canvas.clipPath(clip.path);
            action.invoke(canvas);
            // Restoring to the saved count before the stroke is drawn keeps the outline outside
            // the clip.
            canvas.restoreToCount(n);
            kotlinUnit = KotlinUnit.INSTANCE;
        } else {
            kotlinUnit = null;
        }
        // kotlinUnit is null only when there was no clip, so the plain content drawer runs just in
        // that case.
        if (kotlinUnit == null) {
            shapeDrawHelper.contentDrawer.drawContent(canvas);
        }
        StrokedPathRenderer stroke = shapeDrawHelper.stroke;
        if (stroke != null) {
            Path path = stroke.path;
            // An empty stroke path is skipped, so nothing is drawn before a shape exists.
            if (!path.isEmpty()) {
                canvas.drawPath(path, stroke.strokePaint);
            }
        }
    }

    public final void drawBackground(Canvas canvas) {
        KotlinUnit kotlinUnit;
        ShapeDrawHelper shapeDrawHelper = this.drawHelper;
        ClipShape clip = shapeDrawHelper.clip;
        if (clip != null) {
            // Same clip-and-restore sequence as drawContent, but ClipDrawAction runs in mode 1,
            // and no stroke follows.
            ClipDrawAction action = new ClipDrawAction(clip, canvas, 1);
            int n = canvas.save();
            canvas.clipPath(clip.path);
            action.invoke(canvas);
            canvas.restoreToCount(n);
            kotlinUnit = KotlinUnit.INSTANCE;
        } else {
            kotlinUnit = null;
        }
        if (kotlinUnit == null) {
            shapeDrawHelper.backgroundDrawer.drawBackground(canvas);
        }
    }

    public final void onMeasure(int n, int n2) {
        ZoomableImageView zoomableImageView = this.measureHelper;
        LayoutRequestRunnable gestureListener = zoomableImageView.gestureListener;
        View view = (View)zoomableImageView.view;
        MeasureDelegate zoomState = zoomableImageView.zoomState;
        // The first pass measures with the incoming specs, so the measured width and height
        // reflect what the parent allows.
        zoomState.measure(n, n2);
        // A ratio of zero or less turns off aspect correction and keeps the first measurement.
        if (zoomableImageView.minScale <= 0.0f) {
            return;
        }
        int n3 = view.getMeasuredWidth();
        int n4 = view.getMeasuredHeight();
        float f = (float)n3;
        float f2 = (float)n4;
        // Relative deviation of the requested aspect ratio from the measured one
        float f3 = zoomableImageView.minScale / (f / f2) - 1.0f;
        // When the ratio is within 1% of the measured one, the size is kept, but the runnable is
        // still posted.
        if (Math.abs(f3) <= 0.01f) {
            if (!gestureListener.pending) {
                gestureListener.pending = true;
                ((View)((ZoomableImageView)gestureListener.owner).view).post((Runnable)gestureListener);
            }
            return;
        }
        // Example: ratio 2.0 and a measured size of 300x200 give f3 = 2/1.5 - 1 ≈ 0.33. Case 0
        // then sets the height to 150 (300x150), and case 3 sets the width to 400 (400x200). Case
        // 1 always derives the height from the width, and case 2 always derives the width from the
        // height. Any other ordinal keeps the measured size.
        switch (zoomableImageView.scaleType.ordinal()) {
            case 0: {
                float aspectRatio = zoomableImageView.minScale;
                if (!(f3 > 0.0f)) {
                    n3 = (int)(f2 * aspectRatio);
                    break;
                }
                n4 = (int)(f / aspectRatio);
                break;
            }
            case 1: {
                float aspectRatio = zoomableImageView.minScale;
                n4 = (int)(f / aspectRatio);
                break;
            }
            case 2: {
                float aspectRatio = zoomableImageView.minScale;
                n3 = (int)(f2 * aspectRatio);
                break;
            }
            case 3: {
                float aspectRatio = zoomableImageView.minScale;
                if (f3 > 0.0f) {
                    n3 = (int)(f2 * aspectRatio);
                    break;
                }
                n4 = (int)(f / aspectRatio);
                break;
            }
            default: {
                break;
            }
        }
        // The pending flag stops a second post from being queued while it stays set.
        if (!gestureListener.pending) {
            gestureListener.pending = true;
            ((View)((ZoomableImageView)gestureListener.owner).view).post((Runnable)gestureListener);
        }
        // The second pass fixes both dimensions as exact specs at the corrected size.
        zoomState.measure(View.MeasureSpec.makeMeasureSpec(n3, 1073741824), View.MeasureSpec.makeMeasureSpec(n4, 1073741824));
    }

    public final void setAspectRatio(float f) {
        ZoomableImageView zoomableImageView = this.measureHelper;
        // This is an exact float comparison, so only an identical value skips the relayout.
        if (zoomableImageView.minScale == f) {
            return;
        }
        zoomableImageView.minScale = f;
        ((View)zoomableImageView.view).requestLayout();
    }

    public final void setCornerRadius(int n) {
        ShapeDrawHelper shapeDrawHelper = this.drawHelper;
        View view = (View)shapeDrawHelper.view;
        if (shapeDrawHelper.cornerRadius == n) return;
        shapeDrawHelper.cornerRadius = n;
        // The shape is rebuilt from the current measured size only when one already exists; the
        // view is redrawn either way.
        if (shapeDrawHelper.hasShape()) {
            shapeDrawHelper.updateShape(view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        view.invalidate();
    }

    public final void setElevation(float f) {
        ShapeDrawHelper shapeDrawHelper = this.drawHelper;
        View view = (View)shapeDrawHelper.view;
        if (shapeDrawHelper.elevation == f) return;
        shapeDrawHelper.elevation = f;
        if (shapeDrawHelper.hasShape()) {
            shapeDrawHelper.updateShape(view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        view.invalidate();
    }

    public final void setScaleType(AspectScaleMode scaleMode) {
        ZoomableImageView zoomableImageView = this.measureHelper;
        // The mode is an ordinal-switched enum in onMeasure, so a change here takes effect on the
        // next layout pass.
        if (zoomableImageView.scaleType == scaleMode) return;
        zoomableImageView.scaleType = scaleMode;
        ((View)zoomableImageView.view).requestLayout();
    }
}
