/*
 * A LinearLayout that paints its own rounded address-bar background behind its children: a filled
 * rounded rectangle plus an outline. The shape is inset by the padding and by a top and bottom
 * margin from resources. Every constructor runs init() to load the dimensions and build the
 * paints. onMeasure then recomputes the rectangle from each new measured size and onDraw paints
 * it, so the shape follows layout changes without any extra calls.
 */
package net.daum.android.daum.browser.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import net.daum.android.daum.R;

public class InputBackgroundLinearLayout extends LinearLayout {
    private RectF addressBarRect;
    private Paint addressBarPaint;
    private Paint addressBarStrokePaint;

    private int animateSizeTop;
    private int animateSizeBottom;
    private float addressBarStrokeWidth;
    private float cornerRadius;
    
    public InputBackgroundLinearLayout(Context context) {
        super(context);
        init();
    }

    public InputBackgroundLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public InputBackgroundLinearLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init();
    }
    
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public InputBackgroundLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttrs, int defStyleRes) {
        super(context, attributeSet, defStyleAttrs, defStyleRes);
        init();
    }

    private void init() {
        // ViewGroups skip onDraw by default; clearing this flag is what makes the background paint
        // at all.
        setWillNotDraw(false);
        
        Resources res = getResources();
        animateSizeTop = res.getDimensionPixelSize(R.dimen.browser_address_bar_margin_top);
        // Both insets read the same margin dimension, so the rectangle is trimmed by the same
        // amount at top and bottom.
        animateSizeBottom = res.getDimensionPixelSize(R.dimen.browser_address_bar_margin_top);
        cornerRadius = res.getDimensionPixelSize(R.dimen.browser_address_bar_corner_radius);
        addressBarStrokeWidth = res.getDimensionPixelSize(R.dimen.browser_address_bar_stroke_width);

        addressBarRect = new RectF();

        addressBarPaint = new Paint();
        addressBarPaint.setAntiAlias(true);
        addressBarPaint.setStyle(Paint.Style.FILL);
        addressBarPaint.setColor(0xFFFFFFFF);

        addressBarStrokePaint = new Paint();
        addressBarStrokePaint.setAntiAlias(true);
        addressBarStrokePaint.setStyle(Paint.Style.STROKE);
        addressBarStrokePaint.setStrokeWidth(addressBarStrokeWidth);
        addressBarStrokePaint.setColor(0xFFC9C9C9);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        updateRect();
    }

    /**
     * Example: measured 1080x150 with padding 16 left and right, 0 top and bottom, and a margin of
     * 10 gives left 16, right 1064, top 10, bottom 140. Before the first measure the rect stays at
     * zero size and nothing visible is drawn.
     */
    private void updateRect() {
        addressBarRect.left = getPaddingLeft();
        addressBarRect.right = getMeasuredWidth() - getPaddingRight();
        addressBarRect.top = getPaddingTop() + animateSizeTop;
        addressBarRect.bottom = getMeasuredHeight() - getPaddingBottom() - animateSizeBottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Fill first and outline second, so the stroke sits on top of the fill; the stroke is
        // centred on the rect edge, so half its width spills outside the rectangle.
        canvas.drawRoundRect(addressBarRect, cornerRadius, cornerRadius, addressBarPaint);
        canvas.drawRoundRect(addressBarRect, cornerRadius, cornerRadius, addressBarStrokePaint);
        canvas.restore();
        // Called last so whatever LinearLayout draws itself, such as dividers, lands over the
        // background; children are drawn afterwards in dispatchDraw in any case.
        super.onDraw(canvas);
    }
}
