/*
 * A serializer singleton for a five-field attributes object whose fields are all nullable and
 * optional. Encoding writes only the non-null fields unless the format asks for defaults. Decoding
 * reads element indexes until the end marker and records which ones appeared in a bit mask. The
 * descriptor built in the static block defines the element names and order that every index in the
 * three methods relies on.
 */
package unnamed;

import java.util.List;

// Class: unnamed.HomeFeedSlotStockAttributesSerializer
public final class HomeFeedSlotStockAttributesSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final HomeFeedSlotStockAttributesSerializer INSTANCE;

    // DEFINITION_ORDER: title(0) shortcutTitle(1) shortcutUrl(2) tooltips(3) tabs(4)
    public HomeFeedSlotStockAttributesSerializer() {}

    @Override
    public final Serializer[] childSerializers() {
        // Indexes 3 and 4 take their element serializers from the model's lazy array. The string
        // fields use StringSerializer. Each one is wrapped as nullable.
        KSerializerLazy[] lazySerializers = HomeFeedSlotStockAttributes.childSerializers;

        Serializer[] serializers = new Serializer[5];
        StringSerializer mStringSerializer = StringSerializer.INSTANCE;

        serializers[0] = BuiltinSerializers.nullable(mStringSerializer);
        serializers[1] = BuiltinSerializers.nullable(mStringSerializer);
        serializers[2] = BuiltinSerializers.nullable(mStringSerializer);
        serializers[3] = BuiltinSerializers.nullable((Serializer) lazySerializers[3].getValue());
        serializers[4] = BuiltinSerializers.nullable((Serializer) lazySerializers[4].getValue());

        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializerLazy[] lazySerializers = HomeFeedSlotStockAttributes.childSerializers;

        boolean done = false;
        // Bit i is set when element i is read. For example, input holding only title and tabs
        // gives 1 | 16 = 17. The mask is passed to the model constructor alongside the values.
        int decodedFields = 0;

        String title = null;
        String shortcutTitle = null;
        String shortcutUrl = null;
        List tooltips = null;
        List tabs = null;

        while (!done) {
            int index = input.decodeElementIndex(desc);

            // An index of -1 marks the end of the structure. Fields never seen stay null.
            if (index == -1) {
                done = true;
            } else if (index == 0) {
                // The current value is passed as the previous value, so a repeated key decodes
                // against what was already read.
                title = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
                decodedFields |= 1;
            } else if (index == 1) {
                shortcutTitle = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, shortcutTitle);
                decodedFields |= 2;
            } else if (index == 2) {
                shortcutUrl = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, shortcutUrl);
                decodedFields |= 4;
            } else if (index == 3) {
                tooltips = (List) input.decodeNullableSerializableElement(desc, 3, (Serializer) lazySerializers[3].getValue(), tooltips);
                decodedFields |= 8;
            } else {
                if (index != 4) {
                    // Any index outside 0 to 4 goes to throwUnknownField. The method returns null
                    // only if that call returns normally.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }

                tabs = (List) input.decodeNullableSerializableElement(desc, 4, (Serializer) lazySerializers[4].getValue(), tabs);
                decodedFields |= 16;
            }
        }

        input.endStructure(desc);
        return new HomeFeedSlotStockAttributes(decodedFields, title, shortcutTitle, shortcutUrl, tooltips, tabs);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HomeFeedSlotStockAttributes payload = (HomeFeedSlotStockAttributes) value;
        payload.getClass();

        SerialDescriptor desc = descriptor;
        ElementWriter output = encoder.beginStructure(desc);
        KSerializerLazy[] serializers = HomeFeedSlotStockAttributes.childSerializers;

        // Each field is written only when it is non-null or the format requests defaults, so null
        // fields are omitted by default. Indexes must match the descriptor's element order.
        if (output.shouldEncodeDefaults(desc) || payload.title != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, payload.title);
        }

        if (output.shouldEncodeDefaults(desc) || payload.shortcutTitle != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, payload.shortcutTitle);
        }

        if (output.shouldEncodeDefaults(desc) || payload.shortcutUrl != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, payload.shortcutUrl);
        }

        if (output.shouldEncodeDefaults(desc) || payload.tooltips != null) {
            output.encodeNullableSerializableElement(desc, 3, (Serializer) serializers[3].getValue(), payload.tooltips);
        }

        if (output.shouldEncodeDefaults(desc) || payload.tabs != null) {
            output.encodeNullableSerializableElement(desc, 4, (Serializer) serializers[4].getValue(), payload.tabs);
        }

        output.endStructure(desc);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // The model has no type parameters, so the list of their serializers is empty.
        return EmptyArray.EMPTY;
    }

    static {
        INSTANCE = new HomeFeedSlotStockAttributesSerializer();
        // The serial name and element count of 5 must agree with the indexes used above. The true
        // argument marks each element optional, which is why missing fields are allowed when
        // decoding.
        PluginGeneratedSerialDescriptor pluginDesc = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotStockApiModel.Attributes", INSTANCE, 5);
        pluginDesc.addElement("title", true);
        pluginDesc.addElement("shortcutTitle", true);
        pluginDesc.addElement("shortcutUrl", true);
        pluginDesc.addElement("tooltips", true);
        pluginDesc.addElement("tabs", true);
        descriptor = pluginDesc;
    }
}
