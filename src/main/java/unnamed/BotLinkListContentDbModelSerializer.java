/*
 * Converts BotLinkListContentDbModel to and from a structured encoding with a fixed nine-element
 * layout: title, description, linkType, links, quickReplies, moreInfo, quickReply, botMenus and
 * scenarioId, at indexes 0 to 8. The static block builds the shared descriptor once, and every
 * method reads or writes elements by those indexes, so childSerializers, deserialize and serialize
 * must keep the same order. Decoding collects the values plus a bitmask of which elements appeared
 * and hands both to the model constructor. Encoding always writes the five required elements, and
 * writes the four optional ones only when non-null or when the format asks for defaults.
 */
package unnamed;

import java.util.List;

public final class BotLinkListContentDbModelSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the descriptor below is created with it as its serializer.
     */
    public static final BotLinkListContentDbModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BotLinkListContentDbModelSerializer botLinkListContentDbModelSerializer = new BotLinkListContentDbModelSerializer();
        INSTANCE = botLinkListContentDbModelSerializer;
        // The element count of 9 must match the addElement calls below. The true flag marks
        // description, moreInfo, quickReply and botMenus as optional, so input may leave them out.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.database.bot.model.BotLinkListContentDbModel", botLinkListContentDbModelSerializer, 9);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("linkType", false);
        pluginGeneratedSerialDescriptor.addElement("links", false);
        pluginGeneratedSerialDescriptor.addElement("quickReplies", false);
        pluginGeneratedSerialDescriptor.addElement("moreInfo", true);
        pluginGeneratedSerialDescriptor.addElement("quickReply", true);
        pluginGeneratedSerialDescriptor.addElement("botMenus", true);
        pluginGeneratedSerialDescriptor.addElement("scenarioId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Entries 3 and 4 of the model's lazy serializer array supply the serializers for the
        // links and quickReplies lists. The other slots are built here, with nullable wrappers for
        // the four optional elements.
        KSerializerLazy[] kSerializerLazyArr = BotLinkListContentDbModel.CHILD_SERIALIZERS;
        return new Serializer[]{StringSerializer.INSTANCE, BuiltinSerializers.nullable(BotDescriptionSerializer.INSTANCE), BotLinkTypeSerializer.INSTANCE, (Serializer) kSerializerLazyArr[3].getValue(), (Serializer) kSerializerLazyArr[4].getValue(), BuiltinSerializers.nullable(MoreInfoSerializer.INSTANCE), BuiltinSerializers.nullable(QuickReplySerializer.INSTANCE), BuiltinSerializers.nullable(BotMenusDbModelSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Elements come in whatever order the decoder reports, so each is held in a local until
        // the -1 end marker stops the loop.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializerLazy[] kSerializerLazyArr = BotLinkListContentDbModel.CHILD_SERIALIZERS;
        boolean reading = true;
        BotMenusDbModel botMenusDbModel = null;
        String title = null;
        BotDescription botDescription = null;
        String linkType = null;
        List links = null;
        List quickReplies = null;
        MoreInfo moreInfo = null;
        QuickReply quickReply = null;
        String scenarioId = null;
        // Bit i is set when element i is read. For example, reading only title, linkType and
        // scenarioId leaves 1 | 4 | 256 = 261.
        int seenMask = 0;
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    // The current local is passed as the previous value, which only matters if the
                    // same element shows up twice.
                    botDescription = (BotDescription) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BotDescriptionSerializer.INSTANCE, botDescription);
                    seenMask |= 2;
                    continue;
                case 2: {
                    // linkType is kept as a plain String, so it is wrapped in BotLinkType to feed
                    // the decoder and unwrapped through its value field afterward.
                    BotLinkType botLinkType = (BotLinkType) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, BotLinkTypeSerializer.INSTANCE, linkType != null ? new BotLinkType(linkType) : null);
                    linkType = botLinkType != null ? botLinkType.value : null;
                    seenMask |= 4;
                    continue;
                }
                case 3:
                    links = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (Serializer) kSerializerLazyArr[3].getValue(), links);
                    seenMask |= 8;
                    continue;
                case 4:
                    quickReplies = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (Serializer) kSerializerLazyArr[4].getValue(), quickReplies);
                    seenMask |= 16;
                    continue;
                case 5:
                    moreInfo = (MoreInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, MoreInfoSerializer.INSTANCE, moreInfo);
                    seenMask |= 32;
                    continue;
                case 6:
                    quickReply = (QuickReply) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, QuickReplySerializer.INSTANCE, quickReply);
                    seenMask |= 64;
                    continue;
                case 7:
                    botMenusDbModel = (BotMenusDbModel) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, BotMenusDbModelSerializer.INSTANCE, botMenusDbModel);
                    seenMask |= 128;
                    continue;
                case 8:
                    scenarioId = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                    seenMask |= 256;
                    continue;
                default:
                    // An index outside 0 to 8 is reported through unknownField; the null return is
                    // reached only if that call returns.
                    SerializationErrors.unknownField(decodeElementIndex);
                    return null;
            }
        }
        // endStructure runs only after the end marker. The mask goes to the constructor alongside
        // the values, so it sees which elements were never read.
        compositeDecoder.endStructure(serialDescriptor);
        return new BotLinkListContentDbModel(seenMask, title, botDescription, linkType, links, quickReplies, moreInfo, quickReply, botMenusDbModel, scenarioId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BotLinkListContentDbModel botLinkListContentDbModel = (BotLinkListContentDbModel) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter beginStructure = encoder.beginStructure(serialDescriptor);
        KSerializerLazy[] kSerializerLazyArr = BotLinkListContentDbModel.CHILD_SERIALIZERS;
        String title = botLinkListContentDbModel.title;
        BotMenusDbModel botMenusDbModel = botLinkListContentDbModel.botMenus;
        QuickReply quickReply = botLinkListContentDbModel.quickReply;
        MoreInfo moreInfo = botLinkListContentDbModel.moreInfo;
        BotDescription botDescription = botLinkListContentDbModel.description;
        beginStructure.encodeStringElement(serialDescriptor, 0, title);
        // Optional elements are skipped when null unless the format asks for defaults. In that
        // case a decoder never sees index 1, and its seenMask bit 2 stays clear.
        if (beginStructure.shouldEncodeDefaults(serialDescriptor) || botDescription != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, BotDescriptionSerializer.INSTANCE, botDescription);
        }
        // The String linkType is rewrapped in BotLinkType because element 2 is declared with
        // BotLinkTypeSerializer.
        beginStructure.encodeSerializableElement(serialDescriptor, 2, BotLinkTypeSerializer.INSTANCE, new BotLinkType(botLinkListContentDbModel.linkType));
        beginStructure.encodeSerializableElement(serialDescriptor, 3, (Serializer) kSerializerLazyArr[3].getValue(), botLinkListContentDbModel.links);
        beginStructure.encodeSerializableElement(serialDescriptor, 4, (Serializer) kSerializerLazyArr[4].getValue(), botLinkListContentDbModel.quickReplies);
        if (beginStructure.shouldEncodeDefaults(serialDescriptor) || moreInfo != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, MoreInfoSerializer.INSTANCE, moreInfo);
        }
        if (beginStructure.shouldEncodeDefaults(serialDescriptor) || quickReply != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, QuickReplySerializer.INSTANCE, quickReply);
        }
        if (beginStructure.shouldEncodeDefaults(serialDescriptor) || botMenusDbModel != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, BotMenusDbModelSerializer.INSTANCE, botMenusDbModel);
        }
        // scenarioId is required, so it is written even when every optional element before it was
        // skipped.
        beginStructure.encodeStringElement(serialDescriptor, 8, botLinkListContentDbModel.scenarioId);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // Returns the shared empty array, so no type-parameter serializers are offered.
        return EmptyArray.EMPTY;
    }
}
