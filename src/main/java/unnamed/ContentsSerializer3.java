/*
 * Reads and writes Contents as a structure with a single element "data", whose value is handled by
 * BirthdayDataSerializer. The static descriptor is shared by deserialize, serialize and
 * getDescriptor. childSerializers lists the element's serializer at its index.
 */
package unnamed;

public final class ContentsSerializer3 implements GeneratedSerializer {

    public static final ContentsSerializer3 INSTANCE = new ContentsSerializer3();

    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is built once with one element, and addElement's false marks "data" as
        // not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.header.attributes.topdeco.HomeHeaderTopDecoBirthdayApiModel.Contents", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // decodeElementIndex yields 0 for "data" and -1 when the structure ends, and any other
        // index fails with UnknownFieldException. i is a mask of the elements seen: it becomes 1
        // once data is decoded and stays 0 if the input lacks it. Contents receives the mask
        // together with the value.
        boolean z = true;
        int i = 0;
        BirthdayData birthdayData = null;
        while (z) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                z = false;
            } else {
                if (elementIndex != 0) {
                    UnknownFieldException.fail(elementIndex);
                    return null;
                }
                // The earlier birthdayData is passed as the old value, so a repeated "data"
                // element is decoded with the previous result available.
                birthdayData = (BirthdayData) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, BirthdayDataSerializer.INSTANCE, birthdayData);
                i = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new Contents(i, birthdayData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Contents value = (Contents) obj;
        // A null value fails here with NullPointerException before any structure is started.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter elementWriter = encoder.beginStructure(serialDescriptor);
        elementWriter.writeSerializable(serialDescriptor, 0, BirthdayDataSerializer.INSTANCE, value.data);
        elementWriter.endStructure(serialDescriptor);
    }

    @Override // unnamed.GeneratedSerializer
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.INSTANCE;
    }

    @Override // unnamed.GeneratedSerializer
    public final Serializer[] childSerializers() {
        return new Serializer[]{BirthdayDataSerializer.INSTANCE};
    }
}
