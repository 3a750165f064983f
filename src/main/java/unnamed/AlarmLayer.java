package unnamed;

public final class AlarmLayer implements LayerTab {
    public final String layerId;

    /**
     * layerId must be non-null; getClass throws on null.
     */
    public AlarmLayer(String layerId) {
        layerId.getClass();
        this.layerId = layerId;
    }

    @Override
    public final String getLayerId() {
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
        if (!UiComposablesKt.areEqual(this.layerId, other.layerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This hash matches equals, which compares layerId only.
        return this.layerId.hashCode();
    }

    @Override
    public final String toString() {
        // The label prints as layer1 although the field is layerId.
        return FragmentEffectUtils.concatThree("Alarm(layer1=", this.layerId, ")");
    }
}
