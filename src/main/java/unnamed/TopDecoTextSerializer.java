/*
 * Converts a TopDecoText value to and from a four-element structure: two nullable strings, one
 * non-null string and a nullable UiType, using a descriptor built in the static block. deserialize
 * reads indices until -1, storing each value and setting presence bits 1, 2, 4 and 8, which are
 * passed with the values to the TopDecoText constructor. serialize writes name at 0, code at 1,
 * logoText at 2 and uiType at 3. Each element is written only when beginStructure.d(descriptor) is
 * true or the value differs from its default.
 */
package unnamed;

public final class TopDecoTextSerializer implements GeneratedSerializer
{
    public static final TopDecoTextSerializer INSTANCE = new TopDecoTextSerializer();

    private static final SerialDescriptor descriptor;
    
    @Override
    public final KSerializer[] childSerializers()
    {
        StringSerializer string = StringSerializer.INSTANCE;
        // Slot 2 uses the plain, non-nullable StringSerializer, matching decodeStringElement and
        // encodeStringElement for index 2.
        return new KSerializer[] {NullableSerializers.nullable(string), NullableSerializers.nullable(string), string, NullableSerializers.nullable(UiTypeSerializer.INSTANCE)};
    }
    
    @Override
    public final Object deserialize(Decoder decoder)
    {
        SerialDescriptor descriptor = TopDecoTextSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Loop flag, cleared when the decoder reports the end of the structure with -1.
        int i = 1;
        // Presence bitmask by index: 0→1, 1→2, 2→4, 3→8. For example, input carrying only elements
        // 0 and 3 yields 1 | 8 = 9.
        int i2 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        UiType uiType = null;
        while (i != 0)
        {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1)
            {
                if (decodeElementIndex != 0)
                {
                    if (decodeElementIndex != 1)
                    {
                        if (decodeElementIndex != 2)
                        {
                            if (decodeElementIndex != 3)
                            {
                                // Any index above 3 is treated as an error instead of being
                                // skipped.
                                SerializationErrors.throwUnknownIndex(decodeElementIndex);
                                return null;
                            }
                            uiType = (UiType) beginStructure.decodeNullableSerializableElement(descriptor, 3, UiTypeSerializer.INSTANCE, uiType);
                            i2 |= 8;
                        }
                        else
                        {
                            // Index 2 is decoded as a plain string, without the nullable wrapper
                            // the other elements use.
                            str3 = beginStructure.decodeStringElement(descriptor, 2);
                            i2 |= 4;
                        }
                    }
                    else
                    {
                        str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str2);
                        i2 |= 2;
                    }
                }
                else
                {
                    str = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
                    i2 |= 1;
                }
            }
            else
            {
                i = 0;
            }
        }
        beginStructure.endStructure(descriptor);
        return new TopDecoText(i2, str, str2, str3, uiType);
    }
    
    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }
    
    @Override
    public final void serialize(Encoder encoder, Object value)
    {
        TopDecoText topDecoText = (TopDecoText) value;
        // Dereferences topDecoText, so a null value fails before beginStructure is called.
        topDecoText.getClass();
        UiType uiType = topDecoText.uiType;
        String str = topDecoText.logoText;
        String str2 = topDecoText.code;
        String str3 = topDecoText.name;
        SerialDescriptor descriptor = TopDecoTextSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        if (beginStructure.d(descriptor) || str3 != null)
        {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str3);
        }
        if (beginStructure.d(descriptor) || str2 != null)
        {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str2);
        }
        // logoText equal to "LOGO_TEXT" counts as the default and is omitted unless
        // beginStructure.d(descriptor) is true.
        if (beginStructure.d(descriptor) || !Equality.areEqual(str, "LOGO_TEXT"))
        {
            beginStructure.encodeStringElement(descriptor, 2, str);
        }
        if (beginStructure.d(descriptor) || uiType != null)
        {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, UiTypeSerializer.INSTANCE, uiType);
        }
        beginStructure.endStructure(descriptor);
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers()
    {
        return EmptySerializers.EMPTY;
    }
    
    /**
     * Static initializers run in textual order, so INSTANCE is already assigned when passed here.
     * Moving this block above the INSTANCE field would hand the descriptor a null serializer.
     */
    static
    {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.header.attributes.topdeco.HomeHeaderTopDecoTextApiModel", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("uiType", true);
        pluginGeneratedSerialDescriptor.addElement("LOGO_TEXT", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
