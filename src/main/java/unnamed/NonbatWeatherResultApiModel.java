/*
 * Deserialized API model that holds one WeatherResponse in data. The constructor takes the
 * generated serializer's presence mask, in which bit 1 marks data. equals, hashCode and toString
 * are all derived from data.
 */
package unnamed;

@WithSerializer
public final class NonbatWeatherResultApiModel {
    public static final NonbatWeatherResultCompanion Companion = new NonbatWeatherResultCompanion();
    public final WeatherResponse data;

    public NonbatWeatherResultApiModel(int i, WeatherResponse weatherResponse) {
        // If bit 1 is missing, for example a mask of 0, the helper receives the mask, the required
        // mask 1 and the serializer's descriptor.
        if (1 != (i & 1)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 1, NonbatWeatherResultSerializer.INSTANCE.getDescriptor());
            // Runs only if the helper returns. Throwing null raises a NullPointerException.
            throw null;
        }
        this.data = weatherResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NonbatWeatherResultApiModel)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.data, ((NonbatWeatherResultApiModel) obj).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "NonbatWeatherResultApiModel(data=" + this.data + ")";
    }
}
