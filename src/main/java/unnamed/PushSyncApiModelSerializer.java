/*
 * Converts PushSyncApiModel to and from an encoder and decoder through one shared INSTANCE and a
 * static descriptor of three required string elements: instanceId at index 0, pushToken at 1 and
 * pushVersion at 2. deserialize accepts the elements in any order and tracks which ones arrived in
 * a bitmask. serialize writes all three in index order and never skips a default.
 */
package unnamed;

public final class PushSyncApiModelSerializer implements GeneratedSerializer {
    public static final PushSyncApiModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PushSyncApiModelSerializer pushSyncApiModelSerializer = new PushSyncApiModelSerializer();
        INSTANCE = pushSyncApiModelSerializer;
        // The element count 3 must match the addElement calls below. The false passed to each call
        // marks that element as required rather than optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.push.PushSyncApiModel", pushSyncApiModelSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("instanceId", false);
        pluginGeneratedSerialDescriptor.addElement("pushToken", false);
        pluginGeneratedSerialDescriptor.addElement("pushVersion", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One plain StringSerializer per index. None is nullable, which matches the
        // decodeStringElement calls in deserialize.
        return new Serializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // Bitmask of the elements seen: bit 0 for instanceId, bit 1 for pushToken, bit 2 for
        // pushVersion. All three present gives 1 | 2 | 4 = 7; missing pushToken gives 5.
        int iDecodeElementIndex = 0;
        String strDecodeStringElement = null;
        String strDecodeStringElement2 = null;
        String strDecodeStringElement3 = null;
        while (z) {
            int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex2 == -1) {
                z = false;
            } else if (iDecodeElementIndex2 == 0) {
                strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                iDecodeElementIndex |= 1;
            } else if (iDecodeElementIndex2 == 1) {
                strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                iDecodeElementIndex |= 2;
            } else {
                if (iDecodeElementIndex2 != 2) {
                    // Any index other than 0, 1 or 2 goes to SerializationErrors.unknownField, and
                    // no model is built.
                    SerializationErrors.unknownField(iDecodeElementIndex2);
                    return null;
                }
                strDecodeStringElement3 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                iDecodeElementIndex |= 4;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The constructor takes instanceId first and the mask second, ahead of pushToken and
        // pushVersion, so this argument order must be kept.
        return new PushSyncApiModel(strDecodeStringElement, iDecodeElementIndex, strDecodeStringElement2, strDecodeStringElement3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PushSyncApiModel pushSyncApiModel = (PushSyncApiModel) obj;
        pushSyncApiModel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // All three elements are written unconditionally in index order, since none of them has a
        // default that could be skipped.
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, pushSyncApiModel.instanceId);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, pushSyncApiModel.pushToken);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, pushSyncApiModel.pushVersion);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.INSTANCE;
    }
}
