/*
 * Converts a bar-chart analysis model to and from a three-element structure: title, a11y and
 * items, each optional and nullable. The descriptor is built once at class load, and its element
 * order fixes the indices 0, 1 and 2 that childSerializers, deserialize and serialize all rely on.
 * The list serializer comes lazily from slot 2 of the model's lazySerializers array. Decoding
 * records which elements arrived as a bitmask that it passes to the model constructor. Encoding
 * skips null fields unless the encoder asks for defaults.
 */
package unnamed;

import java.util.List;

public final class BarChartAnalysisSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final BarChartAnalysisSerializer INSTANCE;

    static {
        BarChartAnalysisSerializer bodySerializer = new BarChartAnalysisSerializer();
        INSTANCE = bodySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.bot.message.BotSingleBarChartAnalysisApiModel", bodySerializer, 3);
        // The true flag marks each element optional, so input may leave any of them out.
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("a11y", true);
        pluginGeneratedSerialDescriptor.addElement("items", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializerLazy[] bodyKSerializerLazy = BarChartAnalysisModel.lazySerializers;

        StringSerializer bodyStringSerializer = StringSerializer.INSTANCE;

        // The array order must match the descriptor indices: two nullable strings, then the
        // nullable list serializer.
        return new KSerializer[]{
                BuiltinSerializers.nullable(bodyStringSerializer),
                BuiltinSerializers.nullable(bodyStringSerializer),
                BuiltinSerializers.nullable((KSerializer) bodyKSerializerLazy[2].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int bodyBoolean;
        SerialDescriptor bodySerialDescriptor = descriptor;
        CompositeDecoder bodyCompositeDecoder = decoder.beginStructure(bodySerialDescriptor);
        KSerializerLazy[] bodyKSerializerLazy = BarChartAnalysisModel.lazySerializers;
        boolean bodyBoolean2 = true;
        int bodyInt = 0;
        String bodyString = null;
        String bodyString2 = null;
        List bodyList = null;
        // decodeElementIndex returns -1 once the structure is exhausted, which ends the loop;
        // elements may arrive in any order.
        while (bodyBoolean2) {
            int bodyInt2 = bodyCompositeDecoder.decodeElementIndex(bodySerialDescriptor);
            if (bodyInt2 != -1) {
                if (bodyInt2 != 0) {
                    if (bodyInt2 != 1) {
                        if (bodyInt2 != 2) {
                            // Any index outside 0 to 2 is passed to mj7.b, and decoding returns
                            // null.
                            mj7.b(bodyInt2);
                            return null;
                        }
                        // The previously decoded list is passed as the old value in case the
                        // element repeats.
                        bodyList = (List) bodyCompositeDecoder.decodeNullableSerializableElement(bodySerialDescriptor, 2, (KSerializer) bodyKSerializerLazy[2].getValue(), bodyList);
                        // Bits 1, 2 and 4 mark title, a11y and items as seen; for example, title
                        // plus items gives 1 | 4 = 5.
                        bodyBoolean = bodyInt | 4;
                    } else {
                        bodyString2 = (String) bodyCompositeDecoder.decodeNullableSerializableElement(bodySerialDescriptor, 1, StringSerializer.INSTANCE, bodyString2);
                        bodyBoolean = bodyInt | 2;
                    }
                    bodyInt = bodyBoolean;
                } else {
                    bodyString = (String) bodyCompositeDecoder.decodeNullableSerializableElement(bodySerialDescriptor, 0, StringSerializer.INSTANCE, bodyString);
                    bodyInt |= 1;
                }
            } else {
                bodyBoolean2 = false;
            }
        }
        bodyCompositeDecoder.endStructure(bodySerialDescriptor);
        // The mask lets the constructor tell a missing element from one that was explicitly null.
        return new BarChartAnalysisModel(bodyInt, bodyString, bodyString2, bodyList);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object model) {
        BarChartAnalysisModel bodyModel = (BarChartAnalysisModel) model;
        List bodyList = bodyModel.items;
        String bodyString = bodyModel.a11y;
        String bodyString2 = bodyModel.title;

        SerialDescriptor bodySerialDescriptor = descriptor;
        ElementWriter bodyCompositeEncoder = encoder.beginStructure(bodySerialDescriptor);
        KSerializerLazy[] bodyKSerializerLazy = BarChartAnalysisModel.lazySerializers;
        // With default writing off, a null title is omitted entirely, while a non-null title is
        // always written at index 0.
        if (bodyCompositeEncoder.shouldWriteDefault(bodySerialDescriptor) || bodyString2 != null) {
            bodyCompositeEncoder.writeNullableSerializable(bodySerialDescriptor, 0, StringSerializer.INSTANCE, bodyString2);
        }
        if (bodyCompositeEncoder.shouldWriteDefault(bodySerialDescriptor) || bodyString != null) {
            bodyCompositeEncoder.writeNullableSerializable(bodySerialDescriptor, 1, StringSerializer.INSTANCE, bodyString);
        }
        if (bodyCompositeEncoder.shouldWriteDefault(bodySerialDescriptor) || bodyList != null) {
            bodyCompositeEncoder.writeNullableSerializable(bodySerialDescriptor, 2, (KSerializer) bodyKSerializerLazy[2].getValue(), bodyList);
        }
        bodyCompositeEncoder.endStructure(bodySerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }
}
