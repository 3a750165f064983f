/*
 * Converts BotAccordionContentDbModel to and from a structured encoding of six elements: title,
 * description, slots, moreInfo, botMenus and scenarioId, in that index order. deserialize reads
 * elements in whatever order the decoder reports them, records each index it sees in a bitmask,
 * and hands the values plus the mask to the model's constructor. serialize writes them back by
 * index. The static descriptor defines the names, indices and optional flags that both directions
 * and childSerializers rely on.
 */
package unnamed;

import java.util.List;

public final class BotAccordionContentDbModelSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;

    /**
     * INSTANCE is initialized before the static block runs, so the descriptor receives a non-null
     * owner.
     */
    public static final BotAccordionContentDbModelSerializer INSTANCE = new BotAccordionContentDbModelSerializer();

    @Override
    public final Serializer[] childSerializers() {
        // Lists element serializers in descriptor index order; slots uses the model's lazily
        // created serializer at position 2, and description, moreInfo and botMenus accept null.
        return new Serializer[]{StringSerializer.INSTANCE, BuiltinSerializers.nullable(BotDescriptionDbModelSerializer.INSTANCE), 
			(Serializer) BotAccordionContentDbModel.lazySerializers[2].getValue(), 
			BuiltinSerializers.nullable(BotMoreInfoDbModelSerializer.INSTANCE), 
			BuiltinSerializers.nullable(BotMenusDbModelSerializer.INSTANCE), 
			StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = BotAccordionContentDbModelSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        String str = null;
		BotDescriptionDbModel description = null;
		List list = null;
		BotMoreInfoDbModel moreInfo = null;
		BotMenusDbModel botMenus = null;
		String str3 = null;
        // Presence mask: bit 1<<index is set for each element decoded. For example, title, slots,
        // moreInfo and scenarioId alone give 1|4|8|32 = 45.
        int i = 0;
        while (z) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 means the decoder has no more elements, so the loop ends with the mask
                // holding what was seen.
                case -1:
                    z = false;
                    break;
                case 0:
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    description = (BotDescriptionDbModel) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BotDescriptionDbModelSerializer.INSTANCE, description);
                    i |= 2;
                    break;
                case 2:
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (Serializer) BotAccordionContentDbModel.lazySerializers[2].getValue(), list);
                    i |= 4;
                    break;
                case 3:
                    moreInfo = (BotMoreInfoDbModel) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BotMoreInfoDbModelSerializer.INSTANCE, moreInfo);
                    i |= 8;
                    break;
                case 4:
                    botMenus = (BotMenusDbModel) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, BotMenusDbModelSerializer.INSTANCE, botMenus);
                    i |= 16;
                    break;
                case 5:
                    str3 = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                // Any index outside 0..5 is reported as an unknown field.
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        // Closes the structure opened by beginStructure, after the loop and before the model is
        // built.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes along with the values so the constructor can tell missing elements from
        // elements that were decoded as null.
        return new BotAccordionContentDbModel(i, str, description, list, moreInfo, botMenus, str3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BotAccordionContentDbModel botAccordionContentDbModel = (BotAccordionContentDbModel) obj;
        SerialDescriptor serialDescriptor = BotAccordionContentDbModelSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String str = botAccordionContentDbModel.title;
		BotMenusDbModel botMenus = botAccordionContentDbModel.botMenus;
		String str2 = botAccordionContentDbModel.scenarioId;
		BotMoreInfoDbModel moreInfo = botAccordionContentDbModel.moreInfo;
		List list = botAccordionContentDbModel.slots;
		BotDescriptionDbModel description = botAccordionContentDbModel.description;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, str);
        // description and botMenus, the two optional elements, are skipped when null unless the
        // encoder asks for defaults. moreInfo is nullable but is written every time, even as null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || description != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BotDescriptionDbModelSerializer.INSTANCE, description);
        }
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (Serializer) BotAccordionContentDbModel.lazySerializers[2].getValue(), list);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, BotMoreInfoDbModelSerializer.INSTANCE, moreInfo);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || botMenus != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, BotMenusDbModelSerializer.INSTANCE, botMenus);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 5, str2);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.INSTANCE;
    }

    static {
        // Builds a descriptor of six elements; the flag marks description and botMenus as
        // optional, matching the two elements that serialize may skip.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.database.bot.model.BotAccordionContentDbModel", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("slots", false);
        pluginGeneratedSerialDescriptor.addElement("moreInfo", false);
        pluginGeneratedSerialDescriptor.addElement("botMenus", true);
        pluginGeneratedSerialDescriptor.addElement("scenarioId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
