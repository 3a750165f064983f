/*
 * Collects the settings of a vector image: its default size, viewport size, tint color, blend mode
 * and auto-mirror flag. It also starts a list of groups whose first entry is the root group;
 * isDirty starts false.
 */
package unnamed;

import java.util.ArrayList;

public final class VectorImageBuilder {
    public boolean isDirty;
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final ArrayList groups;
    public final TextLayerParams rootGroup;

    public VectorImageBuilder(float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long j, int i, boolean autoMirror, int defaultsMask) {
        // Bits of defaultsMask mark arguments that take their default value.
        long tint = (defaultsMask & 0x20) != 0 ? ColorConstants.UNSPECIFIED : j;
        // e.g. mask 0x61 gives name "", tint ColorConstants.UNSPECIFIED and blend mode 5, while
        // mask 0 keeps j and i and names the image "Filled.Close".
        String str = (defaultsMask & 1) != 0 ? "" : "Filled.Close";
        int blendMode = (defaultsMask & 0x40) != 0 ? 5 : i;
        this.name = str;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tint;
        this.tintBlendMode = blendMode;
        this.autoMirror = autoMirror;
        this.groups = new ArrayList<>();
        this.rootGroup = new TextLayerParams(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
        // groups holds one entry, the root group, right after construction.
        this.groups.add(this.rootGroup);
    }
}
