/*
 * One-argument function with two behaviours picked by kind. Kind 0 takes a string and hands start,
 * the string and end to a three-argument callback. Any other kind takes a text layout result,
 * builds the selection outline between start and end, shifts it to the layout's vertical position
 * and adds it to a path builder.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class PathDrawingFunction implements Function1 {
    public final Object target;
    public final int start;
    public final int end;

    public final int kind;

    public PathDrawingFunction(int start, int end, int kind, Object action) {
        this.kind = kind;
        this.target = action;
        this.start = start;
        this.end = end;
    }


    public final Object invoke(Object obj) {

        int k = this.kind;

        Unit unit = Unit.INSTANCE;
        int end = this.end;
        Object target = this.target;
        int start = this.start;
        switch (k) {
            case 0: {
                Function3 action = (Function3) target;
                String text = (String) obj;
                text.getClass();
                action.invoke(Integer.valueOf(start), text, Integer.valueOf(end));
                return unit;
            }
            default: {
                PathBuilder builder = (PathBuilder) target;
                LayoutResult layoutResult = (LayoutResult) obj;
                TextLayout layout = layoutResult.layout;
                // The stored offsets are converted into indices local to this layout result before
                // any range check.
                int startIndex = layoutResult.localIndex(start);
                int endIndex = layoutResult.localIndex(end);
                CharSequence text2 = layout.text;
                // The local range must satisfy 0 <= start <= end <= text length; for example,
                // start 5 and end 3 fails and throws an illegal-argument error.
                if (startIndex < 0 || startIndex > endIndex || endIndex > text2.length()) {
                    Preconditions.throwIllegalArgument("start(" + startIndex + ") or end(" + endIndex + ") is out of range [0.." + text2.length() + "], or start > end!");
                }
                Path path = new Path();
                LayoutHolder layoutHelper = layout.layoutHolder;
                layoutHelper.layout.getSelectionPath(startIndex, endIndex, path);
                // The layout's top padding moves the path down; this step is skipped when the
                // padding is zero or the path is empty.
                int leftPadding = layoutHelper.topPadding;
                if (leftPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0f, leftPadding);
                }
                float y = layoutResult.top;
                // Offset packed as x in the high and y in the low 32 bits
                long offset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                Matrix matrix = new Matrix();
                // Unpacks the offset: x is 0 and y is the layout result's top, so a top of 120
                // translates the path by (0, 120).
                matrix.setTranslate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                path.transform(matrix);
                // The path is already in place after the transform, so it is added with a zero
                // offset.
                builder.target.addPath(path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
                return unit;
            }
        }
    }
}
