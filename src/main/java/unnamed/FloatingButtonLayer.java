/*
 * Value object wrapping one string. That string is the TitledItem title, and equality, hash code
 * and toString are all derived from it.
 */
package unnamed;

public final class FloatingButtonLayer implements TitledItem {
    public final String layer1;

    public FloatingButtonLayer(String layer1) {
        this.layer1 = layer1;
    }

    @Override
    public final String getTitle() {
        return layer1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatingButtonLayer)) {
            return false;
        }
        FloatingButtonLayer layersVo = (FloatingButtonLayer) obj;
        String layer1 = this.layer1;
        String layer12 = layersVo.layer1;
        if (layer1.equals(layer12)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return layer1.hashCode();
    }

    @Override
    public final String toString() {
        return "FloatingButton(layer1=" + layer1 + ")";
    }
}
