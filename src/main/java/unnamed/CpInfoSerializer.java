/*
 * Converts CpInfo objects to and from any Encoder/Decoder format as a structure of twelve indexed
 * elements. The static block creates the single instance and a descriptor whose element order
 * fixes every index used below, and childSerializers, deserialize and serialize must all keep that
 * same order. deserialize accepts elements in any order and records which ones arrived in a
 * bitmask handed to the CpInfo constructor. serialize writes the required elements every time and
 * the four nullable ones only when they are set or when the encoder asks for defaults.
 */
package unnamed;

public final class CpInfoSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance; the descriptor refers back to it, so it is created first in the
     * static block.
     */
    public static final CpInfoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        CpInfoSerializer cpInfoSerializer = new CpInfoSerializer();
        instance = cpInfoSerializer;
        // The element count of 12 must equal the number of addElement calls that follow. The
        // boolean marks an element as optional, which here holds for indices 0, 4, 6 and 9, the
        // same four that get nullable serializers and conditional writes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotNewsSubscriptionApiModel.CpInfo", cpInfoSerializer, 12);
        pluginGeneratedSerialDescriptor.addElement("cpId", true);
        pluginGeneratedSerialDescriptor.addElement("cpName", false);
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("subCategory", false);
        pluginGeneratedSerialDescriptor.addElement("cpClassId", true);
        pluginGeneratedSerialDescriptor.addElement("showSubscriberCount", false);
        pluginGeneratedSerialDescriptor.addElement("subscriberCount", true);
        pluginGeneratedSerialDescriptor.addElement("useMainNews", false);
        pluginGeneratedSerialDescriptor.addElement("isOutlink", false);
        pluginGeneratedSerialDescriptor.addElement("iconImgUrl", true);
        pluginGeneratedSerialDescriptor.addElement("backgroundColor", false);
        pluginGeneratedSerialDescriptor.addElement("cpChannelHome", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array position is the element index: nullable string serializers sit at 0, 4 and 9, a
        // nullable int at 6, booleans at 5, 7 and 8, and plain strings everywhere else.
        return new Serializer[]{BuiltinSerializers.nullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, BuiltinSerializers.nullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializers.nullable(IntSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializers.nullable(stringSerializer), stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementReader c = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String cpId = null;
        String cpName = null;
        String category = null;
        String subCategory = null;
        String cpClassId = null;
        boolean showSubscriberCount = false;
        Integer subscriberCount = null;
        boolean useMainNews = false;
        boolean isOutlink = false;
        String iconImgUrl = null;
        String backgroundColor = null;
        String cpChannelHome = null;
        // Bit n is set once element n has been read; for input holding only cpName and category,
        // the mask ends as 2 | 4 = 6.
        int mask = 0;
        while (reading) {
            // The decoder reports the next element's descriptor index, or -1 once the structure
            // has no more elements, which ends the loop.
            int v = c.decodeElementIndex(serialDescriptor);
            switch (v) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // If a key repeats, the later read is assigned over the earlier one and the
                    // same mask bit is set again.
                    cpId = (String) c.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, cpId);
                    mask |= 1;
                    continue;
                case 1:
                    cpName = c.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    category = c.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    subCategory = c.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    cpClassId = (String) c.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, cpClassId);
                    mask |= 16;
                    continue;
                case 5:
                    showSubscriberCount = c.decodeBooleanElement(serialDescriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    subscriberCount = (Integer) c.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, subscriberCount);
                    mask |= 64;
                    continue;
                case 7:
                    useMainNews = c.decodeBooleanElement(serialDescriptor, 7);
                    mask |= 128;
                    continue;
                case 8:
                    isOutlink = c.decodeBooleanElement(serialDescriptor, 8);
                    mask |= 256;
                    continue;
                case 9:
                    iconImgUrl = (String) c.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, iconImgUrl);
                    mask |= 512;
                    continue;
                case 10:
                    backgroundColor = c.decodeStringElement(serialDescriptor, 10);
                    mask |= 1024;
                    continue;
                case 11:
                    cpChannelHome = c.decodeStringElement(serialDescriptor, 11);
                    mask |= 2048;
                    continue;
                // Any index outside 0 to 11 goes to throwUnknownField rather than being skipped.
                default:
                    SerializationErrors.throwUnknownField(v);
                    return null;
            }
        }
        // The structure is closed only after the end marker. The CpInfo is then built from the
        // collected values plus the mask of which values were present.
        c.endStructure(serialDescriptor);
        return new CpInfo(mask, cpId, cpName, category, subCategory, cpClassId, showSubscriberCount, subscriberCount, useMainNews, isOutlink, iconImgUrl, backgroundColor, cpChannelHome);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CpInfo cpInfo = (CpInfo) obj;
        // Calling getClass() throws NullPointerException for a null object before any output is
        // started.
        cpInfo.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter c = encoder.beginStructure(serialDescriptor);
        // Optional fields are only written when set or when defaults must be encoded
        if (c.shouldEncodeDefaults(serialDescriptor) || cpInfo.cpId != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, cpInfo.cpId);
        }
        // cpName, category and subCategory are non-null elements, so they are always written, with
        // no default check.
        c.encodeStringElement(serialDescriptor, 1, cpInfo.cpName);
        c.encodeStringElement(serialDescriptor, 2, cpInfo.category);
        c.encodeStringElement(serialDescriptor, 3, cpInfo.subCategory);
        if (c.shouldEncodeDefaults(serialDescriptor) || cpInfo.cpClassId != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, cpInfo.cpClassId);
        }
        c.encodeBooleanElement(serialDescriptor, 5, cpInfo.showSubscriberCount);
        if (c.shouldEncodeDefaults(serialDescriptor) || cpInfo.subscriberCount != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, cpInfo.subscriberCount);
        }
        c.encodeBooleanElement(serialDescriptor, 7, cpInfo.useMainNews);
        c.encodeBooleanElement(serialDescriptor, 8, cpInfo.isOutlink);
        if (c.shouldEncodeDefaults(serialDescriptor) || cpInfo.iconImgUrl != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, cpInfo.iconImgUrl);
        }
        c.encodeStringElement(serialDescriptor, 10, cpInfo.backgroundColor);
        c.encodeStringElement(serialDescriptor, 11, cpInfo.cpChannelHome);
        c.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // CpInfo has no type parameters, so there are no serializers to report.
        return EmptyArray.SERIALIZERS;
    }
}
