/*
 * Converts CloseWindowRequest to and from a structured encoding as an object with a single string
 * element, requestId. A static initializer builds one shared descriptor, and deserialize,
 * serialize and getDescriptor all use that same descriptor. childSerializers lists the string
 * serializer for element 0 in the same order as the descriptor's elements.
 */
package unnamed;

import net.daum.android.daum.webkit.javascript.CloseWindowRequest;

public final class CloseWindowRequestSerializer implements GeneratedSerializer {
    public static final CloseWindowRequestSerializer INSTANCE = new CloseWindowRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is already assigned when this runs, because its field initializer comes earlier
        // in the class and static initializers run in textual order. The count 1 matches the
        // single element added next.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("CloseWindowRequest", CloseWindowRequestSerializer.INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("requestId", false);
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new ServiceAnnotation(0));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // i is a mask of the elements read: bit 0 becomes set once requestId is decoded. str stays
        // null if the input never contains that element.
        int i = 0;
        boolean z = true;
        String str = null;
        while (z) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements, so the loop ends.
            if (index == -1) {
                z = false;
            } else {
                // Any index other than 0 is raised as an unknown field. The return null after it
                // runs only if raise returns normally.
                if (index != 0) {
                    UnknownFieldException.raise(index);
                    return null;
                }
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                i = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask and the value go to the constructor together. For an input with no elements the
        // constructor receives 0 and null.
        return new CloseWindowRequest(i, str, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CloseWindowRequest closeWindowRequest = (CloseWindowRequest) obj;
        // getClass() throws NullPointerException for a null request before any structure is
        // opened.
        closeWindowRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter elementWriter = encoder.beginStructure(serialDescriptor);
        // Writing the fields is delegated to CloseWindowRequest's own static writer, called
        // between beginStructure and endStructure on the same descriptor.
        CloseWindowRequest.write$Self$Daum_Android_Daum_9_13_1_913101_productionRelease(closeWindowRequest, elementWriter, serialDescriptor);
        elementWriter.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
