/*
 * Applies one stored font setting to a TextPaint: a font-feature-settings string when kind is 0,
 * otherwise a Typeface. It applies the same setting in updateDrawState and updateMeasureState, so
 * text is measured with the setting it is drawn with.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final int kind;
    public final Object value;

    /**
     * value must be a String when kind is 0 and a Typeface otherwise, or the casts in both
     * callbacks throw.
     */
    public FontSpan(Object value, int i) {
        this.kind = i;
        this.value = value;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        int i = this.kind;
        Object value = this.value;
        switch (i) {
            case 0:
                textPaint.setFontFeatureSettings((String) value);
                return;
            default:
                textPaint.setTypeface((Typeface) value);
                return;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        int i = this.kind;
        Object value = this.value;
        switch (i) {
            case 0:
                textPaint.setFontFeatureSettings((String) value);
                return;
            default:
                textPaint.setTypeface((Typeface) value);
                return;
        }
    }
}
