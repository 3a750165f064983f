/*
 * Builds a 4×4 matrix that maps a view's local coordinates to window coordinates.
 * transformMatrixToGlobal gives the view-to-screen transform, which is then shifted by the root
 * view's window-minus-screen offset. The resulting 3×3 is expanded into a column-major 4×4 layout
 * in the caller's array.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewCoordinateMapper {
    /**
     * matrix and locationBuffer are reused by every call, so calls on one instance must not
     * overlap.
     */
    public final Matrix matrix = new Matrix();
    public final int[] locationBuffer = new int[2];

    public void computeWindowMatrix(View view, float[] outMatrix9) {
        Matrix localMatrix = this.matrix;
        localMatrix.reset();

        View current = view;
        current.transformMatrixToGlobal(localMatrix);

        // Walks up to the topmost View ancestor, whose screen and window locations give the offset
        // between the two coordinate systems.
        View root = view;
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            root = (View) parent;
            parent = root.getParent();
        }

        int[] loc = this.locationBuffer;
        root.getLocationOnScreen(loc);

        int absLeft = loc[0];
        int absTop = loc[1];

        root.getLocationInWindow(loc);

        // Window position minus screen position: a root at screen y 100 and window y 0 gives dy =
        // −100, moving screen coordinates into window coordinates.
        int dx = loc[0] - absLeft;
        int dy = loc[1] - absTop;

        localMatrix.postTranslate((float) dx, (float) dy);

        // getValues writes nine values in row order, and the writes that follow reach index 15, so
        // outMatrix9 must hold at least 16 floats.
        localMatrix.getValues(outMatrix9);

        float m00 = outMatrix9[0];
        float m01 = outMatrix9[1];
        float m02 = outMatrix9[2];
        float m10 = outMatrix9[3];
        float m11 = outMatrix9[4];
        float m12 = outMatrix9[5];
        float m20 = outMatrix9[6];
        float m21 = outMatrix9[7];
        float m22 = outMatrix9[8];

        // The x, y and w rows and columns of the 3×3 map to 0, 1 and 3 of the 4×4 column-major
        // array, and z gets an identity column with 1 at index 10.
        outMatrix9[0] = m00;
        outMatrix9[1] = m10;
        outMatrix9[2] = 0f;

        outMatrix9[3] = m20;
        outMatrix9[4] = m01;
        outMatrix9[5] = m11;
        outMatrix9[6] = 0f;
        outMatrix9[7] = m21;

        outMatrix9[8] = 0f;
        outMatrix9[9] = 0f;
        outMatrix9[10] = 1f;
        outMatrix9[11] = 0f;

        outMatrix9[12] = m02;
        outMatrix9[13] = m12;
        outMatrix9[14] = 0f;
        outMatrix9[15] = m22;
    }
}
