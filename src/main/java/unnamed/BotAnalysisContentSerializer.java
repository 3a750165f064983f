/*
 * Converts a BotAnalysisContentDbModel to and from a structure of five elements: title,
 * description, analyses, botMenus and scenarioId. A single shared INSTANCE holds a descriptor that
 * the static block builds once. deserialize and serialize both walk that descriptor by element
 * index, and childSerializers lists the serializer for each index in the same order. The analyses
 * list uses a lazily created serializer taken from slot 2 of
 * BotAnalysisContentDbModel.serializers, so all three methods must keep reading that same slot.
 */
package unnamed;

import java.util.List;

public final class BotAnalysisContentSerializer implements GeneratedSerializer {
    public static final BotAnalysisContentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    static {
        INSTANCE = new BotAnalysisContentSerializer();
        // The final argument 5 is the element count, and the addElement calls below must match it.
        // Their order fixes the indices 0 to 4 used throughout this class. The second addElement
        // argument marks description and botMenus as optional and the other three as required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.database.bot.model.BotAnalysisContentDbModel", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("analyses", false);
        pluginGeneratedSerialDescriptor.addElement("botMenus", true);
        pluginGeneratedSerialDescriptor.addElement("scenarioId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must follow the descriptor's indices. description and botMenus are wrapped as
        // nullable so a null value can be written and read back; title, analyses and scenarioId
        // are not.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BotDescriptionSerializer.INSTANCE), (KSerializer) BotAnalysisContentDbModel.serializers[2].getValue(), BuiltinSerializersKt.getNullable(BotMenusDbModelSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] kSerializerLazyArr = BotAnalysisContentDbModel.serializers;
        String str = null;
        // The loop runs until decodeElementIndex returns -1. Elements may arrive in any order, and
        // each one is stored in its local variable and flagged in the bitmask i.
        boolean z = true;
        // i collects one bit per decoded element: 1 for title, 2 for description, 4 for analyses,
        // 8 for botMenus and 16 for scenarioId. It is passed to the constructor together with the
        // values. For input holding only title, analyses and scenarioId, i ends as 1|4|16 = 21 and
        // description and botMenus stay null.
        int i = 0;
        String str2 = null;
        BotAnalysisDescription botAnalysisDescription = null;
        List list = null;
        BotMenusDbModel botMenusDbModel = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    botAnalysisDescription = (BotAnalysisDescription) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, BotDescriptionSerializer.INSTANCE, botAnalysisDescription);
                    i |= 2;
                    break;
                case 2:
                    // The current list is passed back as the previous value, so a repeated
                    // analyses element is decoded with the earlier result available.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) kSerializerLazyArr[2].getValue(), list);
                    i |= 4;
                    break;
                case 3:
                    botMenusDbModel = (BotMenusDbModel) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, BotMenusDbModelSerializer.INSTANCE, botMenusDbModel);
                    i |= 8;
                    break;
                case 4:
                    str = beginStructure.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 is reported through throwUnknownField instead of
                    // being skipped.
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new BotAnalysisContentDbModel(i, str2, botAnalysisDescription, list, botMenusDbModel, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BotAnalysisContentDbModel botAnalysisContentDbModel = (BotAnalysisContentDbModel) obj;
        // Calling getClass makes a null argument fail with NullPointerException before anything is
        // written.
        botAnalysisContentDbModel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] kSerializerLazyArr = BotAnalysisContentDbModel.serializers;
        beginStructure.encodeStringElement(serialDescriptor, 0, botAnalysisContentDbModel.title);
        // description is written only when d(...) returns true for this descriptor or the value is
        // non-null; otherwise the element is left out, which its optional flag allows when reading
        // back. botMenus follows the same rule below, while the three required elements are always
        // written.
        if (beginStructure.d(serialDescriptor) || botAnalysisContentDbModel.description != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, BotDescriptionSerializer.INSTANCE, botAnalysisContentDbModel.description);
        }
        beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) kSerializerLazyArr[2].getValue(), botAnalysisContentDbModel.analyses);
        if (beginStructure.d(serialDescriptor) || botAnalysisContentDbModel.botMenus != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, BotMenusDbModelSerializer.INSTANCE, botAnalysisContentDbModel.botMenus);
        }
        beginStructure.encodeStringElement(serialDescriptor, 4, botAnalysisContentDbModel.scenarioId);
        beginStructure.endStructure(serialDescriptor);
    }
}
