/*
 * Converts BotAnalysisMessageApiModel to and from a kotlinx.serialization structure with four
 * optional elements: title, description, items and botMenus. One descriptor is built once in the
 * static block. It fixes the element names and their indices 0 to 3, which both deserialize and
 * serialize rely on. The items element takes its serializer lazily from slot 2 of
 * BotAnalysisMessageApiModel.lazySerializers, and the other three use fixed serializers, all
 * wrapped as nullable. Decoding records which elements appeared in a bit mask and passes that mask
 * to the model's constructor along with the values.
 */
package unnamed;

import java.util.List;

public final class BotAnalysisMessageApiModelSerializer implements GeneratedSerializer {

    public static final BotAnalysisMessageApiModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BotAnalysisMessageApiModelSerializer serializer = new BotAnalysisMessageApiModelSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "net.daum.android.daum.core.network.model.bot.message.BotAnalysisMessageApiModel",
                serializer, 4);
        // The true flag marks each element optional, so input may omit any of them; the order of
        // these calls sets the indices 0 to 3 used below.
        pluginDescriptor.addElement("title", true);
        pluginDescriptor.addElement("description", true);
        pluginDescriptor.addElement("items", true);
        pluginDescriptor.addElement("botMenus", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers are returned in descriptor order, so entry 2 must stay aligned with the
        // items element and slot 2 of lazySerializers.
        Lazy[] serializers = BotAnalysisMessageApiModel.lazySerializers;
        return new KSerializer[] {
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BotDescriptionApiModelSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[2].getValue()),
                BuiltinSerializersKt.getNullable(BotMenusApiModelSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder cd = decoder.beginStructure(desc);
        Lazy[] serializers = BotAnalysisMessageApiModel.lazySerializers;
        // Bit i of mask is set when element i was decoded; for example, input with only title and
        // botMenus gives 1 | 8 = 9, and the absent elements stay null.
        int mask = 0;
        String title = null;
        BotDescriptionApiModel description = null;
        List items = null;
        BotMenusApiModel botMenus = null;
        boolean keepGoing = true;

        while (keepGoing) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than -1 and 0
            // to 3 goes to DecodingErrors.unknownField.
            int index = cd.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    keepGoing = false;
                    break;
                case 0: {
                    // The current value is passed in as the previous value; if the key appears
                    // again, the new value replaces it and the same bit is set again.
                    title = (String) cd.decodeNullableSerializableElement(desc, 0,
                            StringSerializer.INSTANCE, title);
                    mask |= 1;
                    break;
                }
                case 1: {
                    description = (BotDescriptionApiModel) cd.decodeNullableSerializableElement(desc, 1,
                            BotDescriptionApiModelSerializer.INSTANCE, description);
                    mask |= 2;
                    break;
                }
                case 2: {
                    items = (List) cd.decodeNullableSerializableElement(desc, 2,
                            (KSerializer) serializers[2].getValue(), items);
                    mask |= 4;
                    break;
                }
                case 3: {
                    botMenus = (BotMenusApiModel) cd.decodeNullableSerializableElement(desc, 3,
                            BotMenusApiModelSerializer.INSTANCE, botMenus);
                    mask |= 8;
                    break;
                }
                default:
                    DecodingErrors.unknownField(index);
                    return null;
            }
        }

        // endStructure is reached only after the loop ends on -1.
        cd.endStructure(desc);
        return new BotAnalysisMessageApiModel(mask, title, description, items, botMenus);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BotAnalysisMessageApiModel model = (BotAnalysisMessageApiModel) value;
        // getClass makes a null value fail here with a NullPointerException before any output is
        // started.
        model.getClass();
        BotMenusApiModel botMenus = model.botMenus;
        List items = model.items;
        BotDescriptionApiModel description = model.description;
        String title = model.title;
        SerialDescriptor desc = descriptor;
        CompositeEncoder ce = encoder.beginStructure(desc);
        Lazy[] serializers = BotAnalysisMessageApiModel.lazySerializers;

        // A non-null field is always written; a null field is written only when ce.d(desc) returns
        // true and is otherwise left out entirely.
        if (ce.d(desc) || title != null) {
            ce.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
        }
        if (ce.d(desc) || description != null) {
            ce.encodeNullableSerializableElement(desc, 1, BotDescriptionApiModelSerializer.INSTANCE, description);
        }
        if (ce.d(desc) || items != null) {
            ce.encodeNullableSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), items);
        }
        if (ce.d(desc) || botMenus != null) {
            ce.encodeNullableSerializableElement(desc, 3, BotMenusApiModelSerializer.INSTANCE, botMenus);
        }
        ce.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
