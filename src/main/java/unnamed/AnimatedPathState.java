/*
 * Holds the drawing state for a vector path that animates through keyframes, each keyframe being
 * an array of nodes that pair a command letter with its numeric parameters. advanceFrame moves
 * frameIndex forward cyclically and takes that keyframe and the next one as the blend endpoints.
 * It then calls interpolate, which blends their parameters into a reused copy kept in morphHolder
 * and replays the blended commands into path through android.graphics.Path calls. The two
 * endpoints must have matching command letters and parameter counts, or nothing is rebuilt. The
 * constructor prepares an anti-aliased stroke paint, a fill paint and an even-odd fill path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.Arrays;

public final class AnimatedPathState {
    public final Paint strokePaint = new Paint();

    public final Paint fillPaint;

    public int fillColor = -1;

    public final Matrix matrix = new Matrix();

    /**
     * Keyframes; advanceFrame reads indices frameIndex and frameIndex + 1, both taken modulo
     * frameTotal, so frameTotal must not exceed this array's length.
     */
    public GlyphLayout[][] frames = new GlyphLayout[0][];

    public float miterLimit = 5f;

    public float translateX;
    public float translateY;

    public float rotation;

    public int alpha = 255;

    /**
     * Its wrapped field owns the interpolated node array, and interpolate reuses it across calls
     * while its shape still matches fromPathData, so repeated blends do not reallocate.
     */
    public final SwitchingDelegate morphHolder = new SwitchingDelegate();

    public final Path path;

    public final Path renderPath;

    public final Path fillPath;


    public boolean isReversed;

    public int frameIndex;

    public int frameCount;

    /**
     * Modulus for frameIndex in advanceFrame; it must be positive, because zero makes the % throw
     * ArithmeticException.
     */
    public int frameTotal;

    /**
     * Start keyframe of the current blend, set by advanceFrame together with toPathData.
     */
    public GlyphLayout[] fromPathData;

    public GlyphLayout[] toPathData;

    /**
     * Result of the last successful interpolate: the array held by morphHolder, or null when an
     * endpoint was null.
     */
    public GlyphLayout[] currentPathData;


    public AnimatedPathState() {
        Path path = new Path();
        this.path = path;
        this.renderPath = new Path();
        // Even-odd filling leaves holes where sub-paths overlap an even number of times.
        Path evenOddPath = new Path();
        this.fillPath = evenOddPath;
        evenOddPath.setFillType(Path.FillType.EVEN_ODD);
        // reset returns the Paint to its defaults before the stroke settings are applied; the fill
        // paint below is prepared the same way.
        strokePaint.reset();
        strokePaint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(android.graphics.Paint.Join.MITER);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(false);
        strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
        strokePaint.setStrokeWidth((float) 1);
        Paint paint = new Paint();
        this.fillPaint = paint;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(android.graphics.Paint.Style.FILL);
    }

    /**
     * Blends fromPathData toward toPathData by fraction f and rebuilds path from the result; f = 0
     * reproduces fromPathData, f = 1 reproduces toPathData, and f is not clamped.
     */
    public final void interpolate(float f) {
        GlyphLayout[] fromPathData = this.fromPathData;
        GlyphLayout[] toPathData = this.toPathData;
        SwitchingDelegate switchingDelegate = this.morphHolder;
        switchingDelegate.getClass();
        // Incompatible endpoints only log an error, so currentPathData and path keep what they
        // held before.
        if (!ComposeHelpers.sameKeysAndLengths(fromPathData, toPathData)) {
            Logger3.logError("Can't interpolate between two incompatible pathData");
        } else {
            // A null endpoint clears the cached blend, which leaves currentPathData null and path
            // empty after the reset below.
            if (fromPathData == null || toPathData == null) {
                switchingDelegate.wrapped = null;
            } else {
                GlyphLayout[] cached = (GlyphLayout[]) switchingDelegate.wrapped;
                // The cache is rebuilt as a deep copy of fromPathData whenever it is missing or
                // its letters or lengths differ; copying each advances array keeps the blend from
                // overwriting the keyframes themselves.
                if (!(cached != null && ComposeHelpers.sameKeysAndLengths(cached, fromPathData))) {
                    int length = fromPathData.length;
                    GlyphLayout[] copies = new GlyphLayout[length];
                    for (int i = 0; i < length; i = i + 1) {
                        GlyphLayout source = fromPathData[i];
                        source.getClass();
                        GlyphLayout copy = new GlyphLayout();
                        copy.symbol = source.symbol;
                        float[] sourceAdvances = source.advances;
                        copy.advances = Arrays.copyOf(sourceAdvances, sourceAdvances.length);
                        copies[i] = copy;
                    }
                    switchingDelegate.wrapped = copies;
                }
                if (switchingDelegate.wrapped != null) {
                    int length2 = fromPathData.length;
                    for (int i = 0; i < length2; i = i + 1) {
                        GlyphLayout target = ((GlyphLayout[]) switchingDelegate.wrapped)[i];
                        GlyphLayout start = fromPathData[i];
                        GlyphLayout end = toPathData[i];
                        target.getClass();
                        start.getClass();
                        end.getClass();
                        int count = start.advances.length;
                        for (int i2 = 0; i2 < count; i2 = i2 + 1) {
                            float[] targetAdvances = target.advances;
                            // Linear blend per parameter: start 10, end 20 and f = 0.25 give 10 ×
                            // 0.75 + 20 × 0.25 = 12.5.
                            float startPart = start.advances[i2] * (1.0f - f);
                            targetAdvances[i2] = (end.advances[i2] * f) + startPart;
                        }
                    }
                }
            }
            // currentPathData aliases the cached array, so the next interpolate call overwrites it
            // in place.
            this.currentPathData = (GlyphLayout[]) switchingDelegate.wrapped;
            Path path = this.path;
            // path is rebuilt from scratch on every call, never appended to.
            path.reset();
            GlyphLayout[] nodes = this.currentPathData;
            if (nodes != null) {
                // Pen state carried from node to node: the current point in slots 0 and 1, the
                // last control point in 2 and 3, and the start of the current sub-path in 4 and 5,
                // all starting at the origin.
                float[] state = new float[6];
                int nodeIndex = 0;
                // The previous command starts as a move, so a leading S, s, T or t has nothing to
                // reflect and uses the current point, or a zero offset, as its first control
                // point.
                char previous = 'm';
                for (GlyphLayout node : nodes) {
                    char command = node.symbol;
                    float[] params = node.advances;
                    float x = state[0];
                    float y = state[1];
                    float controlX = state[2];
                    float controlY = state[3];
                    float savedStartX = state[4];
                    float savedStartY = state[5];
                    float savedStartYCopy = savedStartY;
                    // Parameters consumed per drawing step: 7 for arcs, 6 for cubics, 4 for
                    // quadratic and smooth-cubic commands, 1 for horizontal or vertical lines and
                    // 2 for everything else, so an L node with 4 values draws two lines.
                    int step = (command == 'A' || command == 'a') ? 7 : (command == 'C' || command == 'c') ? 6 : (command == 'H' || command == 'V' || command == 'h' || command == 'v') ? 1 : (command == 'Q' || command == 'S' || command == 'q' || command == 's') ? 4 : 2;
                    // Closing a sub-path moves back to its start point
                    if (command == 'Z' || command == 'z') {
                        path.close();
                        path.moveTo(savedStartX, savedStartYCopy);
                        y = savedStartYCopy;
                        controlY = y;
                        x = savedStartX;
                        controlX = x;
                    }
                    int index = 0;
                    // Sub-path start; each M or m replaces it, and it is written back to state
                    // after the node.
                    float startX = savedStartX;
                    float startY = savedStartYCopy;
                    // An empty parameter array, as a Z has, skips this loop and leaves the pen
                    // where the close put it.
                    while (index < params.length) {
                        if (command != 'A') {
                            if (command == 'C') {
                                int at1 = index + 1;
                                int at2 = index + 2;
                                int at3 = index + 3;
                                int at4 = index + 4;
                                int at5 = index + 5;
                                // Absolute cubic; the second control point is remembered for a
                                // following S or s to reflect.
                                path.cubicTo(params[index], params[at1], params[at2], params[at3], params[at4], params[at5]);
                                x = params[at4];
                                y = params[at5];
                                controlX = params[at2];
                                controlY = params[at3];
                            } else if (command == 'H') {
                                path.lineTo(params[index], y);
                                x = params[index];
                            } else if (command == 'Q') {
                                int at1 = index + 1;
                                int at2 = index + 2;
                                int at3 = index + 3;
                                path.quadTo(params[index], params[at1], params[at2], params[at3]);
                                controlX = params[index];
                                controlY = params[at1];
                                x = params[at2];
                                y = params[at3];
                            } else if (command == 'V') {
                                path.lineTo(x, params[index]);
                                y = params[index];
                            } else if (command == 'a') {
                                int at5 = index + 5;
                                // Relative arc: the end point is the current point plus the last
                                // two parameters, and each flag counts as true when it is
                                // non-zero.
                                float endX = params[at5] + x;
                                float endY = params[index + 6] + y;
                                float radiusX = params[index];
                                float radiusY = params[index + 1];
                                float arcRotation = params[index + 2];
                                float largeArcFlag = params[index + 3];
                                float sweepFlag = params[index + 4];
                                CustomTabsHelper.arcTo(path, x, y, endX, endY, radiusX, radiusY, arcRotation, !(largeArcFlag == 0.0f), !(sweepFlag == 0.0f));
                                x += params[index + 5];
                                y += params[index + 6];
                                // After an arc the control point collapses onto the end point.
                                controlX = x;
                                controlY = y;
                            } else if (command == 'c') {
                                int at1 = index + 1;
                                int at2 = index + 2;
                                int at3 = index + 3;
                                int at4 = index + 4;
                                int at5 = index + 5;
                                path.rCubicTo(params[index], params[at1], params[at2], params[at3], params[at4], params[at5]);
                                // The control point is stored in absolute coordinates even for the
                                // relative form, so later reflections work the same way for both
                                // forms.
                                controlX = x + params[at2];
                                controlY = y + params[at3];
                                x += params[at4];
                                y += params[at5];
                            } else if (command == 'h') {
                                path.rLineTo(params[index], 0.0f);
                                x += params[index];
                            } else if (command != 'q') {
                                if (command == 'v') {
                                    path.rLineTo(0.0f, params[index]);
                                    y += params[index];
                                } else if (command != 'L') {
                                    if (command == 'M') {
                                        // An absolute move also starts a new sub-path, so a later
                                        // Z returns here.
                                        float moveX = params[index];
                                        int at1 = index + 1;
                                        float moveY = params[at1];
                                        path.moveTo(moveX, moveY);
                                        x = params[index];
                                        y = params[at1];
                                        startX = x;
                                        startY = y;
                                    } else if (command == 'S') {
                                        // Reflects the previous cubic's second control point about
                                        // the current point: current (10,10) and control (6,8)
                                        // give (14,12). After any other command the current point
                                        // itself is the first control point.
                                        if (previous == 'C' || previous == 'S' || previous == 'c' || previous == 's') {
                                            x = (x * 2.0f) - controlX;
                                            y = (y * 2.0f) - controlY;
                                        }
                                        float reflectedX = x;
                                        float reflectedY = y;
                                        int at1 = index + 1;
                                        int at2 = index + 2;
                                        int at3 = index + 3;
                                        path.cubicTo(reflectedX, reflectedY, params[index], params[at1], params[at2], params[at3]);
                                        controlX = params[index];
                                        controlY = params[at1];
                                        x = params[at2];
                                        y = params[at3];
                                    } else if (command != 'T') {
                                        if (command != 'l') {
                                            // Relative move: the new point and the new sub-path
                                            // start are the current point plus the offset.
                                            if (command == 'm') {
                                                float deltaX = params[index];
                                                int at1 = index + 1;
                                                float deltaY = params[at1];
                                                path.rMoveTo(deltaX, deltaY);
                                                float movedX = x + params[index];
                                                float movedY = y + params[at1];
                                                startX = movedX;
                                                startY = movedY;
                                                x = movedX;
                                                y = movedY;
                                            } else if (command != 's') {
                                                if (command == 't') {
                                                    // The relative reflection offset is the current
                                                    // point minus the last control point: current x 10
                                                    // and control x 6 give 4, the same point 14 as the
                                                    // absolute reflection.
                                                    if (previous == 'Q' || previous == 'T' || previous == 'q' || previous == 't') {
                                                        controlX = x - controlX;
                                                        controlY = y - controlY;
                                                    } else {
                                                        controlX = 0.0f;
                                                        controlY = 0.0f;
                                                    }
                                                    int at1 = index + 1;
                                                    path.rQuadTo(controlX, controlY, params[index], params[at1]);
                                                    // Converts the control point back to absolute
                                                    // coordinates for the next smooth quadratic.
                                                    float newControlX = x + controlX;
                                                    controlY += y;
                                                    controlX = newControlX;
                                                    x += params[index];
                                                    y += params[at1];
                                                }
                                            } else {
                                                // Same relative reflection as for t, but it applies
                                                // only after a cubic command.
                                                if (previous == 'C' || previous == 'S' || previous == 'c' || previous == 's') {
                                                    controlX = x - controlX;
                                                    controlY = y - controlY;
                                                } else {
                                                    controlX = 0.0f;
                                                    controlY = 0.0f;
                                                }
                                                int at1 = index + 1;
                                                int at2 = index + 2;
                                                int at3 = index + 3;
                                                path.rCubicTo(controlX, controlY, params[index], params[at1], params[at2], params[at3]);
                                                // The stored control is the absolute second control
                                                // point of this curve.
                                                controlX = x + params[index];
                                                controlY = y + params[at1];
                                                x += params[at2];
                                                y += params[at3];
                                            }
                                        } else {
                                            float lineX = params[index];
                                            int at1 = index + 1;
                                            path.rLineTo(lineX, params[at1]);
                                            x += params[index];
                                            y += params[at1];
                                        }
                                    } else {
                                        // An absolute smooth quadratic reflects the previous
                                        // quadratic control point; otherwise the current point is
                                        // the control, which makes the segment straight.
                                        if (previous == 'Q' || previous == 'T' || previous == 'q' || previous == 't') {
                                            x = (x * 2.0f) - controlX;
                                            y = (y * 2.0f) - controlY;
                                        }
                                        int at1 = index + 1;
                                        path.quadTo(x, y, params[index], params[at1]);
                                        controlX = x;
                                        controlY = y;
                                        x = params[index];
                                        y = params[at1];
                                    }
                                } else {
                                    float lineX = params[index];
                                    int at1 = index + 1;
                                    path.lineTo(lineX, params[at1]);
                                    x = params[index];
                                    y = params[at1];
                                }
                            } else {
                                int at1 = index + 1;
                                int at2 = index + 2;
                                int at3 = index + 3;
                                path.rQuadTo(params[index], params[at1], params[at2], params[at3]);
                                controlX = x + params[index];
                                controlY = y + params[at1];
                                x += params[at2];
                                y += params[at3];
                            }
                        } else {
                            // Absolute arc from the current point to the end point held in
                            // parameters 5 and 6.
                            int at5 = index + 5;
                            int at6 = index + 6;
                            float endX = params[at5];
                            int at2 = index + 2;
                            int at3 = index + 3;
                            int at4 = index + 4;
                            float endY = params[at6];
                            float radiusX = params[index + 0];
                            float radiusY = params[index + 1];
                            float arcRotation = params[at2];
                            float largeArcFlag = params[at3];
                            float sweepFlag = params[at4];
                            CustomTabsHelper.arcTo(path, x, y, endX, endY, radiusX, radiusY, arcRotation, !(largeArcFlag == 0.0f), !(sweepFlag == 0.0f));
                            x = params[at5];
                            y = params[at6];
                            controlX = x;
                            controlY = y;
                        }
                        // Moves to the next parameter set; previous updates per set, so a repeated
                        // smooth command reflects the set just drawn.
                        index = index + step;
                        previous = command;
                    }
                    // Saves the pen state for the next node.
                    state[0] = x;
                    state[1] = y;
                    state[2] = controlX;
                    state[3] = controlY;
                    state[4] = startX;
                    state[5] = startY;
                    previous = nodes[nodeIndex].symbol;
                    nodeIndex = nodeIndex + 1;
                }
            }
        }
    }

    /**
     * Steps to the next keyframe pair and wraps around: with frameTotal 3 and frameIndex 2 the new
     * index is 0, blending frames[0] toward frames[1]. interpolate(0) then rebuilds path at the
     * new start keyframe.
     */
    public final void advanceFrame() {
        this.frameIndex += 1;
        int frameTotal = this.frameTotal;
        this.frameIndex = this.frameIndex % frameTotal;
        this.fromPathData = frames[this.frameIndex];
        this.toPathData = frames[(this.frameIndex + 1) % this.frameTotal];
        interpolate(0.0f);
    }

}
