/*
 * Builds an android Path morphed between a keyframe's start and end PathShape at fraction f.
 * Points are interpolated into the reused tempShape. Each ShapeKeyframe in keyframes2 can then
 * replace that result with a rounded-corner copy cached on the keyframe, and later keyframes round
 * the output of earlier ones. The final shape is written into the single path field, so every call
 * returns the same Path object, overwritten by the next call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeMorphAnimation extends KeyframeAnimator {
    public final Path path = new Path();
    /**
     * Optional rounding keyframes, applied from last to first; null or empty means no rounding and
     * also turns caching off.
     */
    public ArrayList keyframes2;
    /**
     * Scratch shape overwritten on every call; its curve list is grown or trimmed to match the
     * interpolated curve count.
     */
    public final PathShape tempShape;

    public ShapeMorphAnimation(List list) {
        super(list);
        this.tempShape = new PathShape();
    }

    @Override
    public final Object getValueForKeyframe(AnimationFrame keyframe, float f) {
        PathShape startShape = (PathShape) keyframe.startValue;
        PathShape endShape = (PathShape) keyframe.endValue;
        // A keyframe with no end value holds the start shape at any f.
        if (endShape == null) {
            endShape = startShape;
        }
        PathShape shapeData = this.tempShape;
        ArrayList arrayList = shapeData.curves;
        if (shapeData.initialPoint == null) {
            shapeData.initialPoint = new PointF();
        }
        boolean startClosed = startShape.closed;
        ArrayList startCurves = startShape.curves;
        // The morph is closed if either input shape is closed.
        shapeData.closed = startClosed || endShape.closed;
        int startSize = startCurves.size();
        ArrayList endCurves = endShape.curves;
        // Mismatched counts are only logged. The morph then uses the smaller count: 5 and 4 curves
        // give 4 segments, and the fifth start curve is dropped.
        if (startSize != endCurves.size()) {
            LogUtils.warn("Curves must have the same number of control points. Shape 1: " + startCurves.size() + "\tShape 2: " + endCurves.size());
        }
        int iMin = Math.min(startCurves.size(), endCurves.size());
        // Segments are added or removed only at the end, so the existing CurveSegment objects are
        // reused.
        if (arrayList.size() < iMin) {
            for (int size = arrayList.size(); size < iMin; size++) {
                arrayList.add(new CurveSegment());
            }
        } else if (arrayList.size() > iMin) {
            for (int size2 = arrayList.size() - 1; size2 >= iMin; size2--) {
                arrayList.remove(arrayList.size() - 1);
            }
        }
        PointF startInitial = startShape.initialPoint;
        PointF endInitial = endShape.initialPoint;
        // The initial point, and later every control point and vertex, are interpolated coordinate
        // by coordinate at fraction f.
        shapeData.setInitialPoint(GeometryUtils.lerp(startInitial.x, endInitial.x, f), GeometryUtils.lerp(startInitial.y, endInitial.y, f));
        for (int size3 = arrayList.size() - 1; size3 >= 0; size3--) {
            CurveSegment startCurve = (CurveSegment) startCurves.get(size3);
            CurveSegment endCurve = (CurveSegment) endCurves.get(size3);
            PointF startControl1 = startCurve.controlPoint1;
            PointF startControl2 = startCurve.controlPoint2;
            PointF startVertex = startCurve.vertex;
            PointF endControl1 = endCurve.controlPoint1;
            PointF endControl2 = endCurve.controlPoint2;
            PointF endVertex = endCurve.vertex;
            ((CurveSegment) arrayList.get(size3)).controlPoint1.set(GeometryUtils.lerp(startControl1.x, endControl1.x, f), GeometryUtils.lerp(startControl1.y, endControl1.y, f));
            ((CurveSegment) arrayList.get(size3)).controlPoint2.set(GeometryUtils.lerp(startControl2.x, endControl2.x, f), GeometryUtils.lerp(startControl2.y, endControl2.y, f));
            ((CurveSegment) arrayList.get(size3)).vertex.set(GeometryUtils.lerp(startVertex.x, endVertex.x, f), GeometryUtils.lerp(startVertex.y, endVertex.y, f));
        }
        List list = this.keyframes2;
        if (list != null) {
            for (int size4 = list.size() - 1; size4 >= 0; size4--) {
                ArrayList sourceCurves = shapeData.curves;
                ShapeKeyframe shapeKeyframe = (ShapeKeyframe) this.keyframes2.get(size4);
                // Rounding needs at least three curves and a non-zero radius from the keyframe's
                // float animation; otherwise shapeData passes through unchanged.
                if (sourceCurves.size() > 2) {
                    float radius = (Float) shapeKeyframe.floatAnimation.getValue();
                    if (radius != 0.0f) {
                        // count the vertices of the rounded shape: each sharp corner becomes two vertices
                        boolean closed = shapeData.closed;
                        int vertexCount = 0;
                        for (int size5 = sourceCurves.size() - 1; size5 >= 0; size5--) {
                            CurveSegment current = (CurveSegment) sourceCurves.get(size5);
                            CurveSegment previous = (CurveSegment) sourceCurves.get(ShapeKeyframe.wrapIndex(size5 - 1, sourceCurves.size()));
                            // For an open shape, the first curve's corner is the initial point and
                            // has no incoming control; the wrapped last curve is used only when
                            // the shape is closed. A closed square with four sharp corners counts
                            // 8.
                            PointF vertex = size5 == 0 && !closed ? shapeData.initialPoint : previous.vertex;
                            PointF inPoint = size5 == 0 && !closed ? vertex : previous.controlPoint2;
                            PointF outPoint = current.controlPoint1;
                            boolean isEndOfCurve = !shapeData.closed && (size5 == 0 || size5 == sourceCurves.size() - 1);
                            // A corner counts as sharp only when both adjoining control points sit
                            // on the vertex; the two ends of an open path are never rounded.
                            if (inPoint.equals(vertex) && outPoint.equals(vertex) && !isEndOfCurve) {
                                vertexCount += 2;
                            } else {
                                vertexCount++;
                            }
                        }
                        PointF zeroPoint;
                        PathShape cachedShape = shapeKeyframe.shape;
                        // The rounded shape is kept on the keyframe across frames and rebuilt only
                        // when the required vertex count changes.
                        if (cachedShape == null || cachedShape.curves.size() != vertexCount) {
                            ArrayList newCurves = new ArrayList(vertexCount);
                            for (int i5 = 0; i5 < vertexCount; i5++) {
                                newCurves.add(new CurveSegment());
                            }
                            zeroPoint = new PointF(0.0f, 0.0f);
                            shapeKeyframe.shape = new PathShape(zeroPoint, false, newCurves);
                        }
                        PathShape roundedShape = shapeKeyframe.shape;
                        roundedShape.closed = closed;
                        PointF sourceInitial = shapeData.initialPoint;
                        roundedShape.setInitialPoint(sourceInitial.x, sourceInitial.y);
                        ArrayList roundedCurves = roundedShape.curves;
                        boolean closed2 = shapeData.closed;
                        int outIndex = 0;
                        // This pass advances outIndex by two for a rounded corner and by one
                        // otherwise, matching the counting pass so it fills exactly vertexCount
                        // segments.
                        for (int size6 = 0; size6 < sourceCurves.size(); size6++) {
                            CurveSegment current = (CurveSegment) sourceCurves.get(size6);
                            CurveSegment previous = (CurveSegment) sourceCurves.get(ShapeKeyframe.wrapIndex(size6 - 1, sourceCurves.size()));
                            CurveSegment beforePrevious = (CurveSegment) sourceCurves.get(ShapeKeyframe.wrapIndex(size6 - 2, sourceCurves.size()));
                            PointF vertex = size6 == 0 && !closed2 ? shapeData.initialPoint : previous.vertex;
                            PointF inPoint = size6 == 0 && !closed2 ? vertex : previous.controlPoint2;
                            PointF outPoint = current.controlPoint1;
                            PointF previousVertex = beforePrevious.vertex;
                            PointF nextVertex = current.vertex;
                            boolean isEndOfCurve = !shapeData.closed && (size6 == 0 || size6 == sourceCurves.size() - 1);
                            if (inPoint.equals(vertex) && outPoint.equals(vertex) && !isEndOfCurve) {
                                float x = vertex.x;
                                float dxToPrevious = x - previousVertex.x;
                                float y = vertex.y;
                                float dyToPrevious = y - previousVertex.y;
                                float dxToNext = nextVertex.x - x;
                                float dyToNext = nextVertex.y - y;
                                float distanceToPrevious = (float) Math.hypot(dxToPrevious, dyToPrevious);
                                float distanceToNext = (float) Math.hypot(dxToNext, dyToNext);
                                // Each fraction is capped at 0.5, so two corners sharing an edge
                                // never use more than half of it. Radius 10 on an edge of length
                                // 40 gives 0.25; on an edge of length 12 it gives 0.83, capped to
                                // 0.5.
                                float previousFraction = Math.min(radius / distanceToPrevious, 0.5f);
                                float nextFraction = Math.min(radius / distanceToNext, 0.5f);
                                float vertexX = vertex.x;
                                float startX = Interpolation.blend(previousVertex.x, vertexX, previousFraction, vertexX);
                                float vertexY = vertex.y;
                                float startY = Interpolation.blend(previousVertex.y, vertexY, previousFraction, vertexY);
                                float endX = Interpolation.blend(nextVertex.x, vertexX, nextFraction, vertexX);
                                float endY = Interpolation.blend(nextVertex.y, vertexY, nextFraction, vertexY);
                                // 0.5519 approximates a circular arc with a cubic Bezier curve
                                float startControlX = startX - (startX - vertexX) * 0.5519f;
                                float startControlY = startY - (startY - vertexY) * 0.5519f;
                                float endControlX = endX - (endX - vertexX) * 0.5519f;
                                float endControlY = endY - (endY - vertexY) * 0.5519f;
                                // The previous output segment becomes a straight line ending at
                                // the rounding start, with its control on its endpoint. The
                                // current segment is the arc to the rounding end, and the next
                                // segment's first control is pinned at that end.
                                CurveSegment previousOut = (CurveSegment) roundedCurves.get(ShapeKeyframe.wrapIndex(outIndex - 1, roundedCurves.size()));
                                CurveSegment currentOut = (CurveSegment) roundedCurves.get(outIndex);
                                previousOut.controlPoint2.set(startX, startY);
                                previousOut.vertex.set(startX, startY);
                                // Corner 0 of a closed shape is the path's start, so the initial
                                // point moves to the rounding start.
                                if (size6 == 0) {
                                    roundedShape.setInitialPoint(startX, startY);
                                }
                                currentOut.controlPoint1.set(startControlX, startControlY);
                                CurveSegment nextOut = (CurveSegment) roundedCurves.get(outIndex + 1);
                                currentOut.controlPoint2.set(endControlX, endControlY);
                                currentOut.vertex.set(endX, endY);
                                nextOut.controlPoint1.set(endX, endY);
                                outIndex += 2;
                            } else {
                                // A corner that is not rounded is copied unchanged: the previous
                                // control and vertex go into the previous output, and the current
                                // first control goes into the current one.
                                CurveSegment previousOut = (CurveSegment) roundedCurves.get(ShapeKeyframe.wrapIndex(outIndex - 1, roundedCurves.size()));
                                CurveSegment currentOut = (CurveSegment) roundedCurves.get(outIndex);
                                PointF previousControl2 = previous.controlPoint2;
                                previousOut.controlPoint2.set(previousControl2.x, previousControl2.y);
                                PointF previousVertexPoint = previous.vertex;
                                previousOut.vertex.set(previousVertexPoint.x, previousVertexPoint.y);
                                PointF currentControl1 = current.controlPoint1;
                                currentOut.controlPoint1.set(currentControl1.x, currentControl1.y);
                                outIndex++;
                            }
                        }
                        // Later keyframes in the loop round this output rather than the
                        // interpolated shape.
                        shapeData = roundedShape;
                    }
                }
            }
        }
        // The path is rebuilt from scratch on each call.
        Path path = this.path;
        path.reset();
        PointF initialPoint = shapeData.initialPoint;
        ArrayList finalCurves = shapeData.curves;
        path.moveTo(initialPoint.x, initialPoint.y);
        // currentPoint tracks the end of the last emitted segment; GeometryUtils.ORIGIN serves as
        // that scratch point and is overwritten.
        PointF currentPoint = GeometryUtils.ORIGIN;
        currentPoint.set(initialPoint.x, initialPoint.y);
        for (int i7 = 0; i7 < finalCurves.size(); i7++) {
            CurveSegment curveSegment = (CurveSegment) finalCurves.get(i7);
            PointF controlPoint1 = curveSegment.controlPoint1;
            PointF controlPoint2 = curveSegment.controlPoint2;
            PointF vertex = curveSegment.vertex;
            // A segment whose first control sits on its start and whose second sits on its end is
            // drawn as a line, so the straight pieces produced by rounding come out as lineTo.
            if (controlPoint1.equals(currentPoint) && controlPoint2.equals(vertex)) {
                path.lineTo(vertex.x, vertex.y);
            } else {
                path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, vertex.x, vertex.y);
            }
            currentPoint.set(vertex.x, vertex.y);
        }
        if (shapeData.closed) {
            path.close();
        }
        return path;
    }

    /**
     * Caching is on only when keyframes2 is non-null and non-empty.
     */
    @Override
    public final boolean isCachingEnabled() {
        List list = this.keyframes2;
        return list != null && !list.isEmpty();
    }
}
