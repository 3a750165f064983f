/*
 * Reads and writes a one-field topic object, Topic2, with kotlinx.serialization, using a
 * descriptor that has one required string element, name. The single INSTANCE builds the descriptor
 * once in the static block, and every method shares it. deserialize reads element indices in a
 * loop until it gets -1, then builds Topic2 from the name and a presence mask. serialize writes
 * the name as element 0 between beginStructure and endStructure.
 */
package unnamed;

public final class AgoraRelatedKeywordTopicSerializer implements GeneratedSerializer {
    public static final AgoraRelatedKeywordTopicSerializer INSTANCE = new AgoraRelatedKeywordTopicSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is given the serial name and an element count of 1; false on the next
        // line marks name as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.community.search.AgoraRelatedKeywordApiModel.Topic", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.j("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean continueLoop = true;
        // Presence mask handed to Topic2: 0 if no name element was read, 1 once it was.
        int seenFields = 0;
        String name = null;
        while (continueLoop) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                continueLoop = false;
            } else if (index == 0) {
                name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenFields = 1;
            } else {
                // Any index other than -1 or 0 goes to mj7.b, and null is returned without ending
                // the structure.
                mj7.b(index);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new Topic2(seenFields, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Topic2 topic2 = (Topic2) obj;
        // getClass() on a null argument throws, so serialize rejects null before encoding
        // anything.
        topic2.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, topic2.name);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return gbm.a;
    }
}
