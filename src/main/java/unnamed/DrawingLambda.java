/*
 * One function object whose kind picks one of three actions over up to seven captured objects,
 * each returning Unit. Kind 0 draws onto a canvas scope: a filled and outlined rounded box, a
 * three-point stroke trimmed to an animated fraction of its length, and a centred rounded bar.
 * Kind 1 draws text one layout line at a time and swaps the third line for a separately laid-out
 * highlight. Any other kind clears a FrameLayout and binds it to an ad host.
 */
package unnamed;

import android.graphics.Path;
import android.widget.FrameLayout;

public final class DrawingLambda implements OneArgFunction {
    /**
     * Selects the branch in invoke: 0 from the typed constructor, otherwise the last argument of
     * the generic constructor.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Captures the animated values for the box-drawing branch and fixes kind at 0.
     */
    public DrawingLambda(DrawState drawState, PathAnimationState pathAnimationState, AnimatedValue fillColor, AnimatedValue borderColor, AnimatedValue checkFraction, AnimatedValue markColor, AnimatedValue barFraction) {
        kind = 0;
        this.first = drawState;
        this.second = pathAnimationState;
        this.third = fillColor;
        this.fourth = borderColor;
        this.fifth = checkFraction;
        this.sixth = markColor;
        this.seventh = barFraction;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Offsets, sizes and radii are packed as two float bit patterns in one long.
                    DrawState drawState = (DrawState) first;
                    PathAnimationState pathState = (PathAnimationState) second;
                    StateHolder fillColor = (StateHolder) third;
                    StateHolder borderColor = (StateHolder) fourth;
                    StateHolder checkFraction = (StateHolder) fifth;
                    StateHolder markColor = (StateHolder) sixth;
                    StateHolder barFraction = (StateHolder) seventh;
                    CanvasScope scope = (CanvasScope) arg;
                    // The stroke width and corner radius are given as 2 and 7 units, converted to
                    // pixels by the scope.
                    float strokeWidth = scope.toPx(2.0F);
                    float cornerRadius = scope.toPx(7.0F);
                    // Only the box and the trimmed stroke depend on enabled; the bar below is
                    // drawn either way.
                    if (drawState.enabled) {
                        long fill = ((Color2) fillColor.getValue()).packedValue;
                        long border = ((Color2) borderColor.getValue()).packedValue;
                        float halfStroke = strokeWidth / 2.0F;
                        // Shrinks the radius by half the stroke so the outline's outer edge keeps
                        // the full radius; at one pixel per unit, 7 - 1 gives 6, floored at 0.
                        float innerRadius = Math.max(0.0F, cornerRadius - halfStroke);
                        long radius = (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL;
                        // Insetting by half the stroke and shrinking the size by a full stroke
                        // keeps the centred outline inside the canvas; for example, a 20x20 canvas
                        // gives top-left (1,1) and size 18x18.
                        long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                        // getSize packs width in the high 32 bits and height in the low 32 bits,
                        // each as raw float bits.
                        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - strokeWidth;
                        float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - strokeWidth;
                        long boxSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                        // The fill is drawn before the outline so the border stroke stays visible
                        // on top.
                        CanvasScope.drawRoundedRect(scope, fill, topLeft, boxSize, radius, DialogUtilsHolder.DEFAULT, 0.0F, 224);
                        CanvasScope.drawRoundedRect(scope, border, topLeft, boxSize, radius, new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30), 0.0F, 224);
                        if (((Number) checkFraction.getValue()).floatValue() > 0.0F) {
                            float fraction = ((Number) checkFraction.getValue()).floatValue();
                            long mark = ((Color2) markColor.getValue()).packedValue;
                            PathMeasureWrapper pathMeasure = pathState.pathMeasure;
                            PathBuilder startPath = pathState.startState;
                            // The two path holders are reused on every draw, so each one is reset
                            // before it is rebuilt.
                            startPath.reset();
                            Path path = startPath.path;
                            float[] weights = CheckmarkPoints.WEIGHTS;
                            // Three points come from consecutive pairs in WEIGHTS, each scaled
                            // against the scope by the high and low component helpers.
                            path.moveTo(CheckmarkPoints.adjustComponentHigh(scope, weights[0]), CheckmarkPoints.adjustComponentLow(scope, weights[1]));
                            startPath.lineTo(CheckmarkPoints.adjustComponentHigh(scope, weights[2]), CheckmarkPoints.adjustComponentLow(scope, weights[3]));
                            startPath.lineTo(CheckmarkPoints.adjustComponentHigh(scope, weights[4]), CheckmarkPoints.adjustComponentLow(scope, weights[5]));
                            // Passing false measures the open polyline and does not add a closing
                            // segment to its length.
                            pathMeasure.measure.setPath(path, false);
                            PathMeasureWrapper segmentMeasure = pathState.pathMeasure;
                            // For example, a path 30 pixels long at fraction 0.5 yields the first
                            // 15 pixels from the start point.
                            float segmentLength = segmentMeasure.measure.getLength() * fraction;
                            PathBuilder endPath = pathState.endState;
                            endPath.reset();
                            segmentMeasure.extractSegment(0.0F, segmentLength, endPath);
                            CanvasScope.drawPath(scope, endPath, mark, 0.0F, new StrokeStyle(strokeWidth, 0.0F, 1, 0, null, 26), 52);
                        }
                    }
                    if (((Number) barFraction.getValue()).floatValue() > 0.0F) {
                        float fraction = ((Number) barFraction.getValue()).floatValue();
                        long mark = ((Color2) markColor.getValue()).packedValue;
                        // The bar is half the canvas width times the fraction, and one twelfth of
                        // the canvas height tall; on a 24x24 canvas at fraction 1 that is 12x2 at
                        // (6,11) with radius 1.
                        float barWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.5F * fraction;
                        float barHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.083333336F;
                        // A zero fraction gives zero width, so nothing is drawn.
                        if (!(barWidth <= 0.0F)) {
                            float left = (Float.intBitsToFloat((int) (scope.getSize() >> 32)) - barWidth) / 2.0F;
                            float top = (Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - barHeight) / 2.0F;
                            long offset = (long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL;
                            long barSize = (long) Float.floatToRawIntBits(barWidth) << 32
                                    | Float.floatToRawIntBits(barHeight) & 0xffffffffL;
                            // A radius of half the height rounds both ends fully.
                            float barRadius = barHeight / 2.0F;
                            CanvasScope.drawRoundedRect(scope, mark, offset, barSize,
                                    (long) Float.floatToRawIntBits(barRadius) << 32 | Float.floatToRawIntBits(barRadius) & 0xffffffffL,
                                    null, 0.0F, 240);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    LayoutResult layoutResult = (LayoutResult) first;
                    LayoutResult highlightResult = (LayoutResult) second;
                    TextMeasure measurer = (TextMeasure) third;
                    String highlightText = (String) fourth;
                    TextStyle highlightStyle = (TextStyle) fifth;
                    String text = (String) sixth;
                    TextStyle lineStyle = (TextStyle) seventh;
                    CanvasScope scope = (CanvasScope) arg;
                    TextLayout layout = layoutResult.layout;
                    int lineCount = layout.lineCount;
                    for (int line = 0; line < lineCount; line++) {
                        float top = layoutResult.lineTop(line) - layoutResult.lineTop(0);
                        // The third line is drawn from the highlight layout instead of the plain text.
                        if (line == 2 && highlightResult != null) {
                            TextLayout highlightLayout = highlightResult.layout;
                            TextStyle resultStyle = highlightResult.layoutInput.style;
                            long zeroBits = Float.floatToRawIntBits(0.0F);
                            // Packs x 0 in the high half and the line top in the low half.
                            long offset = Float.floatToRawIntBits(top) & 0xffffffffL | zeroBits << 32;
                            long color = Color2.UNSET;
                            TextSpanStyle spanStyle = resultStyle.spanStyle;
                            ShadowSpec shadow = spanStyle.shadow;
                            DecorationSpec decoration = spanStyle.decoration;
                            DrawStyleSpec drawStyle = spanStyle.drawStyle;
                            DrawContext context = scope.getDrawContext();
                            long savedSize = context.getSize();
                            // The save and the finally-restore undo the translate and clip below,
                            // even if painting throws.
                            context.getCanvas().save();
                            try {
                                TransformScope transform = (TransformScope) context.transform;
                                transform.translate(Float.intBitsToFloat((int) (offset >> 32)),
                                        Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                                TextDrawing.applyClip(transform, highlightResult);
                                TextBrush brush = resultStyle.getBrush();
                                float alpha = Float.NaN;
                                // The brush path runs only when the style has a brush and the
                                // color equals 16L; otherwise the text is painted with a solid
                                // color, taken from the style when the color is 16L.
                                if (brush != null && color == 16L) {
                                    CanvasHandle canvas = scope.getDrawContext().getCanvas();
                                    if (Float.isNaN(Float.NaN)) {
                                        alpha = resultStyle.spanStyle.foreground.getAlpha();
                                    }
                                    highlightLayout.paintWithBrush(canvas, brush, alpha, shadow, decoration, drawStyle);
                                } else {
                                    highlightLayout.paintWithColor(scope.getDrawContext().getCanvas(), ColorAlpha.modulate(color != 16L ? color : resultStyle.getColor(), Float.NaN), shadow, decoration, drawStyle, 3);
                                }
                            } finally {
                                DrawRestore.restore(context, savedSize);
                            }
                            // Drawn at the same top, with its horizontal offset derived from the
                            // high half of highlightResult.size.
                            TextDrawing.drawText(scope, measurer, highlightText,
                                    (long) Float.floatToRawIntBits((int) (highlightResult.size >> 32)) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL, highlightStyle);
                        } else {
                            // Other lines draw their own slice of text, from lineStart to lineEnd,
                            // at x 0.
                            TextDrawing.drawText(scope, measurer, text.substring(layoutResult.lineStart(line), layout.lineEnd(line, false)),
                                    (long) Float.floatToRawIntBits(0.0F) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL, lineStyle);
                        }
                    }
                    return unit;
                }
            default:
                {
                    AdRenderer renderer = (AdRenderer) first;
                    AdViewHost host = (AdViewHost) second;
                    AdClickTarget clickTarget = (AdClickTarget) third;
                    OneArgFunction primaryCallback = (OneArgFunction) fourth;
                    OneArgFunction secondaryCallback = (OneArgFunction) fifth;
                    AdPlacement placement = (AdPlacement) sixth;
                    String label = (String) seventh;
                    FrameLayout layout = (FrameLayout) arg;
                    // Records the layout on the renderer, then removes old children so that
                    // binding starts from an empty frame.
                    renderer.layoutView = layout;
                    layout.removeAllViews();
                    // With a click target, the binding also gets the renderer config, the wrapped
                    // placement and a click action carrying the label; without one, it gets only
                    // the two callbacks.
                    host.bind(layout, new ForwardingHandler(host, 8),
                            clickTarget != null ? new WebviewBinding(primaryCallback, secondaryCallback, renderer.config, new StateWrapper(placement), new ClickAction2(3, label, clickTarget)) : new WebviewBinding(primaryCallback, secondaryCallback));
                    return unit;
                }
        }
    }

    /**
     * Used for kinds other than 0; the arguments are not checked here, so a wrong type surfaces as
     * a ClassCastException when invoke casts it.
     */
    public DrawingLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
    }
}
