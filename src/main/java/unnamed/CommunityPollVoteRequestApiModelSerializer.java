/*
 * Writes and reads the poll vote request model as a structure with one required string element,
 * itemId, at index 0. Serializing opens a structure, encodes the string and closes it.
 * Deserializing loops over element indexes until the decoder signals the end, then builds the
 * model from what was read. The static descriptor is shared by both paths, so its element order
 * must match the indexes the encoder and decoder use.
 */
package unnamed;

public final class CommunityPollVoteRequestApiModelSerializer implements PluginSerializer {
    public static final CommunityPollVoteRequestApiModelSerializer INSTANCE = new CommunityPollVoteRequestApiModelSerializer();
    private static final ElementDescriptor descriptor;

    static {
        // The last argument declares one element; false on itemId marks it as not optional.
        GeneratedElementDescriptor pluginGeneratedSerialDescriptor = new GeneratedElementDescriptor("net.daum.android.daum.core.network.model.community.request.CommunityPollVoteRequestApiModel", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("itemId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public ValueSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public ValueSerializer[] childSerializers() {
        // One entry per element, in descriptor order: itemId uses the string serializer.
        return new ValueSerializer[]{StringValueSerializer.INSTANCE};
    }

    @Override
    public ElementDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        CommunityPollVoteRequestApiModel communityPollVoteRequestApiModel = (CommunityPollVoteRequestApiModel) value;
        ElementDescriptor serialDescriptor = descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        structureEncoder.encodeStringElement(serialDescriptor, 0, communityPollVoteRequestApiModel.itemId);
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        ElementDescriptor serialDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String str = null;
        int seenMask = 0;
        // Indexes arrive in whatever order the input gives, and -1 means no elements remain; if
        // itemId appears twice, the later value wins.
        while (reading) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                // Any index other than 0 is treated as an unknown field.
                SerializationErrors.unknownField(index);
                return null;
            } else {
                str = structureDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // seenMask has bit 0 set only if itemId was read; if it never was, str stays null and the
        // mask is 0, and both are handed to the model's constructor.
        return new CommunityPollVoteRequestApiModel(seenMask, str);
    }
}
