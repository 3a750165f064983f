/*
 * Builds a drag shadow by running a caller-supplied draw block against the platform Canvas. The
 * block runs inside a shared draw scope whose density, layout direction, canvas and size are
 * swapped in for the call and put back afterwards. The shadow metrics come from the same packed
 * size.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public final class DraggableShadowBuilder extends View.DragShadowBuilder {
    public final Size2D density;
    public final long size;
    public final Function1 drawBlock;

    public DraggableShadowBuilder(Size2D size2d, long j, Function1 function1) {
        this.density = size2d;
        this.size = j;
        this.drawBlock = function1;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        CanvasDrawer drawScope = new CanvasDrawer();
        Canvas dummy = CanvasHolder.EMPTY_CANVAS;
        CanvasWrapper androidCanvas = new CanvasWrapper();
        androidCanvas.canvas = canvas;
        DrawParams state = drawScope.state;
        PixelDensity previousDensity = state.density;
        LayoutDirection layoutDirection = state.layoutDirection;
        CanvasInterface previousCanvas = state.canvas;
        long previousSize = state.size;
        state.density = this.density;
        state.layoutDirection = LayoutDirection.Ltr;
        state.canvas = androidCanvas;
        state.size = this.size;
        androidCanvas.begin();
        this.drawBlock.invoke(drawScope);
        androidCanvas.end();
        // Restoring all four fields leaves the scope as it was found, even though it was freshly
        // built here.
        state.density = previousDensity;
        state.layoutDirection = layoutDirection;
        state.canvas = previousCanvas;
        state.size = previousSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point point, Point point2) {
        // The size packs the width's float bits in the upper 32 bits and the height's in the lower
        // 32, so 200 by 100 unpacks to width 200 and height 100.
        long size = this.size;
        float width = Float.intBitsToFloat((int) (size >> 32));
        Size2D size2D = this.density;
        point.set(size2D.roundToPx(width / size2D.getDensity()), size2D.roundToPx(Float.intBitsToFloat((int) (size & 4294967295L)) / size2D.getDensity()));
        // The touch point is the shadow's centre, for example 100,50 for a 200 by 100 shadow.
        point2.set(point.x / 2, point.y / 2);
    }
}
