/*
 * Reads and writes a four-field feed item through a shared static descriptor. deserialize loops
 * over element indexes, collecting each value plus a presence bitmask that the model constructor
 * receives; serialize writes fields in index order, skipping those equal to their defaults unless
 * the writer asks for defaults. childSerializers gives the per-field codecs in the same index
 * order.
 */
package unnamed;

public final class HomeFeedSlotIssueBreakingNewsItemSerializer implements ModelSerializer {
    public static final HomeFeedSlotIssueBreakingNewsItemSerializer instance = new HomeFeedSlotIssueBreakingNewsItemSerializer();
    private static final Descriptor descriptor;

    static {
        // Element order here fixes the indexes 0 to 3 used by deserialize, serialize and
        // childSerializers.
        GeneratedDescriptor generated = new GeneratedDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.issue.HomeFeedSlotIssueBreakingNewsItemApiModel", instance, 4);
        generated.addElement("name", true);
        generated.addElement("code", true);
        generated.addElement("uiType", true);
        generated.addElement("FEED_SLOT_ISSUE_B_NEWS", true);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(ValueDecoder cls) {
        Descriptor descriptor = HomeFeedSlotIssueBreakingNewsItemSerializer.descriptor;
        StructureDecoder composite = cls.beginStructure(descriptor);
        boolean stop = true;
        int flags = 0;
        String name = null;
        String code = null;
        String uiType = null;
        UiContent breakingNews = null;
        // Reads until decodeElementIndex returns -1; each case ORs a bit into flags, 1 for name
        // through 8 for the last field, so a payload with only code and uiType yields 6.
        while (stop) {
            int memberIndex = composite.decodeElementIndex(descriptor);
            switch (memberIndex) {
                case -1:
                    stop = false;
                    break;
                case 0:
                    name = (String) composite.decodeNullableElement(descriptor, 0, StringCodec.INSTANCE, name);
                    flags |= 1;
                    break;
                case 1:
                    code = (String) composite.decodeNullableElement(descriptor, 1, StringCodec.INSTANCE, code);
                    flags |= 2;
                    break;
                case 2:
                    // uiType is read as a non-null string, unlike the other three fields.
                    uiType = composite.decodeStringElement(descriptor, 2);
                    flags |= 4;
                    break;
                case 3:
                    breakingNews = (UiContent) composite.decodeNullableElement(descriptor, 3, UiContentSerializer.INSTANCE, breakingNews);
                    flags |= 8;
                    break;
                // Any index outside 0 to 3 goes to FieldErrors.unknownIndex and returns null
                // without calling endStructure.
                default:
                    FieldErrors.unknownIndex(memberIndex);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        return new HomeFeedSlotIssueBreakingNewsItemApiModel(flags, name, code, uiType, breakingNews);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder cls, Object obj) {
        HomeFeedSlotIssueBreakingNewsItemApiModel value = (HomeFeedSlotIssueBreakingNewsItemApiModel) obj;
        // getClass throws NullPointerException when obj is null, before any output begins.
        value.getClass();
        Descriptor descriptor = HomeFeedSlotIssueBreakingNewsItemSerializer.descriptor;
        ElementWriter writer = cls.beginStructure(descriptor);
        String name = value.name;

        if (writer.shouldWriteDefault(descriptor) || name != null) {
            writer.writeNullableSerializable(descriptor, 0, StringCodec.INSTANCE, name);
        }
        String code = value.code;

        if (writer.shouldWriteDefault(descriptor) || code != null) {
            writer.writeNullableSerializable(descriptor, 1, StringCodec.INSTANCE, code);
        }
        // uiType is skipped when it equals the constant default, the other fields when null; a
        // null name with defaults off writes nothing for index 0.
        if (writer.shouldWriteDefault(descriptor) || !UiComposablesKt.areEqual(value.uiType, "FEED_SLOT_ISSUE_B_NEWS")) {
            writer.writeString(descriptor, 2, value.uiType);
        }
        UiContent uiContent = value.breakingNews;

        if (writer.shouldWriteDefault(descriptor) || uiContent != null) {
            writer.writeNullableSerializable(descriptor, 3, UiContentSerializer.INSTANCE, uiContent);
        }
        writer.endStructure(descriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final Serializer[] childSerializers() {
        // One shared string codec serves three slots; only uiType's slot is left non-nullable.
        StringCodec stringDefault = StringCodec.INSTANCE;
        return new Serializer[]{SerializerUtils.nullable(stringDefault), SerializerUtils.nullable(stringDefault), stringDefault, SerializerUtils.nullable(UiContentSerializer.INSTANCE)};
    }
}
