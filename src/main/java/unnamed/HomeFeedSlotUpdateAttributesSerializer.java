/*
 * Serializer for a three-field message attributes model: two required strings and one nullable
 * string. A static descriptor lists the elements by index, and childSerializers supplies one
 * serializer per index in the same order. deserialize reads elements in whatever order the decoder
 * yields them and tracks which ones arrived. serialize writes them back, skipping a null
 * darkModeHtmlMessage unless the encoder asks for defaults.
 */
package unnamed;

public final class HomeFeedSlotUpdateAttributesSerializer implements GeneratedModelSerializer {
    public static final HomeFeedSlotUpdateAttributesSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        HomeFeedSlotUpdateAttributesSerializer homeFeedSlotUpdateAttributesSerializer = new HomeFeedSlotUpdateAttributesSerializer();
        INSTANCE = homeFeedSlotUpdateAttributesSerializer;
        // The count 3 must match the number of addElement calls below; indices 0 to 2 are what
        // deserialize and serialize switch on.
        GeneratedTypeDescriptor generatedTypeDescriptor = new GeneratedTypeDescriptor(
                "net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotUpdateApiModel.Attributes",
                homeFeedSlotUpdateAttributesSerializer,
                3
        );
        generatedTypeDescriptor.addElement("defaultHtmlMessage", false);
        // Only darkModeHtmlMessage is flagged true, and it is the only element that serialize may
        // leave out.
        generatedTypeDescriptor.addElement("darkModeHtmlMessage", true);
        generatedTypeDescriptor.addElement("buttonText", false);
        descriptor = generatedTypeDescriptor;
    }

    @Override
    public final ModelSerializer[] childSerializers() {
        StringModelSerializer stringSerializer = StringModelSerializer.INSTANCE;
        return new ModelSerializer[]{
                stringSerializer,
                BuiltinSerializers.nullable(stringSerializer),
                stringSerializer,
        };
    }

    @Override
    public final Object deserialize(ModelDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int i = 0;
        // i2 collects one bit per decoded element: 1, 2 and 4. If only defaultHtmlMessage and
        // buttonText arrive, it ends as 5, and that mask goes to the model constructor.
        int i2 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // An index of -1 means no elements remain, so the loop stops and the mask is kept.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    // The previous str2 is passed in as the current value for the nullable decode.
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringModelSerializer.INSTANCE, str2);
                    i2 |= 2;
                } else if (decodeElementIndex == 2) {
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                    i2 |= 4;
                } else {
                    // Any other index is rejected through throwUnknownIndex.
                    UnknownFieldErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            } else {
                i = i2;
                break;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new MessageAttributes(str, i, str2, str3);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ModelEncoder encoder, Object obj) {
        MessageAttributes attributes = (MessageAttributes) obj;
        attributes.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        ElementWriter beginStructure = encoder.beginStructure(serialDescriptor);
        String str = attributes.defaultHtmlMessage;
        String str2 = attributes.darkModeHtmlMessage;
        beginStructure.writeString(serialDescriptor, 0, str);
        // Example: a null darkModeHtmlMessage with shouldWriteDefault false is left out of the
        // output entirely.
        if (beginStructure.shouldWriteDefault(serialDescriptor) || str2 != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 1, StringModelSerializer.INSTANCE, str2);
        }
        beginStructure.writeString(serialDescriptor, 2, attributes.buttonText);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ModelSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so the shared empty array is returned.
        return EmptyArray.EMPTY;
    }
}
