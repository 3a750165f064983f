/*
 * Reads and writes a two-field Deco object with kotlinx.serialization. Both fields are optional
 * and nullable: playButton is a Boolean and playTime is a String. One descriptor, built once in
 * the static block, serves every operation. Decoding records which fields were present in a bit
 * mask handed to the Deco constructor, and encoding leaves out null fields unless the encoder asks
 * for defaults.
 */
package unnamed;

public final class DecoSerializer implements GeneratedSerializer {

    public static final DecoSerializer INSTANCE = new DecoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.common.HomeFeedCommonImageApiModel.Deco", INSTANCE, 2);
        // The true flag marks the element optional, so either field may be absent from the input.
        pluginGeneratedSerialDescriptor.addElement("playButton", true);
        pluginGeneratedSerialDescriptor.addElement("playTime", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{BuiltinSerializers.nullable(BooleanSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Boolean bool = null;
        String str = null;
        boolean z4 = true;
        int i10 = 0;
        // Loops until decodeElementIndex returns -1, the end marker. Index 0 sets bit 1 and index
        // 1 sets bit 2, so input holding only playTime gives mask 2 and input holding both gives
        // 3. A repeated field overwrites the earlier value, which is passed in as the previous
        // value. Any other index goes to throwUnknownIndex.
        while (z4) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        UnknownFieldException.throwUnknownIndex(decodeElementIndex);
                        return null;
                    }
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i10 |= 2;
                } else {
                    bool = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, bool);
                    i10 |= 1;
                }
            } else {
                z4 = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new Deco(i10, bool, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Deco deco = (Deco) obj;
        // Dereferences deco so a null argument fails before any encoding starts.
        deco.getClass();
        String str = deco.playTime;
        Boolean bool = deco.playButton;
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter beginStructure = encoder.beginStructure(serialDescriptor);
        // A null field is skipped unless shouldWriteDefault is true for this descriptor; with
        // playButton null and playTime "1:30", only element 1 is written.
        if (beginStructure.shouldWriteDefault(serialDescriptor) || bool != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 0, BooleanSerializer.INSTANCE, bool);
        }
        if (beginStructure.shouldWriteDefault(serialDescriptor) || str != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 1, StringSerializer.INSTANCE, str);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }
}
