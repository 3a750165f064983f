/*
 * Reads one set of bounds, and optionally a layout, from the current XML element, then answers
 * whether a point lies inside those bounds. A side left unset in the XML stays NaN and places no
 * limit in contains. When the element names a layout resource, that layout is inflated and its
 * constraints are copied into constraintSet.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintStateBounds {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public int layoutId;
    public ConstraintSnapshot constraintSet;

    public ConstraintStateBounds(Context context, XmlResourceParser xmlParser) {
        // NaN marks an unset side, and -1 means no layout id was given.
        this.left = Float.NaN;
        this.top = Float.NaN;
        this.right = Float.NaN;
        this.bottom = Float.NaN;
        this.layoutId = -1;

        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(xmlParser), AttrSets.VARIANT_ATTRS);

        int index = -1;

        int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; ++i) {
            index = array.getIndex(i);

            String name;

            if (index == 0) {
                layoutId = array.getResourceId(index, layoutId);
                name = context.getResources().getResourceTypeName(layoutId);
                context.getResources().getResourceName(layoutId);

                // Only a resource of type layout yields a snapshot. The inflated root is cast to
                // ConstraintLayout, so any other root type throws ClassCastException; for
                // non-layout resources, constraintSet stays null.
                if ("layout".equals(name)) {
                    constraintSet = new ConstraintSnapshot();
                    constraintSet.cloneFrom((ConstraintLayout) LayoutInflater.from(context).inflate(layoutId, null));
                }
            }
            else if (index == 1) {
                bottom = array.getDimension(index, bottom);
            } else if (index == 2) {
                top = array.getDimension(index, top);
            } else if (index == 3) {
                right = array.getDimension(index, right);
            } else if (index == 4) {
                left = array.getDimension(index, left);
            } else {
                name = "Unknown tag";
                Log.v("ConstraintLayoutStates", name);
            }
        }

        // The TypedArray must not be read after recycle, so every attribute is read in the loop
        // above.
        array.recycle();
    }

    /**
     * Edges are inclusive. Example: with left 10, right 100, and top and bottom NaN, x 5 returns
     * false, while x 100 with any y returns true.
     */
    public final boolean contains(float x, float y) {
        if (!Float.isNaN(left) && x < left) {
            return false;
        } else if (!Float.isNaN(top) && y < top) {
            return false;
        } else if (!Float.isNaN(right) && x > right) {
            return false;
        } else {
            return Float.isNaN(bottom) || !(y > bottom);
        }
    }
}
