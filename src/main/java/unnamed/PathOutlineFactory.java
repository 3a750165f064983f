package unnamed;

import android.graphics.Path;

/**
 * Kind 0 keeps an android Path, kind 1 keeps a PathBuilder; createOutline casts path to the type
 * that matches kind.
 */
public final class PathOutlineFactory implements Shape {
    public final Object path;
    public final int kind;

    // Kind 0: outline built from a fresh path sized to the smaller side.
    public PathOutlineFactory() {
        this.kind = 0;
        this.path = ShapePaths.createPath();
    }

    // Kind 1: outline built from a given path.
    public PathOutlineFactory(PathBuilder pathBuilder) {
        this.kind = 1;
        this.path = pathBuilder;
    }

    /**
     * Kind 0 adds a square to the same stored path on every call. Kind 1 and any other kind ignore
     * size.
     */
    @Override public final Outline2 createOutline(long size, LayoutDirection layoutDirection, Density density) {
        switch (kind) {
            case 0: {
                Path path = (Path) this.path;
                if (Dimension.isUnspecified(size)) {
                    return new SourceWrapper(TooltipComposables.toRect(0L, size));
                }
                // Width and height are packed as float bits in the high and low halves.
                float minSize = Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xffffffffL)));
                // For a 100 by 40 size, minSize is 40, so a 40 by 40 shape is added.
                ShapePaths.addShape(path, minSize, minSize);
                return new ProgressStateWrapper(new PathBuilder(path));
            }
            case 1:
            default:
                return new ProgressStateWrapper((PathBuilder) path);
        }
    }
}
