/*
 * Converts the breaking-news attributes model to and from a structured encoding with two nullable
 * string elements: rollingIntervalSec at index 0 and minDisplayCount at index 1. deserialize
 * collects the elements in any order, records which ones were present in a bitmask and builds the
 * model from that mask and the two values. serialize reads both fields first, then writes only the
 * non-null ones unless the encoder asks for defaults. The one descriptor from the static block is
 * used for every call.
 */
package unnamed;

public final class HomeFeedSlotIssueBreakingNewsAttributesSerializer implements GeneratedModelSerializer {
    public static final HomeFeedSlotIssueBreakingNewsAttributesSerializer INSTANCE;
    private static final ModelDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // receives this serializer.
        HomeFeedSlotIssueBreakingNewsAttributesSerializer serializer = new HomeFeedSlotIssueBreakingNewsAttributesSerializer();
        INSTANCE = serializer;
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.issue.HomeFeedSlotIssueBreakingNewsItemApiModel.Attributes", serializer, 2);
        generatedDescriptor.addElement("rollingIntervalSec", true);
        generatedDescriptor.addElement("minDisplayCount", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ModelSerializer[] childSerializers() {
        TextSerializer textSerializer = TextSerializer.INSTANCE;
        // Both elements share one text serializer wrapped as nullable; the array order matches
        // element indices 0 and 1.
        return new ModelSerializer[]{BuiltinSerializers.nullable(textSerializer), BuiltinSerializers.nullable(textSerializer)};
    }

    @Override
    public final Object deserialize(ModelDecoder decoder) {
        ModelDescriptor serialDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String minDisplayCount = null;
        int seen = 0;
        String rollingIntervalSec = null;
        // The loop ends when the decoder returns -1. For input containing only rollingIntervalSec,
        // seen becomes 1 and minDisplayCount stays null.
        while (reading) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                rollingIntervalSec = (String) structureDecoder.decodeNullableElement(serialDescriptor, 0, TextSerializer.INSTANCE, rollingIntervalSec);
                seen |= 1;
            } else {
                // An index outside 0 and 1 is reported, and the method returns null without
                // closing the structure.
                if (index != 1) {
                    UnknownFields.report(index);
                    return null;
                }
                minDisplayCount = (String) structureDecoder.decodeNullableElement(serialDescriptor, 1, TextSerializer.INSTANCE, minDisplayCount);
                seen |= 2;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        return new HomeFeedSlotIssueBreakingNewsAttributes(seen, rollingIntervalSec, minDisplayCount);
    }

    @Override
    public final ModelDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ModelEncoder encoder, Object obj) {
        HomeFeedSlotIssueBreakingNewsAttributes attributes = (HomeFeedSlotIssueBreakingNewsAttributes) obj;
        // getClass throws NullPointerException for a null model before the encoder is touched.
        attributes.getClass();
        String minDisplayCount = attributes.minDisplayCount;
        String rollingIntervalSec = attributes.rollingIntervalSec;
        ModelDescriptor serialDescriptor = descriptor;
        ElementWriter elementWriter = encoder.beginStructure(serialDescriptor);
        // Each element is written only when non-null or when the encoder wants defaults, so a
        // model with both values null and no defaults requested produces an empty structure.
        if (elementWriter.shouldEncodeDefault(serialDescriptor) || rollingIntervalSec != null) {
            elementWriter.encodeNullableElement(serialDescriptor, 0, TextSerializer.INSTANCE, rollingIntervalSec);
        }
        if (elementWriter.shouldEncodeDefault(serialDescriptor) || minDisplayCount != null) {
            elementWriter.encodeNullableElement(serialDescriptor, 1, TextSerializer.INSTANCE, minDisplayCount);
        }
        elementWriter.endStructure(serialDescriptor);
    }

    @Override
    public final ModelSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
