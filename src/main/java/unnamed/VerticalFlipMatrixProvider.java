/*
 * Returns a new matrix on each call that maps (x, y) to (x, -y).
 */
package unnamed;

import android.graphics.Matrix;

public final class VerticalFlipMatrixProvider implements TransformableImageSource {
	@Override
	public final Matrix getTransform() {
		Matrix matrix = new Matrix();
		matrix.setScale(1.0f, -1.0f);
		return matrix;
	}
}
