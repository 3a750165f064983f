/*
 * Serializer for RecommendedServicesResultApiModel, a type with one optional element, items. A
 * single shared INSTANCE owns the descriptor, which is built once in the static block. deserialize
 * fills items along with a presence mask, and serialize writes items back, both using the same
 * lazily held element serializer from the model's childSerializers array.
 */
package unnamed;

import java.util.List;

public final class RecommendedServicesResultApiModelSerializer implements GeneratedSerializer {
    public static final RecommendedServicesResultApiModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RecommendedServicesResultApiModelSerializer recommendedServicesResultApiModelSerializer = new RecommendedServicesResultApiModelSerializer();
        INSTANCE = recommendedServicesResultApiModelSerializer;
        // The element count 1 must match the single addElement call below, and the true flag marks
        // items as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.home.sidev2.RecommendedServicesResultApiModel", recommendedServicesResultApiModelSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("items", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{BuiltinSerializers.d((Serializer) RecommendedServicesResultApiModel.childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder cmpDec = decoder.c(descriptor2);
        Lazy[] kSerializerArr = RecommendedServicesResultApiModel.childSerializers;
        boolean reading = true;
        List serializableData = null;
        int i = 0;
        // Reads element indices until -1 comes back. Index 0 decodes the list, passing the
        // previous value back in, and sets bit 1 in the mask; any other index goes to
        // FieldErrors.throwUnknown.
        while (reading) {
            int index = cmpDec.v(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                serializableData = (List) cmpDec.m(descriptor2, 0, (Serializer) kSerializerArr[0].getValue(), serializableData);
                i |= 1;
            } else {
                FieldErrors.throwUnknown(index);
                return null;
            }
        }
        cmpDec.b(descriptor2);
        // The mask tells the model's constructor whether items arrived. Example: input with no
        // elements reaches here with mask 0 and serializableData still null.
        return new RecommendedServicesResultApiModel(i, serializableData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RecommendedServicesResultApiModel value = (RecommendedServicesResultApiModel) obj;
        value.getClass();
        List items = value.items;
        SerialDescriptor descriptor2 = descriptor;
        ElementWriter output = encoder.c(descriptor2);
        Lazy[] kSerializerArr = RecommendedServicesResultApiModel.childSerializers;
        // A null items is skipped unless the writer's check on the descriptor returns true, while
        // a non-null list is always written at index 0.
        if (output.d(descriptor2) || items != null) {
            output.p(descriptor2, 0, (Serializer) kSerializerArr[0].getValue(), items);
        }
        output.b(descriptor2);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.a;
    }
}
