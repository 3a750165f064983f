/*
 * Implements ten animatable properties in one Property class, chosen by the type passed to the
 * constructor. Types 0 and 1 set the two corner points of a ViewOffsetHelper, 2 to 4 move edges of
 * a View from a PointF, 5 and 6 drive a ProgressIndicatorState, 7 sets an IndicatorDrawable level,
 * 8 the transition alpha, and any other value the clip bounds. get and set must receive the object
 * and value classes their type expects, or the casts throw ClassCastException. Types 0 and 1 share
 * counters on the helper so that their bounds change is applied once both have been set.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import java.util.ArrayList;

public final class SwitchableProperty extends Property {
    /**
     * Selects the behaviour of get and set; values other than 0 to 8 fall to the clip-bounds case.
     */
    public final int type;

    public SwitchableProperty(int i, Class cls, String str) {
        super(cls, str);
        this.type = i;
    }

    public final Object get(Object obj) {
        // Types 0 to 4 can only be written and return null; the others read the same field or view
        // value that set writes.
        switch (this.type) {
            case 0:
                ViewOffsetHelper viewOffsetHelper = (ViewOffsetHelper) obj;
                return null;
            case 1:
                ViewOffsetHelper viewOffsetHelper2 = (ViewOffsetHelper) obj;
                return null;
            case 2:
                View view = (View) obj;
                return null;
            case 3:
                View view2 = (View) obj;
                return null;
            case 4:
                View view3 = (View) obj;
                return null;
            case 5:
                return ((ProgressIndicatorState) obj).progress;
            case 6:
                return ((ProgressIndicatorState) obj).fraction;
            case 7:
                return ((IndicatorDrawable) obj).getLevelValue();
            case 8:
                return Float.valueOf(((View) obj).getTransitionAlpha());
            default:
                return ((View) obj).getClipBounds();
        }
    }

    public final void set(Object obj, Object obj2) {
        switch (this.type) {
            // Stores x in layoutTop and y in layoutLeft, which become the left and top of
            // setLeftTopRightBottom. Each call bumps tempTopBottomOffset, and bounds are applied
            // only when it equals tempLeftRightOffset, which type 1 bumps; both counters then
            // reset. E.g. from counters 0,0 a type 0 set makes 1,0 and waits, then a type 1 set
            // makes 1,1, applies all four edges and resets to 0,0.
            case 0:
                ViewOffsetHelper viewOffsetHelper = (ViewOffsetHelper) obj;
                PointF pointF = (PointF) obj2;
                viewOffsetHelper.layoutTop = Math.round(pointF.x);
                viewOffsetHelper.layoutLeft = Math.round(pointF.y);
                int i = viewOffsetHelper.tempTopBottomOffset + 1;
                viewOffsetHelper.tempTopBottomOffset = i;
                if (i == viewOffsetHelper.tempLeftRightOffset) {
                    viewOffsetHelper.view.setLeftTopRightBottom(viewOffsetHelper.layoutTop, viewOffsetHelper.layoutLeft, viewOffsetHelper.offsetTop, viewOffsetHelper.offsetLeft);
                    viewOffsetHelper.tempTopBottomOffset = 0;
                    viewOffsetHelper.tempLeftRightOffset = 0;
                    return;
                }
                return;
            // Counterpart of type 0 for offsetTop and offsetLeft, which become right and bottom;
            // it bumps tempLeftRightOffset and commits under the same equal-counter rule.
            case 1:
                ViewOffsetHelper viewOffsetHelper2 = (ViewOffsetHelper) obj;
                PointF pointF2 = (PointF) obj2;
                viewOffsetHelper2.offsetTop = Math.round(pointF2.x);
                viewOffsetHelper2.offsetLeft = Math.round(pointF2.y);
                int i2 = viewOffsetHelper2.tempLeftRightOffset + 1;
                viewOffsetHelper2.tempLeftRightOffset = i2;
                if (viewOffsetHelper2.tempTopBottomOffset == i2) {
                    viewOffsetHelper2.view.setLeftTopRightBottom(viewOffsetHelper2.layoutTop, viewOffsetHelper2.layoutLeft, viewOffsetHelper2.offsetTop, viewOffsetHelper2.offsetLeft);
                    viewOffsetHelper2.tempTopBottomOffset = 0;
                    viewOffsetHelper2.tempLeftRightOffset = 0;
                    return;
                }
                return;
            // Moves only the right and bottom edges to the rounded point, keeping left and top.
            case 2:
                View view = (View) obj;
                PointF pointF3 = (PointF) obj2;
                view.setLeftTopRightBottom(view.getLeft(), view.getTop(), Math.round(pointF3.x), Math.round(pointF3.y));
                return;
            // Moves left and top to the point, keeping right and bottom, so the size changes.
            case 3:
                View view2 = (View) obj;
                PointF pointF4 = (PointF) obj2;
                view2.setLeftTopRightBottom(Math.round(pointF4.x), Math.round(pointF4.y), view2.getRight(), view2.getBottom());
                return;
            // Moves the view while keeping its size: a 100 by 50 view set to (10.4, 20.6) gets
            // bounds 10, 21, 110, 71.
            case 4:
                View view3 = (View) obj;
                PointF pointF5 = (PointF) obj2;
                int round = Math.round(pointF5.x);
                int round2 = Math.round(pointF5.y);
                view3.setLeftTopRightBottom(round, round2, view3.getWidth() + round, view3.getHeight() + round2);
                return;
            case 5:
                ProgressIndicatorState progressIndicatorState = (ProgressIndicatorState) obj;
                progressIndicatorState.progress = (Float) obj2;
                // i3 is the progress on a 5400-step cycle; e.g. progress 0.5 gives 2700 and f is
                // 760, so before the loop start is 740 and end is 760.
                int i3 = (int) (progressIndicatorState.progress * 5400.0f);
                ProgressFunction progressFunction = progressIndicatorState.interpolator;
                ArrayList arrayList2 = progressIndicatorState.segments;
                IndicatorSegment indicatorSegment = (IndicatorSegment) arrayList2.get(0);
                float f = progressIndicatorState.progress * 1520.0f;
                indicatorSegment.start = -20.0f + f;
                indicatorSegment.end = f;
                // Each of the four steps adds up to 250 to end and to start, eased over a 667-long
                // window offset by that step's EXPAND_DELAYS or COLLAPSE_DELAYS entry.
                for (int index = 0; index < 4; index++) {
                    float f2 = indicatorSegment.end;
                    indicatorSegment.end = progressFunction.getInterpolation((i3 - ProgressIndicatorState.EXPAND_DELAYS[index]) / 667.0f) * 250.0f + f2;
                    float f1 = indicatorSegment.start;
                    indicatorSegment.start = progressFunction.getInterpolation((i3 - ProgressIndicatorState.COLLAPSE_DELAYS[index]) / 667.0f) * 250.0f + f1;
                }
                float f3 = indicatorSegment.start;
                float f4 = indicatorSegment.end;
                // start is pulled toward end by fraction, so fraction 0 keeps it and 1 shrinks the
                // arc to zero length; both edges are then divided by 360 into turns.
                indicatorSegment.start = ((f4 - f3) * progressIndicatorState.fraction) + f3;
                indicatorSegment.start /= 360.0f;
                indicatorSegment.end = f4 / 360.0f;
                int i4 = 0;
                while (true) {
                    if (i4 >= 4) {
                        break;
                    }
                    // Uses the first of four 333-long fade windows that contains i3; only that
                    // window sets the color, and if none does, the segment keeps its previous
                    // color.
                    float f5 = (i3 - ProgressIndicatorState.FADE_DELAYS[i4]) / 333.0f;
                    if (f5 >= 0.0f && f5 <= 1.0f) {
                        int[] iArr = progressIndicatorState.palette.colors;
                        // Blends from the palette color at (window + rotationOffset) to the next
                        // one, wrapping at the end; e.g. with 4 colors, window 3 and offset 2
                        // blend color 1 into color 2.
                        int i5 = (i4 + progressIndicatorState.rotationOffset) % iArr.length;
                        int i6 = (i5 + 1) % iArr.length;
                        int startColor = iArr[i5];
                        int endColor = iArr[i6];
                        float blend = progressFunction.getInterpolation(f5);
                        IndicatorSegment colorSegment = (IndicatorSegment) arrayList2.get(0);
                        // Channels are unpacked from the ARGB ints; red, green and blue are raised
                        // to 2.2 while alpha stays as it is.
                        float startAlpha = ((startColor >> 24) & 255) / 255.0f;
                        float startRed = (float) Math.pow(((startColor >> 16) & 255) / 255.0f, 2.2);
                        float startGreen = (float) Math.pow(((startColor >> 8) & 255) / 255.0f, 2.2);
                        float startBlue = (float) Math.pow((startColor & 255) / 255.0f, 2.2);
                        float endRed = (float) Math.pow(((endColor >> 16) & 255) / 255.0f, 2.2);
                        float endGreen = (float) Math.pow(((endColor >> 8) & 255) / 255.0f, 2.2);
                        float endBlue = (float) Math.pow((endColor & 255) / 255.0f, 2.2);
                        // Colors are blended in linear space and converted back with the inverse gamma.
                        float alpha = MathHelper.interpolate(((endColor >> 24) & 255) / 255.0f, startAlpha, blend, startAlpha);
                        float red = MathHelper.interpolate(endRed, startRed, blend, startRed);
                        float green = MathHelper.interpolate(endGreen, startGreen, blend, startGreen);
                        float blue = MathHelper.interpolate(endBlue, startBlue, blend, startBlue);
                        float redValue = (float) Math.pow(red, 0.45454545454545453) * 255.0f;
                        float greenValue = (float) Math.pow(green, 0.45454545454545453) * 255.0f;
                        float blueValue = (float) Math.pow(blue, 0.45454545454545453) * 255.0f;
                        int alphaBits = Math.round(alpha * 255.0f) << 24;
                        int colorBits = Math.round(redValue) << 16 | alphaBits | Math.round(greenValue) << 8;
                        colorSegment.color = Integer.valueOf(Math.round(blueValue) | colorBits);
                        break;
                    }
                    i4++;
                }
                // Redraws so the new arc and color show.
                progressIndicatorState.drawable.invalidateSelf();
                return;
            case 6:
                ProgressIndicatorState progressIndicatorState2 = (ProgressIndicatorState) obj;
                // Only stores the fraction; it reaches the arc the next time type 5 runs.
                progressIndicatorState2.fraction = ((Float) obj2).floatValue();
                return;
            case 7:
                IndicatorDrawable indicatorDrawable = (IndicatorDrawable) obj;
                float floatValue2 = ((Float) obj2).floatValue();
                // Invalidates only when the level actually changes.
                if (indicatorDrawable.level != floatValue2) {
                    indicatorDrawable.level = floatValue2;
                    indicatorDrawable.invalidateSelf();
                    return;
                }
                return;
            case 8:
                ((View) obj).setTransitionAlpha(((Float) obj2).floatValue());
                return;
            default:
                ((View) obj).setClipBounds((Rect) obj2);
                return;
        }
    }
}
