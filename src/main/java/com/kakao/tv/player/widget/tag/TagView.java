/*
 * A clickable tag label that draws only the digits of its text inside a rounded, bordered box,
 * followed by an HD or plus badge image when the text ends with "HD" or "+". The setters for text
 * size, typeface and max length run onDealText, which extracts the digits and measures them.
 * onMeasure then sizes the view from those measurements plus padding, onSizeChanged fits the
 * border rectangle, and onDraw paints background, border, badge and text, with colors and
 * underline that depend on the selected state. strAbstractText stays null until one of those three
 * setters runs, so one of them must be called before the view is drawn.
 */
package com.kakao.tv.player.widget.tag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.kakao.tv.player.R;
import com.kakao.tv.player.utils.AccessibilityUtils;

/**
 * 태그 라벨
 */
@SuppressLint("ViewConstructor")
public class TagView extends View implements View.OnClickListener {

    /**
     * Kept as given, with null turned into ""; getText returns it, the listener receives it, and
     * its suffix picks the badge.
     */
    private String strOriginText;        // 原始文本
    /**
     * Digits-only copy built by onDealText; this is what gets measured and drawn, so "720HD" shows
     * as "720".
     */
    private String strAbstractText;        // 只保留原始文本中的数字

    private Paint paint;

    private int backgroundColor;     // 背景色
    private int borderColor;         // 边框颜色
    private int textColor;           // 内容文本颜色
    private int textSelectedColor;           // 선택시 변경할 내용 문자 색
    private float textSize;          // 内容文本大小
    private float borderWidth;       // 边框宽度
    private float borderRadius;      // 圆角边框半径
    /**
     * Subtracted from the computed baseline in onDraw, so a positive value moves the text up.
     */
    private float bdDistance;        // 文本基线的偏移距离

    private int horizontalPadding;   // 边框与内文本水平内边距(左右)
    private int verticalPadding;     // 边框与内文本垂直内边距(上下)

    /** 控件是否可点击 */
    private boolean isViewClickable;

    // 画边框的区域
    private RectF rectF;

    // 显示最大字数
    private int tagMaxLength;

    // 标签字体宽度
    private float fontW;
    // 标签字高
    private float fontH;

    // 字体
    private Typeface typeface;

    private Paint bitmapPaint;
    /**
     * Set in init; the "HD" suffix is checked before "+", so at most one of isHD and isPlus is
     * true.
     */
    private boolean isHD;
    private boolean isPlus;

    /** 태그클릭 이벤트 */
    public interface OnTagClickListener {
        void onTagClick(int position, String text);
        void onTagLongClick(int position, String text);
    }

    private OnTagClickListener tagClickListener;

    /**
     * The text is fixed here; nothing is measured until setTextSize, setTypeface or
     * setTagMaxLength runs onDealText.
     */
    public TagView(Context context, String strTagText) {
        super(context);
        init(strTagText);
        setBackgroundResource(R.drawable.selector_default_button);
    }

