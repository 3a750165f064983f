/*
 * Config over a list that captures the parent's colors and typography once and returns those same
 * instances from its getters.
 */
package unnamed;

import java.util.List;

public final class ListBackedConfig extends ConcatenatedFormat {
    public final ColorPalette primary = super.getColors();
    public final NodeGroup secondary = super.getTypography();

    public ListBackedConfig(List list) {
        super(list);
    }

    @Override
    public ColorPalette getColors() {
        return this.primary;
    }

    @Override
    public NodeGroup getTypography() {
        return this.secondary;
    }
}
