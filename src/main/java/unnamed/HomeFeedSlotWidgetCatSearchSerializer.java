/*
 * Converts FeedSlotWidgetCatSearchModel to and from a structured encoding with four elements: name
 * and code as nullable strings, uiType as a string, and a nullable ui object handled by
 * CatSearchUiSerializer. The descriptor is built once in the static initializer and shared by
 * every call. deserialize takes elements in whatever order the decoder yields them and records the
 * ones that arrived in a bitmask handed to the model. serialize leaves out elements that hold
 * their default value unless the encoder asks for defaults.
 */
package unnamed;

public final class HomeFeedSlotWidgetCatSearchSerializer implements GeneratedSerializer {
    public static final HomeFeedSlotWidgetCatSearchSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HomeFeedSlotWidgetCatSearchSerializer homeFeedSlotWidgetCatSearchSerializer = new HomeFeedSlotWidgetCatSearchSerializer();
        INSTANCE = homeFeedSlotWidgetCatSearchSerializer;
        // All four elements are registered as optional, so input may omit any of them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.widget.HomeFeedSlotWidgetCatSearchApiModel", homeFeedSlotWidgetCatSearchSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("uiType", true);
        pluginGeneratedSerialDescriptor.addElement("FEED_SLOT_WIDGET_CATSEARCH", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match element indices 0 to 3; only uiType at index 2 is not wrapped as
        // nullable.
        return new Serializer[]{BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), stringSerializer, BuiltinSerializers.getNullable(CatSearchUiSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderC = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        String strDecodeStringElement = null;
        FeedSlotWidgetCatSearchUi feedSlotWidgetCatSearchUi = null;
        boolean z = true;
        // i collects one bit per element read: 1 name, 2 code, 4 uiType, 8 ui; e.g. input holding
        // only code and ui yields 10.
        int i = 0;
        while (z) {
            int iDecodeElementIndex = compositeDecoderC.decodeElementIndex(serialDescriptor);
            // -1 signals that the decoder has no more elements.
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                // The value read so far is passed in as the previous value, which matters when an
                // element appears more than once.
                str = (String) compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                str2 = (String) compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else if (iDecodeElementIndex == 2) {
                strDecodeStringElement = compositeDecoderC.decodeStringElement(serialDescriptor, 2);
                i |= 4;
            } else {
                if (iDecodeElementIndex != 3) {
                    // Any index outside 0 to 3 is rejected through UnknownFieldException.
                    UnknownFieldException.throwUnknownField(iDecodeElementIndex);
                    return null;
                }
                feedSlotWidgetCatSearchUi = (FeedSlotWidgetCatSearchUi) compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 3, CatSearchUiSerializer.INSTANCE, feedSlotWidgetCatSearchUi);
                i |= 8;
            }
        }
        compositeDecoderC.endStructure(serialDescriptor);
        // The bitmask is passed with the values, so the model receives which elements were present
        // in the input.
        return new FeedSlotWidgetCatSearchModel(i, str, str2, strDecodeStringElement, feedSlotWidgetCatSearchUi);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FeedSlotWidgetCatSearchModel feedSlotWidgetCatSearchModel = (FeedSlotWidgetCatSearchModel) obj;
        feedSlotWidgetCatSearchModel.getClass();
        FeedSlotWidgetCatSearchUi feedSlotWidgetCatSearchUi = feedSlotWidgetCatSearchModel.ui;
        String str = feedSlotWidgetCatSearchModel.uiType;
        String str2 = feedSlotWidgetCatSearchModel.code;
        String str3 = feedSlotWidgetCatSearchModel.name;
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter elementWriterC = encoder.beginStructure(serialDescriptor);
        // A null name is skipped unless the encoder wants defaults; the same rule holds for code
        // and ui below.
        if (elementWriterC.shouldWriteDefault(serialDescriptor) || str3 != null) {
            elementWriterC.writeNullableSerializable(serialDescriptor, 0, StringSerializer.INSTANCE, str3);
        }
        if (elementWriterC.shouldWriteDefault(serialDescriptor) || str2 != null) {
            elementWriterC.writeNullableSerializable(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
        }
        // uiType is written only when it differs from "FEED_SLOT_WIDGET_CATSEARCH" or defaults are
        // requested.
        if (elementWriterC.shouldWriteDefault(serialDescriptor) || !UiComposablesKt.areEqual(str, "FEED_SLOT_WIDGET_CATSEARCH")) {
            elementWriterC.writeString(serialDescriptor, 2, str);
        }
        if (elementWriterC.shouldWriteDefault(serialDescriptor) || feedSlotWidgetCatSearchUi != null) {
            elementWriterC.writeNullableSerializable(serialDescriptor, 3, CatSearchUiSerializer.INSTANCE, feedSlotWidgetCatSearchUi);
        }
        elementWriterC.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // The model has no type parameters, so no serializers are supplied for them.
        return EmptyArray.instance;
    }
}
