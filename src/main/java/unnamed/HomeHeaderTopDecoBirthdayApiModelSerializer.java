/*
 * Converts HomeHeaderTopDecoBirthdayApiModel to and from an encoded form by walking a four-element
 * descriptor: name, code, uiType and, at index 3, a nested ui model. Decoding notes which indices
 * appeared in a bit mask and passes that mask with the values to the model constructor. Encoding
 * leaves out an element that holds its default unless the writer asks for defaults. The one shared
 * INSTANCE is also registered as the descriptor's owner.
 */
package unnamed;

public final class HomeHeaderTopDecoBirthdayApiModelSerializer implements GeneratedSerializer {
    public static final HomeHeaderTopDecoBirthdayApiModelSerializer INSTANCE = new HomeHeaderTopDecoBirthdayApiModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Every element is added as optional, so any of them may be missing from the input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.header.attributes.topdeco.HomeHeaderTopDecoBirthdayApiModel", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("uiType", true);
        pluginGeneratedSerialDescriptor.addElement("LOGO_BIRTHDAY", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Index 2 uses the plain string serializer while the others are nullable, so uiType is the
        // one element that can't decode to null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), stringSerializer, BuiltinSerializers.nullable(HomeHeaderTopDecoBirthdayUiSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int mask = 0;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        HomeHeaderTopDecoBirthdayUi ui = null;
        boolean z = true;
        // Elements are read in whatever order the decoder yields them until it returns -1; a
        // repeated index overwrites the earlier value and sets the same mask bit again. Input with
        // only code and uiType ends with mask 6.
        while (z) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                ui = (HomeHeaderTopDecoBirthdayUi) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, HomeHeaderTopDecoBirthdayUiSerializer.INSTANCE, ui);
                                mask |= 8;
                                continue;
                            }
                            // Any index outside 0 to 3 goes to SerializationErrors.unknownField,
                            // and null is returned if that call comes back.
                            SerializationErrors.unknownField(index);
                            return null;
                        }
                        str4 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                    }
                    str3 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str3);
                    mask |= 2;
                    continue;
                }
                str2 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str2);
                mask |= 1;
                continue;
            }
            z = false;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new HomeHeaderTopDecoBirthdayApiModel(mask, str2, str3, str4, ui);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeHeaderTopDecoBirthdayApiModel model = (HomeHeaderTopDecoBirthdayApiModel) obj;
        // getClass throws NullPointerException for a null model before anything is written.
        model.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter elementWriter = encoder.beginStructure(serialDescriptor);
        // When shouldWriteDefault is true every element is written; otherwise name, code and ui
        // are written only when non-null, and uiType only when it differs from "LOGO_BIRTHDAY".
        if (elementWriter.shouldWriteDefault(serialDescriptor) || model.name != null) {
            elementWriter.writeNullableSerializable(serialDescriptor, 0, StringSerializer.INSTANCE, model.name);
        }
        if (elementWriter.shouldWriteDefault(serialDescriptor) || model.code != null) {
            elementWriter.writeNullableSerializable(serialDescriptor, 1, StringSerializer.INSTANCE, model.code);
        }
        if (elementWriter.shouldWriteDefault(serialDescriptor) || !UiComposablesKt.areEqual(model.uiType, "LOGO_BIRTHDAY")) {
            elementWriter.writeString(serialDescriptor, 2, model.uiType);
        }
        if (elementWriter.shouldWriteDefault(serialDescriptor) || model.ui != null) {
            elementWriter.writeNullableSerializable(serialDescriptor, 3, HomeHeaderTopDecoBirthdayUiSerializer.INSTANCE, model.ui);
        }
        elementWriter.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }
}
