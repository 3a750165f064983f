/*
 * Returns the single shared weather request model serializer instance on every call.
 */
package unnamed;

public final class WeatherRequestSerializerAccessor {
    public final Serializer serializer() {
        return WeatherRequestModelSerializer.INSTANCE;
    }
}
