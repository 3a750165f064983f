/*
 * Serializer for a weather result that holds one optional delegate weather element. deserialize
 * loops over element indices until the decoder signals the end, records whether the element was
 * seen, and builds the result from that mask and the value. serialize writes the element only when
 * it is non-null or the encoder asks for defaults.
 */
package unnamed;

public final class WeatherResultSerializer implements GeneratedSerializer {
    public static final WeatherResultSerializer INSTANCE = new WeatherResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // One element, flagged optional by true, so input may leave it out.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.weather.WeatherResultApiModel.Result", INSTANCE, 1);
        pluginDescriptor.addElement("delegateRegionWeather", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{BuiltinSerializers.nullable(WeatherInfoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = WeatherResultSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        WeatherResponse weatherResponse = null;
        // Bit 0 is set once the element is decoded and is passed to the result constructor with
        // the value. Example: input with the field gives mask 1, while an empty object gives mask
        // 0 and a null response.
        int seenMask = 0;
        while(reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                // -1 is the decoder's signal that the structure has ended.
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    weatherResponse = (WeatherResponse)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, WeatherInfoSerializer.INSTANCE, weatherResponse);
                    seenMask = 1;
                    break;
                }
                default: {
                    UnknownFieldException.reportUnknown(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new WeatherResult(seenMask, weatherResponse);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WeatherResultSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WeatherResult weatherResult = (WeatherResult)value;
        weatherResult.getClass();
        WeatherResponse weatherResponse = weatherResult.delegateWeather;
        SerialDescriptor serialDescriptor = WeatherResultSerializer.descriptor;
        ElementWriter elementWriter = encoder.beginStructure(serialDescriptor);
        // A null element is left out unless the encoder asks for defaults to be written.
        if(elementWriter.shouldWriteDefault(serialDescriptor) || weatherResponse != null) {
            elementWriter.writeNullableSerializable(serialDescriptor, 0, WeatherInfoSerializer.INSTANCE, weatherResponse);
        }
        elementWriter.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // The result type takes no type parameters, so there are no serializers for them.
        return EmptyArray.EMPTY;
    }
}
