/*
 * Abstract base that creates an android Matrix at class load and in each constructor call.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class MatrixBase {

	static {
		new Matrix();
	}

	public MatrixBase() {
		new Matrix();
	}

}
