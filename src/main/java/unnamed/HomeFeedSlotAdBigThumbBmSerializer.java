/*
 * Reads and writes HomeFeedSlotAdBigThumbBmApiModel as a four-field structure: name, code, uiType
 * and a nested HomeFeedSlotAdBigThumbUi. All of this goes through one descriptor built once in the
 * static initializer. deserialize takes fields in whatever order the decoder reports them and
 * records which ones arrived in a bitmask passed to the model constructor. serialize skips fields
 * still at their default unless the encoder asks for defaults. childSerializers must list element
 * serializers in the same index order as the addElement calls.
 */
package unnamed;

public final class HomeFeedSlotAdBigThumbBmSerializer implements GeneratedSerializer {
    public static final HomeFeedSlotAdBigThumbBmSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HomeFeedSlotAdBigThumbBmSerializer homeFeedSlotAdBigThumbBmSerializer = new HomeFeedSlotAdBigThumbBmSerializer();
        INSTANCE = homeFeedSlotAdBigThumbBmSerializer;
        // All four elements are added as optional (true), so any may be absent from input. The
        // last element is registered under the name FEED_SLOT_AD_BIG_THUMB_DA_BENCHMARK, the same
        // string serialize treats as uiType's default.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotAdBigThumbBmApiModel", homeFeedSlotAdBigThumbBmSerializer, 4);
        descriptor2.addElement("name", true);
        descriptor2.addElement("code", true);
        descriptor2.addElement("uiType", true);
        descriptor2.addElement("FEED_SLOT_AD_BIG_THUMB_DA_BENCHMARK", true);
        descriptor = descriptor2;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 2 (uiType) is the only non-nullable element; the other three accept null.
        return new Serializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), stringSerializer, BuiltinSerializers.nullable(HomeFeedSlotAdBigThumbUiSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        boolean z = true;
        // Bitmask of decoded elements: 1 name, 2 code, 4 uiType, 8 ui. For input holding only name
        // and uiType it ends as 5.
        int i = 0;
        String str2 = null;
        String str3 = null;
        HomeFeedSlotAdBigThumbUi homeFeedSlotAdBigThumbUi = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // A result of -1 from decodeElementIndex marks the end of the structure and stops the
            // loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // The current value is passed in as the previous one, so a repeated key
                    // decodes again over it; the bit is set either way.
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                } else if (decodeElementIndex != 3) {
                    // An index outside 0 to 3 is handed to throwUnknownField.
                    UnknownFieldException.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    homeFeedSlotAdBigThumbUi = (HomeFeedSlotAdBigThumbUi) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, HomeFeedSlotAdBigThumbUiSerializer.INSTANCE, homeFeedSlotAdBigThumbUi);
                    i |= 8;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Fields never seen stay null and their mask bits stay clear; the constructor receives
        // both.
        return new HomeFeedSlotAdBigThumbBmApiModel(i, str, str2, str3, homeFeedSlotAdBigThumbUi);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeFeedSlotAdBigThumbBmApiModel homeFeedSlotAdBigThumbBmApiModel = (HomeFeedSlotAdBigThumbBmApiModel) obj;
        // getClass throws NullPointerException when obj is null, before any structure is begun.
        homeFeedSlotAdBigThumbBmApiModel.getClass();
        HomeFeedSlotAdBigThumbUi homeFeedSlotAdBigThumbUi = homeFeedSlotAdBigThumbBmApiModel.ui;
        String str = homeFeedSlotAdBigThumbBmApiModel.uiType;
        String str2 = homeFeedSlotAdBigThumbBmApiModel.code;
        String str3 = homeFeedSlotAdBigThumbBmApiModel.name;
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter beginStructure = encoder.beginStructure(serialDescriptor);
        // Each field is written when shouldWriteDefault is true or the value differs from its
        // default, which is null for the nullable ones.
        if (beginStructure.shouldWriteDefault(serialDescriptor) || str3 != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 0, StringSerializer.INSTANCE, str3);
        }
        if (beginStructure.shouldWriteDefault(serialDescriptor) || str2 != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
        }
        // uiType's default is FEED_SLOT_AD_BIG_THUMB_DA_BENCHMARK. A model holding that uiType and
        // nulls elsewhere writes an empty structure unless defaults are requested.
        if (beginStructure.shouldWriteDefault(serialDescriptor) || !UiComposablesKt.areEqual(str, "FEED_SLOT_AD_BIG_THUMB_DA_BENCHMARK")) {
            beginStructure.writeString(serialDescriptor, 2, str);
        }
        if (beginStructure.shouldWriteDefault(serialDescriptor) || homeFeedSlotAdBigThumbUi != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 3, HomeFeedSlotAdBigThumbUiSerializer.INSTANCE, homeFeedSlotAdBigThumbUi);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.INSTANCE;
    }
}
