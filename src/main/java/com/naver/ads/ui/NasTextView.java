/*
 * Adds aspect ratio, rounded corners, border and resize mode to a TextView by passing draw,
 * dispatchDraw and onMeasure to a lazily built ClippedAspectView. The constructor loads styled
 * attributes into that decorator and then disables font padding and fallback line spacing.
 * onSizeChanged forwards sizes to its draw helper, and the static callSuper methods reach the
 * TextView code the overrides skip. CtaTextView extends this class, and the TextView constructor
 * calls its setText before this constructor body runs.
 */
package com.naver.ads.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.AspectRatioListener;
import unnamed.ClippedAspectView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.LazyProperty;
import unnamed.NasViewAttrs;
import unnamed.ResizeMode;
import unnamed.UiStateFactory;

/**
 * A TextView with aspect ratio, corner radius, border and resize mode properties.
 */
public class NasTextView extends TextView {

    /**
     * Built on first access, after the TextView constructor returns, because field initializers
     * run only after super().
     */
    public final LazyProperty viewDecorator = new LazyProperty(new UiStateFactory(this, 4));
    private ClippedAspectView getNasViewDecorator() {
        return (ClippedAspectView) viewDecorator.getValue();
    }

    public NasTextView(Context context) {
        this(context, null, 0);
    }

    public NasTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NasTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.obtainStyledAttributes(attrs, NasViewAttrs.textView);
        // Index 8 maps to a ResizeMode by value; an unmatched value leaves resizeMode null, and
        // FIT is used.
        final int scaleType = a.getInt(8, 0);
        ResizeMode resizeMode = null;
        for (ResizeMode mode : ResizeMode.values()) {
            if (mode.value == scaleType) {
                resizeMode = mode;
                break;
            }
        }
        getNasViewDecorator().setScaleType(resizeMode == null ? ResizeMode.FIT : resizeMode);
        getNasViewDecorator().setAspectRatio(a.getFloat(0, -1F));
        // Each absent corner index (6, 7, 5, 4) falls back to the shared radius at index 3, which
        // is itself 0 when absent.
        final float defaultRadius = a.getDimension(3, 0);
        getNasViewDecorator().drawHelper.setCornerRadii(
                a.getDimension(6, defaultRadius),
                a.getDimension(7, defaultRadius),
                a.getDimension(5, defaultRadius),
                a.getDimension(4, defaultRadius));
        setBorderColor(a.getColor(1, Color.TRANSPARENT));
        setBorderWidth(a.getDimension(2, 0F));
        a.recycle();

        // Line heights then come from the main font's metrics only, without extra top and bottom
        // padding or the taller spacing of fallback fonts.
        setIncludeFontPadding(false);
        setFallbackLineSpacing(false);
    }

    // Uses the default attrs and defStyleAttr for the bits set in mask.
    public NasTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Text and children are drawn only through the decorator; TextView.dispatchDraw runs only
        // via callSuperDispatchDraw.
        getNasViewDecorator().drawContent(canvas);
    }

    @Override
    public final void draw(Canvas canvas) {
        getNasViewDecorator().drawBackground(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The decorator path must set the measured dimension, since super.onMeasure is not called
        // directly.
        getNasViewDecorator().onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Updates the draw helper after each size change so the clip shape matches the current
        // bounds.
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
        // Sets every corner to the same radius, replacing any per-corner values from attributes.
        getNasViewDecorator().drawHelper.setCornerRadii(radius, radius, radius, radius);
    }

    public final void setResizeMode(ResizeMode resizeMode) {
        getNasViewDecorator().setScaleType(resizeMode);
    }

    /**
     * Exposes TextView.dispatchDraw, which the final override above bypasses.
     */
    public static final void callSuperDispatchDraw(NasTextView view, Canvas canvas) {
        view.superDispatchDraw(canvas);
    }

    public static final void callSuperDraw(NasTextView view, Canvas canvas) {
        view.superDraw(canvas);
    }

    public static final void callSuperOnMeasure(NasTextView view, int widthMeasureSpec, int heightMeasureSpec) {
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
