/*
 * Adds aspect ratio, corner clipping, border and resize mode to a FrameLayout by handing drawing
 * and measuring to a lazily created ClippedAspectView. The constructor loads styled attributes
 * into that decorator. dispatchDraw, draw and onMeasure forward to it instead of calling super,
 * and onSizeChanged keeps its draw helper's size current. The static access methods are the only
 * path in this class back to the FrameLayout versions of those three calls.
 */
package com.naver.ads.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.AspectRatioListener;
import unnamed.ClippedAspectView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.KSerializer2;
import unnamed.LazyProperty;
import unnamed.NasViewAttrs;
import unnamed.ResizeMode;
import unnamed.UiStateFactory;

/**
 * A FrameLayout with aspect ratio, corner radius, border and resize mode properties.
 */
public class NasFrameLayout extends FrameLayout {

    /**
     * Built on the first getNasViewDecorator call; field initializers run only after the
     * FrameLayout constructor returns, so the decorator does not exist during super().
     */
    private final KSerializer2 nasViewDecoratorLazy = new LazyProperty(new UiStateFactory(this, 2));
    private ClippedAspectView getNasViewDecorator() {
        return (ClippedAspectView) nasViewDecoratorLazy.getValue();
    }

    public NasFrameLayout(Context context) {
        this(context, null, 0);
    }

    public NasFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NasFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.obtainStyledAttributes(attrs, NasViewAttrs.frameLayout);
        // Index 8 holds the resize mode as an int, compared with each ResizeMode value; a value
        // that matches none falls back to FIT.
        final int scaleType = a.getInt(8, 0);
        ResizeMode resizeMode = null;
        for (ResizeMode mode : ResizeMode.values()) {
            if (mode.value == scaleType) {
                resizeMode = mode;
                break;
            }
        }
        getNasViewDecorator().setScaleType(resizeMode == null ? ResizeMode.FIT : resizeMode);
        // The aspect ratio at index 0 is -1 when the attribute is absent.
        getNasViewDecorator().setAspectRatio(a.getFloat(0, -1F));
        // Index 3 is a shared radius, used for whichever of the per-corner indices 6, 7, 5 and 4
        // are absent. They are passed in setCornerRadius order: top-left, top-right, bottom-right,
        // bottom-left. For example, with only index 3 set to 8px, all four corners get 8px.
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
    public NasFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn only through the decorator; FrameLayout.dispatchDraw runs only via
        // access$dispatchDraw.
        getNasViewDecorator().drawContent(canvas);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {
        // super.draw is skipped here, hence the lint suppression; the FrameLayout version runs
        // only via access$draw.
        getNasViewDecorator().drawBackground(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without super.onMeasure here, the platform still needs setMeasuredDimension on this
        // view, so the decorator path must supply the measured size.
        getNasViewDecorator().onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Passes the new size to the draw helper after the framework records it, so corner shapes
        // use the current width and height.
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
        // Applies one radius to every corner, replacing any per-corner values read from
        // attributes.
        getNasViewDecorator().drawHelper.setCornerRadii(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        getNasViewDecorator().drawHelper.setCornerRadii(topLeft, topRight, bottomRight, bottomLeft);
    }

    public final void setResizeMode(ResizeMode resizeMode) {
        getNasViewDecorator().setScaleType(resizeMode);
    }

    /**
     * Lets code outside the class reach FrameLayout.dispatchDraw, which the override above
     * bypasses.
     */
    public static final void access$dispatchDraw$s1310765783(NasFrameLayout layout, Canvas canvas) {
        layout.superDispatchDraw(canvas);
    }

    public static final void access$draw$s1310765783(NasFrameLayout layout, Canvas canvas) {
        layout.superDraw(canvas);
    }

    public static final void access$onMeasure$s1310765783(NasFrameLayout layout, int widthMeasureSpec, int heightMeasureSpec) {
        layout.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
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