    /**
     * 태그라벨 초기화
     */
    private void init(final String strTagText) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectF = new RectF();
        // Mapping null to "" keeps the endsWith check below and the isEmpty check in onDealText
        // away from null.
        strOriginText = strTagText == null ? "" : strTagText;
        if (strOriginText.endsWith("HD")) {
            isHD = true;
        } else if (strOriginText.endsWith("+")) {
            isPlus = true;
        }
        // The view listens to its own clicks, so onClick's selected and clickable checks apply to
        // every tap.
        this.setOnClickListener(this);
    }

    /**
     * 태그라벨 문자처리
     */
    private void onDealText() {
        // 태그가 비어있지 않으면 숫자만 남김
        if (!TextUtils.isEmpty(strOriginText)) {
            // Removes every non-digit, so "1080HD" gives "1080"; text with no digits gives "",
            // which measures to width 0.
            strAbstractText = strOriginText.replaceAll("[^0-9]", "");
        } else {
            strAbstractText = "";
        }

        // 设置文本所用字体
        paint.setTypeface(typeface);

        // 设置文本大小
        paint.setTextSize(textSize);

        // 获取字体度量
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Height from ascent to descent for the current typeface and size; onMeasure uses it for
        // the height and onDraw uses it to center the baseline.
        fontH = fontMetrics.descent - fontMetrics.ascent;
        // 文本宽度
        fontW = paint.measureText(strAbstractText);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size super computes is replaced below by one built only from text metrics and
        // padding, whatever the parent's spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With horizontalPadding 10 and fontW 24.6 the width is 20 + 24 = 44 px, because the
        // fraction is truncated; the badge width is not added.
        int w = horizontalPadding * 2 + (int) fontW;
        // 检测垂直方向
        int h = verticalPadding * 2 + (int) fontH;

        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Inset by borderWidth on every side, so a 100x40 view with width 2 gets the rect (2, 2,
        // 98, 38).
        rectF.set(borderWidth, borderWidth, w - borderWidth, h - borderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 画背景
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        // One Paint serves the fill, the stroke and the text, so style and color are set again
        // before each pass.
        canvas.drawRoundRect(rectF, borderRadius, borderRadius, paint);

        // draw border 画圆角边框
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        canvas.drawRoundRect(rectF, borderRadius, borderRadius, paint);

        // draw text
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isSelected() ? textSelectedColor : textColor);
        // Left edge that centers the digits: with width 60 and fontW 20 it is 30 - 10 = 20;
        // getWidth() / 2 is integer division.
        float startX = getWidth() / 2 - fontW / 2;
        if (isHD || isPlus) {
            Bitmap bitmap;
            if (isSelected()) {
                bitmap = BitmapFactory.decodeResource(this.getContext().getResources(),
                        isHD ? R.drawable.img_hd_on : R.drawable.img_plus_on);
                // Places the badge so that text and badge together are centered: with width 60,
                // fontW 20 and a 16 px badge, x = (60 + 20 - 16) / 2 = 32; y is fontH / 2 from the
                // top.
                canvas.drawBitmap(bitmap, (getWidth() + fontW - bitmap.getWidth())/2.f, fontH/2 , bitmapPaint);
                // Shifts the text left by half the badge width (integer division): 20 - 8 = 12, so
                // the text spans 12 to 32 and ends where the badge starts.
                startX -= bitmap.getWidth()/2;
            } else {
                bitmap = BitmapFactory.decodeResource(this.getContext().getResources(),
                        isHD ? R.drawable.img_hd : R.drawable.img_plus);
                canvas.drawBitmap(bitmap, (getWidth() + fontW - bitmap.getWidth())/2.f, fontH/2, bitmapPaint);
                startX -= bitmap.getWidth()/2;
            }
            // The badge is decoded on every draw and released straight after, so no bitmap is kept
            // between frames.
            bitmap.recycle();
        }
        paint.setUnderlineText(isSelected());
        // Baseline is the vertical center plus half the font height, minus bdDistance: with height
        // 40, fontH 20 and bdDistance 4 it is 20 + 10 - 4 = 26.
        canvas.drawText(strAbstractText, startX, getHeight() / 2 + fontH / 2 - bdDistance, paint);
        // 접근성용 설명처리
        if (AccessibilityUtils.checkAccessibilityEnabled(this.getContext())) { // 접근성이 켜져있을시 액션
            // Set during every draw, so the description follows the selection; when selected, the
            // prefix string comes before the digits.
            this.setContentDescription(isSelected() ? this.getContext().getString(R.string.content_description_selected_prefix) + strAbstractText : strAbstractText);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps on a selected or non-clickable tag do nothing, so tapping the current selection
        // again fires no callback.
        if (isViewClickable && tagClickListener != null && !isSelected()) {
            // The view's tag must hold an Integer; a null tag fails on unboxing, and any other
            // type fails the cast.
            tagClickListener.onTagClick((Integer) this.getTag(), getText());
        }
    }

    /** TextView获取原始文本内容 */
    public String getText() {
        return strOriginText;
    }

    public boolean getIsViewClickable() {
        return isViewClickable;
    }

    /** 设置标签最大显示字数 */
    public void setTagMaxLength(int tagMaxLength) {
        // None of these setters call invalidate or requestLayout; new values apply at the next
        // measure or draw.
        this.tagMaxLength = tagMaxLength;

        // 更新内容文本
        onDealText();
    }

    /** 设置点击监听 */
    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        tagClickListener = onTagClickListener;
    }

    /**
     * 设置tag背景色
     */
    public void setTagBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * 设置tag边框颜色
     */
    public void setTagBorderColor(int tagBorderColor) {
        this.borderColor = tagBorderColor;
    }

    /**
     * 设置tag字体色
     */
    public void setTagTextColor(int tagTextColor) {
        this.textColor = tagTextColor;
    }

    /** 设置边框宽度 */
    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    /** 设置边框圆角半径 */
    public void setBorderRadius(float borderRadius) {
        this.borderRadius = borderRadius;
    }

    /** 设置文本大小 */
    public void setTextSize(float textSize) {
        // Measures again so that the next onMeasure uses the new size.
        this.textSize = textSize;

        // 文本大小,更新内容文本
        onDealText();
    }


    /** 设置水平边框内边距 */
    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    /** 设置垂直边框内边距 */
    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }

    /** 是否可点击 */
    public void setIsViewClickable(boolean isViewClickable) {
        this.isViewClickable = isViewClickable;
    }

    /** 设置字体 */
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;

        // 字体变更,更新内容文本
        onDealText();
    }

    /** 设置文本基线的偏移距离 */
    public void setBdDistance(float bdDistance) {
        this.bdDistance = bdDistance;
    }

    /**
     * 선택했을때 변경될 색 반환
     */
    public int getTextSelectedColor() {
        return textSelectedColor;
    }

    /**
     * 선택했을때 변경될 색 설정
     */
    public void setTextSelectedColor(int textSelectedColor) {
        // onDraw uses this instead of textColor while isSelected() is true.
        this.textSelectedColor = textSelectedColor;
    }
}
