/*
 * Gives an ImageView aspect ratio, rounded corners, border and resize mode by routing draw,
 * dispatchDraw and onMeasure through a lazily created ClippedAspectView. Styled attributes
 * configure the decorator in the constructor, and onSizeChanged passes each new size to its draw
 * helper. The public static callSuper methods expose the ImageView implementations that the final
 * overrides skip.
 */
package com.naver.ads.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.AspectRatioListener;
import unnamed.ClippedAspectView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.LazyProperty;
import unnamed.NasViewAttrs;
import unnamed.ResizeMode;
import unnamed.UiStateFactory;

/**
 * An ImageView with aspect ratio, corner radius, border and resize mode properties.
 */
public class NasImageView extends ImageView {

    /**
     * Resolved lazily: the first getNasViewDecorator call builds it, after the ImageView
     * constructor has finished.
     */
    public final LazyProperty viewDecorator = new LazyProperty(new UiStateFactory(this, 3));
    private ClippedAspectView getNasViewDecorator() {
        return (ClippedAspectView) viewDecorator.getValue();
    }

    public NasImageView(Context context) {
        this(context, null, 0);
    }

    public NasImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NasImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.obtainStyledAttributes(attrs, NasViewAttrs.imageView);
        // Index 8 is the resize mode as an int; if no ResizeMode has that value, FIT is used.
        final int scaleType = a.getInt(8, 0);
        ResizeMode resizeMode = null;
        for (ResizeMode mode : ResizeMode.values()) {
            if (mode.value == scaleType) {
                resizeMode = mode;
                break;
            }
        }
        getNasViewDecorator().setScaleType(resizeMode == null ? ResizeMode.FIT : resizeMode);
        // When index 0 is absent, the aspect ratio passed on is -1.
        getNasViewDecorator().setAspectRatio(a.getFloat(0, -1F));
        // Index 3 supplies the fallback for each corner index (6, 7, 5, 4) that is absent, so
        // per-corner attributes override only their own corner.
        final float defaultRadius = a.getDimension(3, 0);
        getNasViewDecorator().drawHelper.setCornerRadii(
                a.getDimension(6, defaultRadius),
                a.getDimension(7, defaultRadius),
                a.getDimension(5, defaultRadius),
                a.getDimension(4, defaultRadius));
        setBorderColor(a.getColor(1, Color.TRANSPARENT));
        setBorderWidth(a.getDimension(2, 0F));
        a.recycle();
    }

    // Uses the default attrs and defStyleAttr for the bits set in mask.
    public NasImageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // The ImageView's own drawing happens only if the decorator calls back through
        // callSuperDispatchDraw or callSuperDraw.
        getNasViewDecorator().drawContent(canvas);
    }

    @Override
    public final void draw(Canvas canvas) {
        getNasViewDecorator().drawBackground(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring is left to the decorator, which must end with a measured dimension set on this
        // view, as the platform requires of onMeasure.
        getNasViewDecorator().onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the draw helper's size in step with the view so clipping follows each layout
        // change.
        getNasViewDecorator().drawHelper.setSize(w, h);
    }

    public final void setAspectRatio(float aspectRatio) {
        getNasViewDecorator().setAspectRatio(aspectRatio);
    }

    public final void setAspectRatioListener(AspectRatioListener listener) {
        // The listener is not retained.
    }

    public final void setBorderColor(int borderColor) {
        getNasViewDecorator().setCornerRadius(borderColor);
    }

    public final void setBorderWidth(float borderWidth) {
        getNasViewDecorator().setElevation(borderWidth);
    }

    public final void setCornerRadius(float radius) {
        // Gives all four corners the same radius, overriding values set from attributes.
        getNasViewDecorator().drawHelper.setCornerRadii(radius, radius, radius, radius);
    }

    public final void setResizeMode(ResizeMode resizeMode) {
        getNasViewDecorator().setScaleType(resizeMode);
    }

    /**
     * Sets only the second corner argument, top-right in setCornerRadius order, and resets the
     * other three to 0, so any earlier rounding there is lost; radius 12 gives corners 0, 12, 0,
     * 0.
     */
    public final void setTopRightRadius(float radius) {
        getNasViewDecorator().drawHelper.setCornerRadii(0F, radius, 0F, 0F);
    }

    /**
     * Public route to ImageView.dispatchDraw, which the final override never calls itself.
     */
    public static final void callSuperDispatchDraw(NasImageView view, Canvas canvas) {
        view.superDispatchDraw(canvas);
    }

    public static final void callSuperDraw(NasImageView view, Canvas canvas) {
        view.superDraw(canvas);
    }

    public static final void callSuperOnMeasure(NasImageView view, int widthMeasureSpec, int heightMeasureSpec) {
        view.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void superDispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    private void superDraw(Canvas canvas) {
        super.draw(canvas);
    }

    private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
