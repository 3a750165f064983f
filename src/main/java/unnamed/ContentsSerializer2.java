/*
 * Serializer for a contents model with a single data field, for use with kotlinx.serialization.
 * The static descriptor names the class and declares that one element. deserialize and serialize
 * both open a composite on it, and they hand the field itself to ContentData2Serializer. INSTANCE
 * is the shared object, and the descriptor is built with a reference back to it.
 */
package unnamed;

public final class ContentsSerializer2 implements GeneratedSerializer {
    public static final ContentsSerializer2 INSTANCE = new ContentsSerializer2();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotAgoraPopularContentsVerticalApiModel.Contents", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.j("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{ContentData2Serializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ContentData2 contentData2 = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderC = decoder.c(serialDescriptor);
        int i = 1;
        int i2 = 0;
        // Reads element indexes until v returns -1, which ends the loop. Index 0 fills data and
        // sets bit 1 in the seen-mask i2, so a payload containing data yields mask 1 and one
        // without it yields 0.
        while (i != 0) {
            int iV = compositeDecoderC.v(serialDescriptor);
            if (iV == -1) {
                i = 0;
            } else {
                if (iV != 0) {
                    // Any index other than 0 is reported through SerializerErrors, and decoding
                    // returns null instead of an object.
                    SerializerErrors.unknownIndex(iV);
                    return null;
                }
                contentData2 = (ContentData2) compositeDecoderC.x(serialDescriptor, 0, ContentData2Serializer.INSTANCE, contentData2);
                i2 |= 1;
            }
        }
        compositeDecoderC.b(serialDescriptor);
        // The seen-mask is passed along with the decoded data, which is null if index 0 never
        // appeared.
        return new AgoraPopularContents(i2, contentData2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AgoraPopularContents contents = (AgoraPopularContents) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
        compositeEncoder.j(serialDescriptor, 0, ContentData2Serializer.INSTANCE, contents.data);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so this returns the shared empty serializer array.
        return EmptyArray.SERIALIZERS;
    }
}
