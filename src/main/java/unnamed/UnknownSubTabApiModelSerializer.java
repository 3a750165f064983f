package unnamed;

public final class UnknownSubTabApiModelSerializer implements ModelSerializer {
    public static final UnknownSubTabApiModelSerializer INSTANCE = new UnknownSubTabApiModelSerializer();
    private static final TypeDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("net.daum.android.daum.core.network.model.main.subtab.UnknownSubTabApiModel", INSTANCE, 3);
        generatedDescriptor.addElement("code", true);
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("uiType", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        return new ValueSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        int iV;
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        // Bit mask of the elements that were read.
        int i = 0;
        boolean z = true;
        String strH = null;
        String strH2 = null;
        String strH3 = null;
        while (z) {
            int iV2 = structureDecoder.decodeElementIndex(serialDescriptor);
            if (iV2 != -1) {
                if (iV2 == 0) {
                    strH = structureDecoder.decodeStringElement(serialDescriptor, 0);
                    iV = i | 1;
                } else if (iV2 == 1) {
                    strH2 = structureDecoder.decodeStringElement(serialDescriptor, 1);
                    iV = i | 2;
                } else {
                    if (iV2 != 2) {
                        FieldErrors.throwUnknownField(iV2);
                        return null;
                    }
                    strH3 = structureDecoder.decodeStringElement(serialDescriptor, 2);
                    iV = i | 4;
                }
                i = iV;
            } else {
                z = false;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        return new UnknownSubTabApiModel(strH, i, strH2, strH3);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        UnknownSubTabApiModel unknownSubTabApiModel = (UnknownSubTabApiModel) obj;
        unknownSubTabApiModel.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        ElementWriter elementWriterC = encoder.beginStructure(serialDescriptor);
        String str = unknownSubTabApiModel.uiType;
        String str2 = unknownSubTabApiModel.name;
        String str3 = unknownSubTabApiModel.key;
        if (elementWriterC.shouldWriteDefault(serialDescriptor) || !UiComposablesKt.areEqual(str3, "UNKNOWN")) {
            elementWriterC.writeString(serialDescriptor, 0, str3);
        }
        if (elementWriterC.shouldWriteDefault(serialDescriptor) || !UiComposablesKt.areEqual(str2, "UNKNOWN")) {
            elementWriterC.writeString(serialDescriptor, 1, str2);
        }
        if (elementWriterC.shouldWriteDefault(serialDescriptor) || !UiComposablesKt.areEqual(str, "UNKNOWN")) {
            elementWriterC.writeString(serialDescriptor, 2, str);
        }
        elementWriterC.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
