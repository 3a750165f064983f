/*
 * Converts HomeFeedSlotAnchorApiModel to and from a three-element structure: nullable name and
 * code, plus a non-null uiType string. One shared instance and its descriptor are built once in
 * the static block. Decoding reads elements in any order and records which ones appeared in a bit
 * mask. Encoding leaves out elements that hold null or the anchor type string, unless the d check
 * says otherwise.
 */
package unnamed;

public final class HomeFeedSlotAnchorSerializer implements GeneratedSerializer {

    public static final HomeFeedSlotAnchorSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        HomeFeedSlotAnchorSerializer homeFeedSlotAnchorSerializer = new HomeFeedSlotAnchorSerializer();
        INSTANCE = homeFeedSlotAnchorSerializer;
        // The 3 is the element count; the name, code and uiType elements below must be added in
        // this order so their indices match 0, 1 and 2 in deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotAnchorApiModel", homeFeedSlotAnchorSerializer, 3);
        // The true flag marks the element as optional, so input may leave it out without a
        // missing-field error.
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("uiType", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order follows the element indices: two nullable strings for name and code, then a
        // plain string for uiType.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // The composite decoder opened here must be closed with endStructure after the loop.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        Object name = null;
        Object code = null;
        int seenMask = 0;
        Object uiType = null;
        while (decoding) {
            // Elements arrive in whatever order the input has them; -1 means no elements are left.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    name = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                    // Bits 1, 2 and 4 mark name, code and uiType as seen; input holding only
                    // uiType ends with seenMask = 4.
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    code = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, code);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    uiType = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else {
                    // An index outside 0 to 2 raises the unknown-field error, so the return below
                    // is never reached.
                    SerializerErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            } else {
                decoding = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask is passed to the model constructor along with the values so it can tell which
        // of the three elements were present.
        return new HomeFeedSlotAnchorApiModel((String) name, seenMask, (String) code, (String) uiType);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HomeFeedSlotAnchorApiModel homeFeedSlotAnchorApiModel = (HomeFeedSlotAnchorApiModel) obj;
        // The call fails with a NullPointerException if obj is null, before any output is written.
        homeFeedSlotAnchorApiModel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null name is skipped unless the d check on the descriptor is true; the same rule
        // applies to code below.
        if (beginStructure.d(serialDescriptor) || homeFeedSlotAnchorApiModel.name != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, homeFeedSlotAnchorApiModel.name);
        }
        if (beginStructure.d(serialDescriptor) || homeFeedSlotAnchorApiModel.code != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, homeFeedSlotAnchorApiModel.code);
        }
        // A uiType equal to "FEED_SLOT_ANCHOR" is not written unless the d check is true; any
        // other value is always written.
        if (beginStructure.d(serialDescriptor) || !Intrinsics.areEqual((Object) homeFeedSlotAnchorApiModel.uiType, (Object) "FEED_SLOT_ANCHOR")) {
            beginStructure.encodeStringElement(serialDescriptor, 2, homeFeedSlotAnchorApiModel.uiType);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
