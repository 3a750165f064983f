/*
 * Serializes a three-element parameter object through a descriptor built once in the static block.
 * deserialize collects elements by index until the decoder returns -1 and tracks which ones
 * appeared in a bit mask (1, 2, 4). The first two values go through the constructor, and the third
 * is set on the da field afterwards. serialize hands the first two elements to TextPair.write and
 * writes da itself.
 */
package unnamed;

public final class OpenMusicSearchParamSerializer implements zc7 {

    public static final OpenMusicSearchParamSerializer INSTANCE;
    private static final jhf descriptor;

    static {
        OpenMusicSearchParamSerializer openMusicSearchParamSerializer = new OpenMusicSearchParamSerializer();
        INSTANCE = openMusicSearchParamSerializer;
        // All three elements are registered as optional, so any of them may be missing from the
        // input.
        zed generatedDescriptor = new zed("net.daum.android.daum.browser.jsobject.action.OpenMusicSearch.Param", openMusicSearchParamSerializer, 3);
        generatedDescriptor.j("onSuccess", true);
        generatedDescriptor.j("onError", true);
        generatedDescriptor.j("DA", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final iia[] childSerializers() {
        keg stringSerializer = keg.a;
        // Each element, including da at index 2, uses the irl.d-wrapped string serializer, in the
        // same order as the descriptor.
        return new iia[]{irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer)};
    }

    @Override
    public final Object deserialize(o85 decoder) {
        jhf descriptor2 = descriptor;
        t84 compositeDecoderBeginStructure = decoder.c(descriptor2);
        String strDecodeNullableSerializableElement = null;
        String strDecodeNullableSerializableElement2 = null;
        String strDecodeNullableSerializableElement3 = null;
        boolean z = true;
        int i = 0;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.v(descriptor2);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex == 0) {
                    strDecodeNullableSerializableElement = (String) compositeDecoderBeginStructure.m(descriptor2, 0, keg.a, strDecodeNullableSerializableElement);
                    i |= 1;
                } else if (iDecodeElementIndex == 1) {
                    strDecodeNullableSerializableElement2 = (String) compositeDecoderBeginStructure.m(descriptor2, 1, keg.a, strDecodeNullableSerializableElement2);
                    i |= 2;
                } else {
                    if (iDecodeElementIndex != 2) {
                        // An index other than 0, 1 or 2 goes to mj7.b, and no object is returned.
                        mj7.b(iDecodeElementIndex);
                        return null;
                    }
                    strDecodeNullableSerializableElement3 = (String) compositeDecoderBeginStructure.m(descriptor2, 2, keg.a, strDecodeNullableSerializableElement3);
                    i |= 4;
                }
            } else {
                z = false;
            }
        }
        compositeDecoderBeginStructure.b(descriptor2);
        OpenMusicSearchParam param = new OpenMusicSearchParam(i, strDecodeNullableSerializableElement, strDecodeNullableSerializableElement2);
        // da is set from the mask rather than by the constructor. If bit 4 is clear, as with input
        // holding only onSuccess (mask 1), da becomes null.
        if ((i & 4) == 0) {
            param.da = null;
        } else {
            param.da = strDecodeNullableSerializableElement3;
        }
        return param;
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object value) {
        OpenMusicSearchParam self = (OpenMusicSearchParam) value;
        jhf descriptor2 = descriptor;
        u84 elementWriterBeginStructure = encoder.c(descriptor2);
        TextPair.write(self, elementWriterBeginStructure, descriptor2);
        // da is written only when d is true or da is non-null, so a null da is left out by
        // default.
        if (elementWriterBeginStructure.d(descriptor2) || self.da != null) {
            elementWriterBeginStructure.p(descriptor2, 2, keg.a, self.da);
        }
        elementWriterBeginStructure.b(descriptor2);
    }

    @Override
    public final iia[] typeParametersSerializers() {
        return gbm.a;
    }
}
