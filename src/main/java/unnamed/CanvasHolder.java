/*
 * Unwraps a CanvasSource to its Android Canvas, which requires a CanvasImpl, and keeps one shared
 * blank Canvas.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHolder {
    public static final Canvas DUMMY_CANVAS = new Canvas();

    public static final Canvas toCanvas(CanvasSource canvasSource) {
        canvasSource.getClass();
        return ((CanvasImpl) canvasSource).canvas;
    }
}
