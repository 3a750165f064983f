/*
 * Reads and writes the header attribute model as a four-element structure: name, code, uiType, and
 * a UI node under the element name LOGO. The descriptor marks each element optional. Decoding
 * accepts elements in any order and records which ones arrived in a bit mask passed to the model
 * constructor. Encoding leaves out an element whose value is in its omittable form, unless the
 * encoder asks for defaults.
 */
package unnamed;

public final class HomeHeaderAttributeTopDecoListSerializer implements GeneratedSerializer {
    public static final HomeHeaderAttributeTopDecoListSerializer INSTANCE = new HomeHeaderAttributeTopDecoListSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count and must match the four addElement calls; element
        // indices 0 to 3 follow addElement order.
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.header.attributes.HomeHeaderAttributeTopDecoListApiModel", INSTANCE, 4);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("uiType", true);
        serialDescriptor.addElement("LOGO", true);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }

    @Override
    public Serializer[] childSerializers() {
        StringSerializer s = StringSerializer.INSTANCE;
        // The order must match the element indices. Only uiType, at index 2, is non-nullable.
        return new Serializer[]{
            BuiltinSerializers.nullable(s),
            BuiltinSerializers.nullable(s),
            s,
            BuiltinSerializers.nullable(UiNodeSerializer.INSTANCE),
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        int index = 0;
        boolean done = true;
        // Bit n is set when element n was decoded: name sets 1, code 2, uiType 4 and the node 8.
        // An input with only code and uiType gives 6.
        int bitMask = 0;
        String name = null;
        String code = null;
        String uiType = null;
        UiNode logo = null;

        while (done) {
            index = dec.decodeElementIndex(desc);
            switch (index) {
                // An index of -1 marks the end of the structure and stops the loop.
                case -1:
                    done = false;
                    break;
                case 0:
                    // If an index repeats, the newly decoded value overwrites the earlier one.
                    name = (String) dec.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                    bitMask |= 0b001;
                    break;
                case 1:
                    code = (String) dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, code);
                    bitMask |= 0b010;
                    break;
                case 2:
                    uiType = dec.decodeStringElement(desc, 2);
                    bitMask |= 0b100;
                    break;
                case 3:
                    logo = (UiNode) dec.decodeNullableSerializableElement(desc, 3, UiNodeSerializer.INSTANCE, logo);
                    bitMask |= 0b1000;
                    break;
                default:
                    // Any index outside 0 to 3 goes to the unknown-index handler, and no model is
                    // built.
                    UnknownFieldException.throwUnknownIndex(index);
                    return null;
            }
        }
        dec.endStructure(desc);
        return new HeaderAttributeModel(bitMask, name, code, uiType, logo);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HeaderAttributeModel model = (HeaderAttributeModel) value;
        UiNode ui = model.ui;
        String uiType = model.uiType;
        String code = model.code;
        String name = model.name;
        SerialDescriptor desc = descriptor;
        ElementWriter out = encoder.beginStructure(desc);
        // Nullable elements are written only when they are non-null or the encoder writes
        // defaults.
        if (out.shouldWriteDefault(desc) || name != null) {
            out.writeNullableSerializable(desc, 0, StringSerializer.INSTANCE, name);
        }
        if (out.shouldWriteDefault(desc) || code != null) {
            out.writeNullableSerializable(desc, 1, StringSerializer.INSTANCE, code);
        }
        // uiType is left out only when it equals "LOGO" and defaults are not requested; every
        // other value is written.
        if (out.shouldWriteDefault(desc) || !UiComposablesKt.areEqual(uiType, "LOGO")) {
            out.writeString(desc, 2, uiType);
        }
        if (out.shouldWriteDefault(desc) || ui != null) {
            out.writeNullableSerializable(desc, 3, UiNodeSerializer.INSTANCE, ui);
        }
        out.endStructure(desc);
    }
}
