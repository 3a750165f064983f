/*
 * Immutable value that names an alarm layer by its id string. Equality, hash and the
 * "Alarm(layer1=…)" text all come from that id alone, so two instances with the same id act as the
 * same map key.
 */
package unnamed;

public final class AlarmLayer implements LayerTab {
    public final String layerId;

    public AlarmLayer(String layerId) {
        // Rejects a null id up front with a NullPointerException.
        layerId.getClass();
        this.layerId = layerId;
    }

    @Override
    public final String getLayer1() {
        return this.layerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlarmLayer)) {
            return false;
        }
        AlarmLayer other = (AlarmLayer) obj;
        if (!this.layerId.equals(other.layerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.layerId.hashCode();
    }

    @Override
    public final String toString() {
        return "Alarm(layer1=" + this.layerId + ")";
    }
}
