/*
 * kotlinx.serialization serializer for UnknownSubTabApiModel with three optional string elements,
 * code, name and uiType, at indices 0 to 2. deserialize reads the elements in whatever order the
 * decoder yields them, records a presence bit for each and passes that mask to the model's
 * constructor. serialize writes an element only when it differs from "UNKNOWN" or when the format
 * asks for defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UnknownSubTabApiModelSerializer implements GeneratedSerializer<UnknownSubTabApiModel> {
    public static final UnknownSubTabApiModelSerializer INSTANCE = new UnknownSubTabApiModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element names are the wire keys, so renaming them changes the format. Each element
        // is marked optional (true), so it may be absent from the input.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.subtab.UnknownSubTabApiModel", INSTANCE, 3);
        generatedDescriptor.addElement("code", true);
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("uiType", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer per element, in index order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final UnknownSubTabApiModel deserialize(Decoder decoder) {
        int iV;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        // Bit mask of the elements that were read.
        int i = 0;
        boolean z = true;
        String strH = null;
        String strH2 = null;
        String strH3 = null;
        while (z) {
            // decodeElementIndex returns -1 (DECODE_DONE) once the structure is exhausted, which
            // ends the loop. A repeated index overwrites the earlier value.
            int iV2 = structureDecoder.decodeElementIndex(serialDescriptor);
            if (iV2 != -1) {
                if (iV2 == 0) {
                    strH = structureDecoder.decodeStringElement(serialDescriptor, 0);
                    // Bits 1, 2 and 4 mark code, name and uiType; for example, input with only
                    // name and uiType gives mask 6.
                    iV = i | 1;
                } else if (iV2 == 1) {
                    strH2 = structureDecoder.decodeStringElement(serialDescriptor, 1);
                    iV = i | 2;
                } else {
                    if (iV2 != 2) {
                        // Any index other than 0, 1 or 2 is rejected as an unknown field.
                        throw new UnknownFieldException(iV2);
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
        // Arguments go in the order code, mask, name, uiType; strings that were never read are
        // passed as null, and the mask tells the constructor which ones are missing.
        return new UnknownSubTabApiModel(strH, i, strH2, strH3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, UnknownSubTabApiModel obj) {
        UnknownSubTabApiModel unknownSubTabApiModel = (UnknownSubTabApiModel) obj;
        // getClass throws NullPointerException on a null model before anything is written.
        unknownSubTabApiModel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder elementWriterC = encoder.beginStructure(serialDescriptor);
        String str = unknownSubTabApiModel.uiType;
        String str2 = unknownSubTabApiModel.name;
        // The model's key field is written as element 0, code.
        String str3 = unknownSubTabApiModel.key;
        // An element equal to "UNKNOWN" is skipped unless shouldEncodeElementDefault asks for it.
        // For example, key "UNKNOWN" with defaults off writes nothing for code.
        if (elementWriterC.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(str3, "UNKNOWN")) {
            elementWriterC.encodeStringElement(serialDescriptor, 0, str3);
        }
        if (elementWriterC.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(str2, "UNKNOWN")) {
            elementWriterC.encodeStringElement(serialDescriptor, 1, str2);
        }
        if (elementWriterC.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(str, "UNKNOWN")) {
            elementWriterC.encodeStringElement(serialDescriptor, 2, str);
        }
        elementWriterC.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
