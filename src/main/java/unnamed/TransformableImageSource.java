/*
 * Image source that exposes a transform matrix. Its defaults build a graphics renderer from this
 * source alone, return a fixed minification filter value and create sizes from width and height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;

public interface TransformableImageSource extends DrawableFactory {
    @Override // unnamed.DrawableFactory
    public default PlaybackSink getGraphicsRenderer(Context context, boolean z) {
        return GraphicsRenderers.create(context, ItemList3.from(this), PlayerLinkList.DEFAULT, z);
    }

    default int getMinFilter() {
        return 9729;
    }
    default PixelSize createSize(int i, int i2) {
        return new PixelSize(i, i2);
    }
    Matrix getTransform();
}
