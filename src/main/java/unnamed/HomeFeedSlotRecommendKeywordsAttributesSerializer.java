/*
 * Converts a six-field attributes model to and from any kotlinx.serialization format. The static
 * descriptor lists the element names in index order, and childSerializers, deserialize and
 * serialize all rely on those same indices, so the three must change together. Decoding records
 * which indices arrived in a bit mask that it passes to the model constructor. Encoding leaves out
 * a field that holds its empty or null value unless the format asks for defaults.
 */
package unnamed;

public final class HomeFeedSlotRecommendKeywordsAttributesSerializer implements GeneratedSerializer {
    /**
     * Single shared instance. The descriptor refers back to it, so the static block creates it
     * first.
     */
    public static final HomeFeedSlotRecommendKeywordsAttributesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HomeFeedSlotRecommendKeywordsAttributesSerializer homeFeedSlotRecommendKeywordsAttributesSerializer = new HomeFeedSlotRecommendKeywordsAttributesSerializer();
        INSTANCE = homeFeedSlotRecommendKeywordsAttributesSerializer;
        // Declares six elements. The addElement calls below fix their indices 0 to 5 in call
        // order, and true marks each one optional, so a missing key is accepted.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotRecommendKeywordsApiModel.Attributes", homeFeedSlotRecommendKeywordsAttributesSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("serviceTitle", true);
        pluginGeneratedSerialDescriptor.addElement("useRankNumber", true);
        pluginGeneratedSerialDescriptor.addElement("tooltip", true);
        pluginGeneratedSerialDescriptor.addElement("rollingCycle", true);
        pluginGeneratedSerialDescriptor.addElement("image", true);
        pluginGeneratedSerialDescriptor.addElement("pageSize", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The order matches the element indices: 0 is a non-null String, 1 a nullable Boolean, 2 a
        // nullable tooltip, 3 a nullable Int, 4 a nullable image and 5 a nullable Int. One
        // IntSerializer instance serves both Int slots.
        Serializer nullable = BuiltinSerializers.nullable(BooleanSerializer.INSTANCE);
        Serializer nullable2 = BuiltinSerializers.nullable(TooltipSerializer.INSTANCE);
        IntSerializer integerserializer = IntSerializer.INSTANCE;
        return new Serializer[]{StringSerializer.INSTANCE, nullable, nullable2, BuiltinSerializers.nullable(integerserializer), BuiltinSerializers.nullable(HomeFeedSlotImageSerializer.INSTANCE), BuiltinSerializers.nullable(integerserializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialdescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialdescriptor);
        // Each objN holds the latest value decoded for its element and stays null when that key is
        // absent. i is the presence mask.
        Object obj = null;
        boolean z = true;
        int i = 0;
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        Object obj5 = null;
        Object obj6 = null;
        // Loops until decodeElementIndex returns -1, the end marker. A repeated key overwrites the
        // earlier value and sets the same bit again.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialdescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;

                case 0:
                    obj = beginStructure.decodeStringElement(serialdescriptor, 0);
                    // Each index sets bit 1 << index. For input that holds only serviceTitle and
                    // pageSize, the mask ends as 1 | 32 = 33, and the constructor receives that
                    // mask together with the values.
                    i |= 1;
                    break;

                case 1:
                    // The previous value is passed in so the decoder can merge with it; on a key's
                    // first occurrence it is null.
                    obj2 = beginStructure.decodeNullableSerializableElement(serialdescriptor, 1, BooleanSerializer.INSTANCE, obj2);
                    i |= 2;
                    break;

                case 2:
                    obj3 = beginStructure.decodeNullableSerializableElement(serialdescriptor, 2, TooltipSerializer.INSTANCE, obj3);
                    i |= 4;
                    break;

                case 3:
                    obj4 = beginStructure.decodeNullableSerializableElement(serialdescriptor, 3, IntSerializer.INSTANCE, obj4);
                    i |= 8;
                    break;

                case 4:
                    obj5 = beginStructure.decodeNullableSerializableElement(serialdescriptor, 4, HomeFeedSlotImageSerializer.INSTANCE, obj5);
                    i |= 16;
                    break;

                case 5:
                    obj6 = beginStructure.decodeNullableSerializableElement(serialdescriptor, 5, IntSerializer.INSTANCE, obj6);
                    i |= 32;
                    break;

                default:
                    // An index outside 0 to 5 is handed to UnknownFieldException.unknownIndex, and
                    // the method returns null after that call.
                    UnknownFieldException.unknownIndex(decodeElementIndex);
                    return null;
            }
        }
        // The structure is closed only after the loop ends normally, before the model is built.
        beginStructure.endStructure(serialdescriptor);
        // The casts rely on the element serializers used above. obj is non-null only when
        // serviceTitle was present in the input.
        return new HomeFeedSlotRecommendKeywordsAttributes(i, (String) obj, (Boolean) obj2, (KeywordsTooltip) obj3, (Integer) obj4, (KeywordsImage) obj5, (Integer) obj6);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeFeedSlotRecommendKeywordsAttributes value = (HomeFeedSlotRecommendKeywordsAttributes) obj;
        // A null value throws NullPointerException here, before the output structure is opened.
        value.getClass();
        SerialDescriptor serialdescriptor = descriptor;
        ElementWriter output = encoder.beginStructure(serialdescriptor);
        String str = value.serviceTitle;
        // serviceTitle is skipped only when it equals "" and the format leaves out defaults.
        if (output.shouldWriteDefault(serialdescriptor) || !UiComposablesKt.areEqual(str, "")) {
            output.writeString(serialdescriptor, 0, str);
        }
        boolean shouldWriteDefault = output.shouldWriteDefault(serialdescriptor);
        Boolean bool = value.useRankNumber;
        // Each nullable field below is skipped only when it is null and the format leaves out
        // defaults.
        if (shouldWriteDefault || bool != null) {
            output.writeNullableSerializable(serialdescriptor, 1, BooleanSerializer.INSTANCE, bool);
        }
        boolean shouldWriteDefault2 = output.shouldWriteDefault(serialdescriptor);
        KeywordsTooltip keywordstooltip = value.tooltip;
        if (shouldWriteDefault2 || keywordstooltip != null) {
            output.writeNullableSerializable(serialdescriptor, 2, TooltipSerializer.INSTANCE, keywordstooltip);
        }
        boolean shouldWriteDefault3 = output.shouldWriteDefault(serialdescriptor);
        Integer num = value.rollingCycle;
        if (shouldWriteDefault3 || num != null) {
            output.writeNullableSerializable(serialdescriptor, 3, IntSerializer.INSTANCE, num);
        }
        boolean shouldWriteDefault4 = output.shouldWriteDefault(serialdescriptor);
        KeywordsImage keywordsimage = value.image;
        if (shouldWriteDefault4 || keywordsimage != null) {
            output.writeNullableSerializable(serialdescriptor, 4, HomeFeedSlotImageSerializer.INSTANCE, keywordsimage);
        }
        boolean shouldWriteDefault5 = output.shouldWriteDefault(serialdescriptor);
        Integer num2 = value.pageSize;
        if (shouldWriteDefault5 || num2 != null) {
            output.writeNullableSerializable(serialdescriptor, 5, IntSerializer.INSTANCE, num2);
        }
        // Ends the structure that beginStructure opened, even when every field was skipped.
        output.endStructure(serialdescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // The model has no type parameters, so this array is empty.
        return EmptyArray.INSTANCE;
    }
}
