/*
 * Wraps a TextPaint created with text size 10; the static ThreadLocal starts empty, and nothing
 * here fills it.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintHolder {

    public static final ThreadLocal threadLocalPaint;

    public final TextPaint paint;

    static {
        threadLocalPaint = new ThreadLocal<>();
    }

    public TextPaintHolder() {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(10.0f);
        this.paint = textPaint;
    }
}
