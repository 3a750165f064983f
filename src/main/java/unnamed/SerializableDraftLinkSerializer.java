/*
 * Converts SerializableDraftLink objects to and from a ten-element structured form. deserialize
 * reads elements in any order the decoder reports them, sets one mask bit per element seen, and
 * passes the mask and values to the SerializableDraftLink constructor. serialize always writes
 * url. Every other element is written only when the encoder requests defaults or the value differs
 * from what serialize treats as its default: null for the nullable strings, "NONE" for linkType
 * and true for isAttachDeletable. The descriptor, childSerializers and both methods share one
 * index order and must change together.
 */
package unnamed;

public final class SerializableDraftLinkSerializer implements GeneratedSerializer {

    /**
     * Shared instance. It is assigned before the static block below uses it as the descriptor's
     * owner.
     */
    public static final SerializableDraftLinkSerializer INSTANCE = new SerializableDraftLinkSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The count 10 has to match the number of addElement calls.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.data.community.draft.SerializableDraftLink", SerializableDraftLinkSerializer.INSTANCE, 10);
        // url is the only element marked non-optional. The other nine are marked optional,
        // consistent with serialize leaving them out when they hold their defaults.
        pluginDescriptor.addElement("url", false);
        pluginDescriptor.addElement("title", true);
        pluginDescriptor.addElement("thumbnailUrl", true);
        pluginDescriptor.addElement("linkType", true);
        pluginDescriptor.addElement("publisher", true);
        pluginDescriptor.addElement("videoId", true);
        pluginDescriptor.addElement("description", true);
        pluginDescriptor.addElement("displayType", true);
        pluginDescriptor.addElement("contentType", true);
        pluginDescriptor.addElement("isAttachDeletable", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position i serializes element i. url, linkType and isAttachDeletable use non-null
        // serializers; the other elements are wrapped as nullable.
        return new KSerializer[]{stringSerializer, BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), stringSerializer, BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SerializableDraftLinkSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String contentType = null;
        String url = null;
        String title = null;
        String thumbnailUrl = null;
        String linkType = null;
        String publisher = null;
        String videoId = null;
        String description = null;
        String displayType = null;
        boolean reading = true;
        // Bit i marks element i as read. For example, input holding only url and linkType gives 1
        // | 8 = 9.
        int presentMask = 0;
        // Left false when element 9 is absent, and bit 0x200 then stays clear.
        boolean isAttachDeletable = false;
        while(reading) {
            // The decoder reports the next element index, or -1 when there are no more elements.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // url and linkType are read as non-null strings, unlike the nullable string
                    // elements.
                    url = compositeDecoder.decodeStringElement(descriptor, 0);
                    presentMask |= 1;
                    break;
                }
                case 1: {
                    // The current value is passed as the previous value, so a repeated element
                    // replaces it.
                    title = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                    presentMask |= 2;
                    break;
                }
                case 2: {
                    thumbnailUrl = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, thumbnailUrl);
                    presentMask |= 4;
                    break;
                }
                case 3: {
                    linkType = compositeDecoder.decodeStringElement(descriptor, 3);
                    presentMask |= 8;
                    break;
                }
                case 4: {
                    publisher = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, publisher);
                    presentMask |= 16;
                    break;
                }
                case 5: {
                    videoId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, videoId);
                    presentMask |= 0x20;
                    break;
                }
                case 6: {
                    description = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, description);
                    presentMask |= 0x40;
                    break;
                }
                case 7: {
                    displayType = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, displayType);
                    presentMask |= 0x80;
                    break;
                }
                case 8: {
                    contentType = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, contentType);
                    presentMask |= 0x100;
                    break;
                }
                case 9: {
                    // Read as a primitive boolean, matching the non-null BooleanSerializer in
                    // childSerializers.
                    isAttachDeletable = compositeDecoder.decodeBooleanElement(descriptor, 9);
                    presentMask |= 0x200;
                    break;
                }
                default: {
                    // An index outside 0 to 9 goes to SerializationErrors.unknownField, and no
                    // object is constructed.
                    SerializationErrors.unknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Unread elements reach the constructor as null or false with their mask bits clear.
        return new SerializableDraftLink(presentMask, url, title, thumbnailUrl, linkType, publisher, videoId, description, displayType, contentType, isAttachDeletable);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SerializableDraftLinkSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SerializableDraftLink serializableDraftLink = (SerializableDraftLink) value;
        // getClass() forces a NullPointerException for a null value before anything is written.
        serializableDraftLink.getClass();
        SerialDescriptor descriptor = SerializableDraftLinkSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        String url = serializableDraftLink.url;
        boolean isAttachDeletable = serializableDraftLink.isAttachDeletable;
        String contentType = serializableDraftLink.contentType;
        String displayType = serializableDraftLink.displayType;
        String description = serializableDraftLink.description;
        String videoId = serializableDraftLink.videoId;
        String publisher = serializableDraftLink.publisher;
        String linkType = serializableDraftLink.linkType;
        String thumbnailUrl = serializableDraftLink.thumbnailUrl;
        String title = serializableDraftLink.title;
        // url is written on every call, as the one required element.
        compositeEncoder.encodeStringElement(descriptor, 0, url);
        // d() tells whether elements holding their default value are still written
        if(compositeEncoder.d(descriptor) || title != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
        }
        if(compositeEncoder.d(descriptor) || thumbnailUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, thumbnailUrl);
        }
        // A linkType of "NONE" is left out unless the encoder asks for defaults.
        if(compositeEncoder.d(descriptor) || !Intrinsics.areEqual(linkType, "NONE")) {
            compositeEncoder.encodeStringElement(descriptor, 3, linkType);
        }
        if(compositeEncoder.d(descriptor) || publisher != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, publisher);
        }
        if(compositeEncoder.d(descriptor) || videoId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, videoId);
        }
        if(compositeEncoder.d(descriptor) || description != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, description);
        }
        if(compositeEncoder.d(descriptor) || displayType != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, displayType);
        }
        if(compositeEncoder.d(descriptor) || contentType != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, contentType);
        }
        // The boolean is written only when it is false or defaults are requested, so true is left
        // out by default.
        if(compositeEncoder.d(descriptor) || !isAttachDeletable) {
            compositeEncoder.encodeBooleanElement(descriptor, 9, isAttachDeletable);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
