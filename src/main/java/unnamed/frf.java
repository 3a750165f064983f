/*
 * Abstract base giving each instance its own Matrix; subclasses implement a(Matrix, Path).
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class frf {
    public final Matrix a = new Matrix();

    public abstract void a(Matrix p0, Path p1);
}
