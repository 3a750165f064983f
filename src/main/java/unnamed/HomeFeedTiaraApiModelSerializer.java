/*
 * Converts Tiara objects to and from an encoded structure of five optional, nullable elements:
 * eventMeta, eventClickMeta, eventCustomProps, tiaraViewContents and viewCustomProps, at indices 0
 * to 4 in that order. One shared INSTANCE owns the descriptor, which the static block builds once.
 * deserialize and serialize both address elements by those indices and use the same child
 * serializers, two of which come lazily from Tiara.$childSerializers. Decoding records which
 * elements were present in a bitmask passed to the Tiara constructor, and encoding leaves out null
 * elements unless the format asks for defaults.
 */
package unnamed;

import java.util.Map;

public final class HomeFeedTiaraApiModelSerializer implements GeneratedSerializer {
    public static final HomeFeedTiaraApiModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HomeFeedTiaraApiModelSerializer homeFeedTiaraApiModelSerializer = new HomeFeedTiaraApiModelSerializer();
        INSTANCE = homeFeedTiaraApiModelSerializer;
        // The final argument, 5, is the element count and must match the addElement calls below;
        // true marks each element optional, so it may be missing from the input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.common.HomeFeedTiaraApiModel", homeFeedTiaraApiModelSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("eventMeta", true);
        pluginGeneratedSerialDescriptor.addElement("eventClickMeta", true);
        pluginGeneratedSerialDescriptor.addElement("eventCustomProps", true);
        pluginGeneratedSerialDescriptor.addElement("tiaraViewContents", true);
        pluginGeneratedSerialDescriptor.addElement("viewCustomProps", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        KSerializerLazy[] kSerializerLazyArr = Tiara.$childSerializers;
        // Order must match the element indices, and each serializer is wrapped as nullable so null
        // values round-trip; slots 2 and 4 are the map serializers that Tiara holds lazily.
        return new Serializer[]{SerializerExtensions.nullable(EventMetaSerializer.INSTANCE), SerializerExtensions.nullable(EventClickMetaSerializer.INSTANCE), SerializerExtensions.nullable((Serializer) kSerializerLazyArr[2].getValue()), SerializerExtensions.nullable(TiaraViewContentsSerializer.INSTANCE), SerializerExtensions.nullable((Serializer) kSerializerLazyArr[4].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializerLazy[] kSerializerLazyArr = Tiara.$childSerializers;
        // i collects presence bits, with bit n set once element n has been read; i2 keeps the loop
        // running until the decoder returns -1.
        int i = 0;
        int i2 = 1;
        EventClickMeta eventClickMeta = null;
        EventMeta eventMeta = null;
        Map map = null;
        TiaraViewContents2 tiaraViewContents2 = null;
        Map map2 = null;
        while (i2 != 0) {
            // Elements may arrive in any order or more than once; each read is handed the value
            // decoded so far for that slot.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                i2 = 0;
            } else if (decodeElementIndex == 0) {
                eventMeta = (EventMeta) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, EventMetaSerializer.INSTANCE, eventMeta);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                eventClickMeta = (EventClickMeta) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, EventClickMetaSerializer.INSTANCE, eventClickMeta);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                map = (Map) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (Serializer) kSerializerLazyArr[2].getValue(), map);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                tiaraViewContents2 = (TiaraViewContents2) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, TiaraViewContentsSerializer.INSTANCE, tiaraViewContents2);
                i |= 8;
            } else if (decodeElementIndex != 4) {
                // Any index other than -1 and 0 to 4 is passed to unknownField, after which this
                // method returns null.
                SerializationErrors.unknownField(decodeElementIndex);
                return null;
            } else {
                map2 = (Map) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (Serializer) kSerializerLazyArr[4].getValue(), map2);
                i |= 16;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The presence mask goes first, next to the five values. Example: input holding only
        // eventMeta and tiaraViewContents leaves i = 1 | 8 = 9.
        return new Tiara(i, eventMeta, eventClickMeta, map, tiaraViewContents2, map2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Tiara tiara = (Tiara) obj;
        // Throws for a null object before any output is written.
        tiara.getClass();
        Map map = tiara.viewCustomProps;
        TiaraViewContents2 tiaraViewContents2 = tiara.tiaraViewContents;
        Map map2 = tiara.eventCustomProps;
        EventClickMeta eventClickMeta = tiara.eventClickMeta;
        EventMeta eventMeta = tiara.eventMeta;
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter beginStructure = encoder.beginStructure(serialDescriptor);
        KSerializerLazy[] kSerializerLazyArr = Tiara.$childSerializers;
        // Each element is written only when the format wants defaults or the value is non-null.
        // The locals map and map2 are swapped compared with deserialize, yet eventCustomProps
        // still lands at index 2 and viewCustomProps at index 4.
        if (beginStructure.shouldWriteDefault(serialDescriptor) || eventMeta != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 0, EventMetaSerializer.INSTANCE, eventMeta);
        }
        if (beginStructure.shouldWriteDefault(serialDescriptor) || eventClickMeta != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 1, EventClickMetaSerializer.INSTANCE, eventClickMeta);
        }
        if (beginStructure.shouldWriteDefault(serialDescriptor) || map2 != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 2, (Serializer) kSerializerLazyArr[2].getValue(), map2);
        }
        if (beginStructure.shouldWriteDefault(serialDescriptor) || tiaraViewContents2 != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 3, TiaraViewContentsSerializer.INSTANCE, tiaraViewContents2);
        }
        if (beginStructure.shouldWriteDefault(serialDescriptor) || map != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 4, (Serializer) kSerializerLazyArr[4].getValue(), map);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // Tiara takes no type parameters, so no serializers are supplied here.
        return EmptyArray.EMPTY;
    }
}
