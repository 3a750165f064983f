/*
 * Reads and writes a UiContent with two elements, attributes at index 0 and contents at index 1,
 * using one descriptor built in the static initializer. deserialize loops over the element indexes
 * the decoder hands back, fills each field and records which ones appeared in a bitmask that is
 * passed to UiContent. serialize writes attributes only under a condition and contents every time.
 */
package unnamed;

public final class HomeFeedSlotIssueBreakingNewsItemUiSerializer implements zc7 {
    public static final HomeFeedSlotIssueBreakingNewsItemUiSerializer INSTANCE = new HomeFeedSlotIssueBreakingNewsItemUiSerializer();
    private static final jhf descriptor;

    static {
        // The element order here fixes the indexes 0 and 1 that deserialize, serialize and
        // childSerializers all rely on.
        zed descriptorBuilder = new zed("net.daum.android.daum.core.network.model.main.home.feed.slot.issue.HomeFeedSlotIssueBreakingNewsItemApiModel.Ui", HomeFeedSlotIssueBreakingNewsItemUiSerializer.INSTANCE, 2);
        descriptorBuilder.j("attributes", true);
        descriptorBuilder.j("contents", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final iia[] childSerializers() {
        // Array positions match element indexes: the attributes serializer, wrapped, first and the
        // contents serializer second.
        return new iia[]{irl.d(HomeFeedSlotIssueBreakingNewsAttributesSerializer.INSTANCE), HomeFeedSlotIssueBreakingNewsContentsSerializer.INSTANCE};
    }

    @Override
    public final jhf getDescriptor() {
        return HomeFeedSlotIssueBreakingNewsItemUiSerializer.descriptor;
    }

    @Override
    public final iia[] typeParametersSerializers() {
        return gbm.a;
    }

    @Override
    public final Object deserialize(o85 decoder) {
        jhf descriptor = HomeFeedSlotIssueBreakingNewsItemUiSerializer.descriptor;
        t84 input = decoder.c(descriptor);
        boolean reading = true;
        // Bit value 1 marks attributes and 2 marks contents; input holding only contents gives 2,
        // both gives 3.
        int seenFields = 0;
        HomeFeedSlotIssueBreakingNewsAttributes attributes = null;
        HomeFeedSlotIssueBreakingNewsContents contents = null;
        while(reading) {
            int index = input.v(descriptor);
            // An index of -1 ends the loop after all present elements are read.
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                attributes = (HomeFeedSlotIssueBreakingNewsAttributes)input.m(descriptor, 0, HomeFeedSlotIssueBreakingNewsAttributesSerializer.INSTANCE, attributes);
                seenFields |= 1;
            }
            else if(index == 1) {
                contents = (HomeFeedSlotIssueBreakingNewsContents)input.x(descriptor, 1, HomeFeedSlotIssueBreakingNewsContentsSerializer.INSTANCE, contents);
                seenFields |= 2;
            }
            else {
                // An index outside 0 and 1 leaves here and returns null instead of a UiContent.
                mj7.b(index);
                return null;
            }
        }

        // Reached only after the loop ends normally, once both fields have been read or skipped.
        input.b(descriptor);
        return new UiContent(seenFields, attributes, contents);
    }

    @Override
    public final void serialize(a86 encoder, Object value) {
        ((UiContent)value).getClass();
        HomeFeedSlotIssueBreakingNewsAttributes attributes = ((UiContent)value).attributes;
        jhf descriptor = HomeFeedSlotIssueBreakingNewsItemUiSerializer.descriptor;
        u84 output = encoder.c(descriptor);
        // Attributes is written when it is non-null or when the output's check on the descriptor
        // returns true; otherwise it is left out of the output.
        if(output.d(descriptor) || attributes != null) {
            output.p(descriptor, 0, HomeFeedSlotIssueBreakingNewsAttributesSerializer.INSTANCE, attributes);
        }

        output.j(descriptor, 1, HomeFeedSlotIssueBreakingNewsContentsSerializer.INSTANCE, ((UiContent)value).contents);
        output.b(descriptor);
    }
}
