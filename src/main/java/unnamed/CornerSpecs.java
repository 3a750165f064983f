/*
 * Builds ComposeColor corner specs that use one size for all four corners, given either as a
 * percentage or as an absolute value. It also defines a default of 50 percent.
 */
package unnamed;

public abstract class CornerSpecs {

    public static final ComposeColor DEFAULT_CORNER;

    public static final ComposeColor percentCorner(int i) {
        PercentCornerSize cornerSize = new PercentCornerSize(i);
        // One size instance is shared by all four corners.
        return new ComposeColor(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    public static final ComposeColor absoluteCorner(float f) {
        DpCornerSize cornerSize = new DpCornerSize(f);
        return new ComposeColor(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    static {
        DEFAULT_CORNER = percentCorner(50);
    }
}
