/*
 * Supplies the shared VillageWeatherSerializer instance whenever a serializer is requested.
 */
package unnamed;

public final class SerializerHolder {

    public final Serializer serializer() {
        return VillageWeatherSerializer.INSTANCE;
    }
}
