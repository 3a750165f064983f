/*
 * Corner shape that passes 8.0 to its base and returns a fixed CornerSizeSet(13) as its corners.
 */
package unnamed;

public final class RoundedCornerShapeDefault extends CornerShapeBase {
    public final CornerSizeSet cornerSizes = new CornerSizeSet(13);

    public RoundedCornerShapeDefault() {
        super(8.0f);
    }

    @Override
    public final CornerSizeSet getCorners() {
        return this.cornerSizes;
    }
}
