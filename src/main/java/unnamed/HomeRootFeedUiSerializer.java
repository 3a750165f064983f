/*
 * Serializer for HomeRootFeedUiApiModel, a structure with one optional, nullable list element
 * named children. deserialize loops over element indices until the decoder signals the end,
 * records in a bit mask whether children appeared, and passes that mask to the model constructor.
 * serialize writes children only when the list is non-null or d returns true. The descriptor and
 * the single INSTANCE are created in the static block.
 */
package unnamed;

import java.util.List;

public final class HomeRootFeedUiSerializer implements GeneratedSerializer {
    public static final HomeRootFeedUiSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        // The list serializer is wrapped as nullable because the element may hold null.
        return new Serializer[]{BuiltinSerializers.nullable((Serializer) HomeRootFeedUiApiModel.serializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderC = decoder.beginStructure(serialDescriptor);
        KSerializerLazy[] serializerLazyArr = HomeRootFeedUiApiModel.serializers;
        // i keeps the loop running until decodeElementIndex returns -1. Bit 1 of i2 records that
        // children was read, even when its value was null.
        int i = 1;
        List list = null;
        int i2 = 0;
        while (i != 0) {
            int iDecodeElementIndex = compositeDecoderC.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex == 0) {
                    list = (List) compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 0, (Serializer) serializerLazyArr[0].getValue(), list);
                    i2 |= 1;
                } else {
                    // Index 0 is the only element, so any other index goes to throwUnknownIndex.
                    SerializerErrors.throwUnknownIndex(iDecodeElementIndex);
                    return null;
                }
            } else {
                i = 0;
            }
        }
        compositeDecoderC.endStructure(serialDescriptor);
        return new HomeRootFeedUiApiModel(i2, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeRootFeedUiApiModel homeRootFeedUiApiModel = (HomeRootFeedUiApiModel) obj;
        List list = homeRootFeedUiApiModel.children;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderC = encoder.beginStructure(serialDescriptor);
        KSerializerLazy[] serializerLazyArr = HomeRootFeedUiApiModel.serializers;
        // A null list is left out unless d returns true for this descriptor. For example, children
        // = null with d false produces a structure with no elements.
        if (compositeEncoderC.d(serialDescriptor) || list != null) {
            compositeEncoderC.encodeNullableSerializableElement(serialDescriptor, 0, (Serializer) serializerLazyArr[0].getValue(), list);
        }
        compositeEncoderC.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }

    static {
        HomeRootFeedUiSerializer homeRootFeedUiSerializer = new HomeRootFeedUiSerializer();
        INSTANCE = homeRootFeedUiSerializer;
        // The serial name is the fully qualified name of the nested Ui type, and 1 is the element
        // count. children is marked optional with true.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("net.daum.android.daum.core.network.model.main.home.root.HomeRootFeedApiModel.Ui", homeRootFeedUiSerializer, 1);
        generatedDescriptor.addElement("children", true);
        descriptor = generatedDescriptor;
    }
}
