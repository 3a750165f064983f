/*
 * Reads and writes the community interests feed section as a four-element structure: id,
 * sectionType and title as strings, and metadata through the section metadata serializer. A single
 * descriptor, built once in the static block, fixes the element names and indices that
 * childSerializers, deserialize and serialize all rely on.
 */
package unnamed;

public final class CommunityInterestsFeedsSerializer implements GeneratedSerializer {
    public static final CommunityInterestsFeedsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CommunityInterestsFeedsSerializer communityInterestsFeedsSerializer = new CommunityInterestsFeedsSerializer();
        INSTANCE = communityInterestsFeedsSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.community.CommunityFeedSectionsResultApiModel.CommunityInterestsFeeds", communityInterestsFeedsSerializer, 4);
        // The false flag marks each element as not optional, so all four are expected in the
        // input.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("sectionType", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("metadata", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array order must match element indices 0 to 3 in the descriptor.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, SectionMetadataSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        String id = null;
        CommunityFeedMetadataApiModel communityFeedMetadataApiModel = null;
        String sectionType = null;
        String title = null;
        boolean reading = true;
        // Bit mask of decoded elements, one bit per index; reading all four gives 1|2|4|8 = 15,
        // which the model constructor receives along with the values.
        int seen = 0;
        while (reading) {
            int index = c.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = c.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                sectionType = c.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                title = c.decodeStringElement(serialDescriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                communityFeedMetadataApiModel = (CommunityFeedMetadataApiModel) c.x(serialDescriptor, 3, SectionMetadataSerializer.INSTANCE, communityFeedMetadataApiModel);
                seen |= 8;
            } else {
                // Any index outside 0 to 3 leaves the loop by returning null instead of building a
                // model.
                mj7.b(index);
                return null;
            }
        }
        // endStructure runs only after the loop ends normally; the unknown-index path returns
        // before reaching it.
        c.endStructure(serialDescriptor);
        return new CommunityInterestsFeeds(seen, id, sectionType, title, communityFeedMetadataApiModel);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CommunityInterestsFeeds communityInterestsFeeds = (CommunityInterestsFeeds) obj;
        // getClass throws on a null argument before any encoding starts.
        communityInterestsFeeds.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDescriptor);
        // Elements are written in descriptor order, matching the indices deserialize reads.
        c.encodeStringElement(serialDescriptor, 0, communityInterestsFeeds.id);
        c.encodeStringElement(serialDescriptor, 1, communityInterestsFeeds.sectionType);
        c.encodeStringElement(serialDescriptor, 2, communityInterestsFeeds.title);
        c.j(serialDescriptor, 3, SectionMetadataSerializer.INSTANCE, communityInterestsFeeds.metadata);
        c.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so this is empty.
        return EmptyArray.SERIALIZERS;
    }
}
