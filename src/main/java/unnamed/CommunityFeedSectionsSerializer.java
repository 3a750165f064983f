/*
 * Converts CommunityFeedSectionsResult values to and from a structured encoding that has one
 * element, interestFeeds. The static block builds a one-element descriptor once, and every encode
 * and decode call shares it. Encoding writes the list with the serializer at slot 0 of the result
 * class's lazy child-serializer table. Decoding reads element indices in a loop, records in a
 * bitmask which elements arrived, and passes that mask and the list to the result's constructor.
 */
package unnamed;

import java.util.List;

public final class CommunityFeedSectionsSerializer implements GeneratedSerializer {
    public static final CommunityFeedSectionsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CommunityFeedSectionsSerializer serializer = new CommunityFeedSectionsSerializer();
        INSTANCE = serializer;
        // The last argument is the element count, which is one here and matches the single
        // addElement call below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.community.CommunityFeedSectionsResultApiModel", serializer, 1);
        // false marks interestFeeds as not optional, so an encoding format treats it as required.
        generatedDescriptor.addElement("interestFeeds", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The table entry is lazy, so every call resolves to the same list serializer instead of
        // building a new one.
        KSerializer interestFeedsSerializer = (KSerializer) CommunityFeedSectionsResult.$childSerializers[0].getValue();
        return new KSerializer[] { interestFeedsSerializer };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = CommunityFeedSectionsSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        KSerializerLazy[] serializers = CommunityFeedSectionsResult.$childSerializers;
        int seen1 = 0;
        boolean decoding = true;
        List interestFeeds = null;

        // Reads indices until the decoder returns -1, the end-of-structure marker, so elements can
        // arrive in any order.
        while (decoding) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The previously decoded list is passed as the old value, so if index 0 comes
                    // twice, the second decode receives the first result.
                    interestFeeds = (List) input.decodeSerializableElement(
                            desc,
                            0,
                            (KSerializer) serializers[0].getValue(),
                            interestFeeds
                    );
                    // Bit 0 records that interestFeeds was read; input without it leaves seen1 at
                    // 0.
                    seen1 |= 1;
                    break;
                default:
                    // Index 0 is the only element this descriptor declares, so any other index
                    // besides -1 goes to the unknown-index error path.
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
            }
        }

        // Runs only after the loop has ended through -1, and closes the structure that
        // beginStructure opened.
        input.endStructure(desc);
        return new CommunityFeedSectionsResult(seen1, interestFeeds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommunityFeedSectionsResult self = (CommunityFeedSectionsResult) value;

        SerialDescriptor desc = CommunityFeedSectionsSerializer.descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);

        // The element is written every time, with no skip for a default value.
        out.encodeSerializableElement(desc, 0, (KSerializer) CommunityFeedSectionsResult.$childSerializers[0].getValue(), self.interestFeeds);
        out.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The result class takes no type parameters, so there are no serializers to return.
        return EmptyArray.EMPTY;
    }
}
