/*
 * Builds the squircle path each time an outline is requested. It traces four cubic segments from
 * the bottom middle through the left, top and right middles and back to the start, then closes the
 * path. The path's measured bounds are then used to scale it to the requested size.
 */
package net.daum.android.daum.core.ui.compose.component

import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Squircle outline built from cubic curves on a 540x540 grid, scaled to the shape's size.
 */
val squircleShape: Shape = object : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path = Path()
        // There are 13 points: one start point, then three per cubic segment (two controls and an
        // end) for four segments; the last point equals the first.
        val controlPoints: Array<PointF?> = arrayOfNulls<PointF>(13)
        controlPoints[0] = PointF(270.0f, 540.0f)
        controlPoints[1] = PointF(71.2510f, 540.0f)
        controlPoints[2] = PointF(0.0f, 468.7540f)
        controlPoints[3] = PointF(0.0f, 270.0f)
        controlPoints[4] = PointF(0.0f, 71.2510f)
        controlPoints[5] = PointF(71.2511f, 0.0f)
        controlPoints[6] = PointF(270f, 0.0f)
        controlPoints[7] = PointF(468.7540f, 0.0f)
        controlPoints[8] = PointF(540.0f, 71.2511f)
        controlPoints[9] = PointF(540.0f, 270.0f)
        controlPoints[10] = PointF(540.0f, 468.754f)
        controlPoints[11] = PointF(468.7540f, 540.0f)
        controlPoints[12] = PointF(270.0f, 540.0f)
        var nextCp: PointF? = controlPoints[0]

        path.moveTo(
            nextCp!!.x,
            nextCp.y,
        )
        var i = 1
        // i takes the values 1, 4, 7 and 10, and the final pass reads indices 10 to 12, so the
        // array length must be 1 plus a multiple of 3.
        while (i < controlPoints.size) {
            val c1 = controlPoints[i]
            val c2 = controlPoints[i + 1]
            nextCp = controlPoints[i + 2]
            path.cubicTo(
                c1!!.x,
                c1.y,
                c2!!.x,
                c2.y,
                nextCp!!.x,
                nextCp.y,
            )
            i += 3
        }
        path.close()

        val width = size.width
        val height = size.height
        val rectF = RectF()
        val matrix = Matrix()
        val platPath = path.asAndroidPath()
        platPath.computeBounds(rectF, true)
        // The bounds here are 540 square, so scale is 540; a 100x60 size then gives sx ≈ 0.185 and
        // sy ≈ 0.111, which stretches the shape to fill exactly 100x60.
        val scale = minOf(rectF.width(), rectF.height())
        val sx = width / scale
        val sy = height / scale
        matrix.setScale(sx, sy)
        // A zero translation keeps the path where it is; the grid starts at the origin, so the
        // scaled path starts at the shape's top-left.
        matrix.postTranslate(0f, 0f)
        platPath.transform(matrix)
        // The curved path matches neither a rectangle nor a rounded rectangle, so it is wrapped as
        // a generic outline.
        return Outline.Generic(platPath.asComposePath())
    }
}
