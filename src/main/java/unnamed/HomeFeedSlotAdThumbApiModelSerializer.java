/*
 * Converts HomeFeedSlotAdThumbApiModel to and from an encoder and decoder through one shared
 * INSTANCE and a static descriptor of four optional elements. The descriptor's element order is
 * the index contract that childSerializers, deserialize and serialize all follow: indices 0 and 1
 * are nullable strings, 2 is a plain string, and 3 is a nullable HomeFeedSlotAdThumbUi. Decoding
 * records which elements arrived in a bitmask, and encoding leaves out elements that still hold
 * their default values.
 */
package unnamed;

public final class HomeFeedSlotAdThumbApiModelSerializer implements GeneratedSerializer {
    public static final HomeFeedSlotAdThumbApiModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HomeFeedSlotAdThumbApiModelSerializer homeFeedSlotAdThumbApiModelSerializer = new HomeFeedSlotAdThumbApiModelSerializer();
        INSTANCE = homeFeedSlotAdThumbApiModelSerializer;
        // The third argument, 4, is the element count, so the four addElement calls below must
        // match it, and their order fixes indices 0 to 3. The true passed to each call marks that
        // element as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotAdThumbApiModel", homeFeedSlotAdThumbApiModelSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("uiType", true);
        pluginGeneratedSerialDescriptor.addElement("FEED_SLOT_AD_THUMB", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries must stay in descriptor index order. Only index 2 is non-nullable, which matches
        // its decodeStringElement and encodeStringElement calls.
        return new Serializer[]{savedstateKt.getNullable(stringSerializer), savedstateKt.getNullable(stringSerializer), stringSerializer, savedstateKt.getNullable(HomeFeedSlotAdThumbUiSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        HomeFeedSlotAdThumbUi homeFeedSlotAdThumbUi = null;
        String str = null;
        String str2 = null;
        String strDecodeStringElement = null;
        // Despite its name, this is a bitmask of the elements decoded: bit 0 for index 0, bit 1
        // for index 1, and so on up to bit 3. Input holding only code and uiType gives 2 | 4 = 6.
        int iDecodeElementIndex = 0;
        boolean z = true;
        while (z) {
            // Elements may arrive in any order, and -1 ends the loop.
            int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex2 == -1) {
                z = false;
            } else if (iDecodeElementIndex2 == 0) {
                str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                iDecodeElementIndex |= 1;
            } else if (iDecodeElementIndex2 == 1) {
                str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                iDecodeElementIndex |= 2;
            } else if (iDecodeElementIndex2 == 2) {
                strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                iDecodeElementIndex |= 4;
            } else {
                if (iDecodeElementIndex2 != 3) {
                    // An index outside 0 to 3 is handed to SerializationErrors.unknownField, and
                    // no model is returned, so endStructure is skipped.
                    SerializationErrors.unknownField(iDecodeElementIndex2);
                    return null;
                }
                homeFeedSlotAdThumbUi = (HomeFeedSlotAdThumbUi) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, HomeFeedSlotAdThumbUiSerializer.INSTANCE, homeFeedSlotAdThumbUi);
                iDecodeElementIndex |= 8;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The mask goes first, so the model constructor receives which elements were actually
        // present along with their values.
        return new HomeFeedSlotAdThumbApiModel(iDecodeElementIndex, str, str2, strDecodeStringElement, homeFeedSlotAdThumbUi);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeFeedSlotAdThumbApiModel homeFeedSlotAdThumbApiModel = (HomeFeedSlotAdThumbApiModel) obj;
        homeFeedSlotAdThumbApiModel.getClass();
        HomeFeedSlotAdThumbUi homeFeedSlotAdThumbUi = homeFeedSlotAdThumbApiModel.ui;
        String str = homeFeedSlotAdThumbApiModel.uiType;
        String str2 = homeFeedSlotAdThumbApiModel.code;
        String str3 = homeFeedSlotAdThumbApiModel.name;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Each element is written when the encoder asks for defaults or when the value differs
        // from its default. The default is null for name, code and index 3, and
        // "FEED_SLOT_AD_THUMB" for uiType. A model with that uiType and every other field null
        // therefore writes an empty structure unless defaults are requested.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || str3 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str3);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || str2 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
        }
        // uiType is compared by value rather than checked for null, because its default is a
        // string and not null.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || !UiComposablesKt.areEqual(str, "FEED_SLOT_AD_THUMB")) {
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, str);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || homeFeedSlotAdThumbUi != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, HomeFeedSlotAdThumbUiSerializer.INSTANCE, homeFeedSlotAdThumbUi);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.INSTANCE;
    }
}
