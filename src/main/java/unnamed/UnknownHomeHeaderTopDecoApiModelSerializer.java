/*
 * Converts UnknownHomeHeaderModel to and from kotlinx.serialization formats as a structure of
 * three optional, nullable strings: name, code and uiType at indices 0, 1 and 2. The static
 * initialiser builds one descriptor, and every call shares it. Decoding accepts any subset of the
 * fields and records which ones arrived. Encoding leaves out null fields unless the encoder asks
 * for defaults.
 */
package unnamed;

public final class UnknownHomeHeaderTopDecoApiModelSerializer implements GeneratedSerializer {

    public static final UnknownHomeHeaderTopDecoApiModelSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        UnknownHomeHeaderTopDecoApiModelSerializer unknownHomeHeaderTopDecoApiModelSerializer = new UnknownHomeHeaderTopDecoApiModelSerializer();
        INSTANCE = unknownHomeHeaderTopDecoApiModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.header.attributes.topdeco.UnknownHomeHeaderTopDecoApiModel", unknownHomeHeaderTopDecoApiModelSerializer, 3);
        // true marks each element as optional, so input may omit it and the field then stays null.
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("uiType", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each element wraps StringSerializer as nullable, so input may hold an explicit null as
        // well as leave a field out.
        return new Serializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seenMask = 0;
        String name = null;
        String code = null;
        String uiType = null;
        // The loop reads elements in whatever order the input gives them, until -1, the end
        // marker.
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed in as the previous value. seenMask gets bit 1 for
                // name, 2 for code and 4 for uiType, so input with only code gives mask 2. The
                // constructor takes name, then the mask, then code and uiType.
                name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                code = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, code);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                uiType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, uiType);
                seenMask |= 4;
            } else {
                // An index outside 0 to 2 is passed to throwUnknownField, and deserialize then
                // returns null without calling endStructure.
                DecodingErrors.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new UnknownHomeHeaderModel(name, seenMask, code, uiType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.INSTANCE;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UnknownHomeHeaderModel unknownHomeHeaderModel = (UnknownHomeHeaderModel) obj;
        // getClass() throws NullPointerException on a null model before any field is read.
        unknownHomeHeaderModel.getClass();
        String uiType = unknownHomeHeaderModel.uiType;
        String code = unknownHomeHeaderModel.code;
        String name = unknownHomeHeaderModel.name;
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter elementWriterBeginStructure = encoder.beginStructure(serialDescriptor);
        // A field is written when it is non-null or when shouldWriteDefault says defaults must be
        // encoded. For example, name "x" with code and uiType null writes only name, unless
        // shouldWriteDefault returns true, in which case the two nulls are written as well.
        if (elementWriterBeginStructure.shouldWriteDefault(serialDescriptor) || name != null) {
            elementWriterBeginStructure.writeNullableSerializable(serialDescriptor, 0, StringSerializer.INSTANCE, name);
        }
        if (elementWriterBeginStructure.shouldWriteDefault(serialDescriptor) || code != null) {
            elementWriterBeginStructure.writeNullableSerializable(serialDescriptor, 1, StringSerializer.INSTANCE, code);
        }
        if (elementWriterBeginStructure.shouldWriteDefault(serialDescriptor) || uiType != null) {
            elementWriterBeginStructure.writeNullableSerializable(serialDescriptor, 2, StringSerializer.INSTANCE, uiType);
        }
        elementWriterBeginStructure.endStructure(serialDescriptor);
    }
}
