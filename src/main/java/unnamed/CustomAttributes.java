/*
 * Holds layout settings read from XML: readAttributes visits only the attributes set in attrs, so
 * current field values stay as defaults for the rest.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class CustomAttributes {
    public float spacing;
    public int gravity;
    public int orientation;
    public float ratio;

    public final void readAttributes(Context context, AttributeSet attrs) {
        int[] attributes = Styleables.customAttributes;
        TypedArray a = context.obtainStyledAttributes(attrs, attributes);
        int n = a.getIndexCount();
        for (int i = 0; i < n; ++i) {
            int j = a.getIndex(i);
            // Indices are positions in Styleables.customAttributes; index 2 and any unlisted index
            // are ignored.
            if (j == 1) {
                this.ratio = a.getFloat(j, this.ratio);
            } else if (j == 0) {
                // The raw value is an index into AttributeMappings.gravityValues, so an
                // out-of-range value throws ArrayIndexOutOfBoundsException.
                int g = this.gravity = a.getInt(j, this.gravity);
                this.gravity = AttributeMappings.gravityValues[g];
            } else if (j == 4) {
                this.orientation = a.getInt(j, this.orientation);
            } else if (j == 3) {
                this.spacing = a.getFloat(j, this.spacing);
            }
        }
        // The TypedArray must not be read after recycle.
        a.recycle();
    }
}
