/*
 * A character span that applies a fill style or a stroke style to the text paint whenever the text
 * is drawn. The held style is either the FillStyle singleton, which sets plain fill, or a
 * StrokeStyle. For a StrokeStyle, its width, miter, join, cap and optional path effect are copied
 * onto the paint. Any other style reaches WhenBranches.noMatch.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PathEffect;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DialogUtils style;

    public StrokeStyleSpan(DialogUtils dialogUtils) {
        this.style = dialogUtils;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {

        // A null paint leaves nothing to update.
        if (textPaint != null) {
            FillStyle getLessonCue = FillStyle.INSTANCE;
            DialogUtils myVocabStyle = style;

            // FillStyle is matched by equality with its single instance, not by type.
            if (Checks.areEqual(myVocabStyle, getLessonCue)) {
                textPaint.setStyle(Paint.Style.FILL);

            } else {
                Paint.Join join;
                Paint.Cap cap;
                if (myVocabStyle instanceof StrokeStyle) {
                    // Stroke settings change only in this branch, so a fill style leaves the
                    // paint's earlier width, join and cap as they were.
                    textPaint.setStyle(Paint.Style.STROKE);
                    StrokeStyle pathStyles = (StrokeStyle) myVocabStyle;
                    textPaint.setStrokeWidth(pathStyles.width);
                    textPaint.setStrokeMiter(pathStyles.miter);

                    // Join codes map 0 to MITER, 1 to ROUND and 2 to BEVEL; any other code falls
                    // back to MITER.
                    int joinType = pathStyles.join;
                    if (joinType == 0) {
                        join = Paint.Join.MITER;
                    } else {
                        if (joinType == 1) {
                            join = Paint.Join.ROUND;
                        } else {
                            join = joinType == 2 ? Paint.Join.BEVEL : Paint.Join.MITER;
                        }
                    }

                    textPaint.setStrokeJoin(join);

                    // Cap codes map 0 to BUTT, 1 to ROUND and 2 to SQUARE; any other code falls
                    // back to BUTT.
                    int capType = pathStyles.cap;
                    if (capType == 0) {
                        cap = Paint.Cap.BUTT;
                    } else if (capType == 1) {
                        cap = Paint.Cap.ROUND;
                    } else if (capType == 2) {
                        cap = Paint.Cap.SQUARE;
                    } else {
                        cap = Paint.Cap.BUTT;
                    }

                    textPaint.setStrokeCap(cap);

                    PathEffectWrapper res = pathStyles.pathEffect;
                    // With no wrapper, a null path effect is set, which clears any effect the
                    // paint had before.
                    PathEffect effect = res != null ? res.effect : null;
                    textPaint.setPathEffect(effect);
                } else {
                    WhenBranches.noMatch();
                }
            }
        }
    }
}
