/*
 * Lazy supplier of values derived from a generated serial descriptor, where id picks the value. Id
 * 0 yields the child serializers, id 1 the type parameter descriptors, and any other id a value
 * computed from those descriptors.
 */
package unnamed;

import java.util.ArrayList;

public final class DescriptorSupplier implements Function0 {

    // Selects which value this instance computes.
    public final int id;
    public final PluginGeneratedSerialDescriptor descriptor;

    public DescriptorSupplier(PluginGeneratedSerialDescriptor descriptor, int id) {
        this.id = id;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        int i = id;
        PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        switch (i) {
            case 0:
                {
                    GeneratedSerializer serializer = descriptor.generatedSerializer;
                    // Without a generated serializer, the shared EMPTY_SERIALIZERS stands in, so
                    // callers never receive null here.
                    return serializer != null ? serializer.childSerializers() : SerializerDefaults.EMPTY_SERIALIZERS;
                }
            case 1:
                {
                    GeneratedSerializer serializer = descriptor.generatedSerializer;
                    ArrayList list;
                    if (serializer != null) {
                        // Each type parameter serializer is replaced by its descriptor, keeping
                        // order; a missing serializer leaves the list null, which still goes to
                        // toDescriptorArray.
                        KSerializer[] typeSerializers = serializer.typeParametersSerializers();
                        list = new ArrayList<>(typeSerializers.length);
                        for (KSerializer typeSerializer : typeSerializers) {
                            list.add(typeSerializer.getDescriptor());
                        }
                    } else {
                        list = null;
                    }
                    return DescriptorArrays.toDescriptorArray(list);
                }
            default:
                // Reads the descriptors held in typeParameterDescriptors through getValue and
                // combines them with the descriptor.
                return DescriptorUtils.computeFromTypeParameters(descriptor,
                        (SerialDescriptor[]) descriptor.typeParameterDescriptors.getValue());
        }
    }
}
