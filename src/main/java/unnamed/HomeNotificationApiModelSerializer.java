/*
 * Singleton kotlinx.serialization serializer for a model with one optional nullable Int,
 * badgeCount. Decoding reads element indices until the decoder reports the end, records in a
 * bitmask which elements arrived and hands that mask to the model constructor. Encoding writes the
 * element only when it is non-null or the encoder asks for it.
 */
package unnamed;

public final class HomeNotificationApiModelSerializer implements GeneratedSerializer {

    public static final HomeNotificationApiModelSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        HomeNotificationApiModelSerializer serializer = new HomeNotificationApiModelSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.header.HomeNotificationApiModel", serializer, 1);
        // The true flag marks badgeCount optional, so input without it still decodes.
        generatedDescriptor.addElement("badgeCount", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable Int serializer lets the count be an explicit JSON null as well as a number.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seen = 0;
        Integer badgeCount = null;
        while (decoding) {
            // An index of -1 means no elements remain and ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    seen |= 1;
                    // Bit 1 of seen records that badgeCount arrived; the previous value is passed
                    // in case the element repeats.
                    badgeCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, badgeCount);
                } else {
                    // Any index other than 0 names an element this descriptor lacks and ends
                    // decoding with an error.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            } else {
                decoding = false;
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // A seen value of 0 tells the model constructor the count was absent; a value of 1 says it
        // was read, even if it was null.
        return new HomeNotificationApiModel(seen, badgeCount);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeNotificationApiModel model = (HomeNotificationApiModel) obj;
        Integer badgeCount = model.badgeCount;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null count is left out unless d on the encoder returns true for this descriptor.
        if (compositeEncoder.d(serialDescriptor) || badgeCount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, badgeCount);
        }

        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

}
