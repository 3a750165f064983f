/*
 * Encodes and decodes a popup button model with three optional string fields: label, action and
 * url. The static block builds the single descriptor and instance. deserialize reads fields by
 * index in any order and records which ones arrived in a bit mask, which it passes to the model
 * constructor. serialize writes a field only when it is non-null or when the encoder asks for
 * defaults. childSerializers, deserialize and serialize all rely on the same index order as the
 * descriptor.
 */
package unnamed;

public final class CommunityPopupButtonSerializer implements GeneratedSerializer {
    public static final CommunityPopupButtonSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CommunityPopupButtonSerializer communityPopupButtonSerializer = new CommunityPopupButtonSerializer();
        INSTANCE = communityPopupButtonSerializer;
        // Three elements are declared, each marked optional (true), so a payload may omit any of
        // them. Indices 0, 1 and 2 here must match the indices used in deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.community.popup.CommunityPopupButtonApiModel", communityPopupButtonSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("label", true);
        pluginGeneratedSerialDescriptor.addElement("action", true);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The order must match the descriptor: label, action, url, each a nullable string.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[]{BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        String str6 = null;
        String str7 = null;
        String str = null;
        // i2 is the mask of fields seen: bit 1 for label, 2 for action, 4 for url. For example,
        // input carrying only label and url gives i2 = 5.
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 signals the end of the structure. The loop exits and endStructure runs before the
            // model is built.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The value decoded so far is passed back in, so a key that appears twice is
                // decoded with the earlier value supplied.
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                str7 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str7);
                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                str6 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str6);
                i2 |= 4;
            } else {
                // Any other index is reported as an unknown field, and no model is built.
                SerializerErrors.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Note the constructor argument order: label, mask, action, url.
        return new CommunityPopupButtonApiModel(str, i2, str7, str6);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CommunityPopupButtonApiModel communityPopupButtonApiModel = (CommunityPopupButtonApiModel) obj;
        communityPopupButtonApiModel.getClass();
        String str = communityPopupButtonApiModel.url;
        String str2 = communityPopupButtonApiModel.action;
        String str3 = communityPopupButtonApiModel.label;
        SerialDescriptor serialDescriptor = descriptor;
        // Fields are read above in url, action, label order but written below by descriptor index:
        // 0 label, 1 action, 2 url.
        ElementWriter u = encoder.beginStructure(serialDescriptor);
        // When shouldWriteDefault is false, a null field is omitted entirely. When it is true, the
        // field is written even if null.
        if (u.shouldWriteDefault(serialDescriptor) || str3 != null) {
            u.writeNullableSerializable(serialDescriptor, 0, StringSerializer.INSTANCE, str3);
        }
        if (u.shouldWriteDefault(serialDescriptor) || str2 != null) {
            u.writeNullableSerializable(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
        }
        if (u.shouldWriteDefault(serialDescriptor) || str != null) {
            u.writeNullableSerializable(serialDescriptor, 2, StringSerializer.INSTANCE, str);
        }
        u.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }
}
