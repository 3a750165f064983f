/*
 * kotlinx.serialization serializer for SetPushDeviceSettingParam, whose four elements are all
 * optional nullable strings. deserialize reads elements in any order and records each present one
 * as a bit in a mask, which goes to the constructor so absent fields get defaults. serialize
 * writes the first fields through TextPair.write, then writes notiKey and action only when they
 * are non-null or the format asks for defaults. Element indices come from the order of the
 * addElement calls and must match both methods.
 */
package unnamed;

public final class SetPushDeviceSettingParamSerializer implements GeneratedSerializer {
    public static final SetPushDeviceSettingParamSerializer INSTANCE = new SetPushDeviceSettingParamSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // true marks each element optional, so the input may omit any of them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.browser.jsobject.action.SetPushDeviceSetting.Param", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("onSuccess", true);
        pluginGeneratedSerialDescriptor.addElement("onError", true);
        pluginGeneratedSerialDescriptor.addElement("notiKey", true);
        pluginGeneratedSerialDescriptor.addElement("action", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in index order.
        return new Serializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        int i = 0;
        while (z) {
            // -1 means no more elements; any other index selects the matching field.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    // Bit n of i records element n; for example, input with only notiKey and
                    // action gives i = 4 | 8 = 12.
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str4);
                    i |= 8;
                } else {
                    // An index outside 0..3 goes to ErrorUtils.unknownField, and deserialization
                    // returns null.
                    ErrorUtils.unknownField(decodeElementIndex);
                    return null;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        SetPushDeviceSettingParam setPushDeviceSettingParam = new SetPushDeviceSettingParam(str, i, str2, str3);
        // action is set here from bit 8 rather than through the constructor, and an absent action
        // means null.
        if ((i & 8) == 0) {
            setPushDeviceSettingParam.action = null;
        } else {
            setPushDeviceSettingParam.action = str4;
        }
        return setPushDeviceSettingParam;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SetPushDeviceSettingParam setPushDeviceSettingParam = (SetPushDeviceSettingParam) obj;
        setPushDeviceSettingParam.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter beginStructure = encoder.beginStructure(serialDescriptor);
        TextPair.write(setPushDeviceSettingParam, beginStructure, serialDescriptor);
        // A null element is skipped unless the encoder asks to write defaults. For action,
        // deserialize then finds bit 8 clear and sets null.
        if (beginStructure.shouldWriteDefault(serialDescriptor) || setPushDeviceSettingParam.notiKey != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 2, StringSerializer.INSTANCE, setPushDeviceSettingParam.notiKey);
        }
        if (beginStructure.shouldWriteDefault(serialDescriptor) || setPushDeviceSettingParam.action != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 3, StringSerializer.INSTANCE, setPushDeviceSettingParam.action);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // There are no type parameters, so the array is empty.
        return EmptyArray.EMPTY;
    }
}
