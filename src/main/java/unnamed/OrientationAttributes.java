/*
 * One-element styled-attribute array holding only the platform orientation attribute.
 */
package unnamed;

public abstract class OrientationAttributes {
    public static final int[] orientationAttrs = new int[]{android.R.attr.orientation};
}
