/*
 * Serializer for ServiceBadgeApiModel, whose three optional nullable Int counts use the names
 * zzim, mail and cafe at element indices 0, 1 and 2. The shared INSTANCE and descriptor are set up
 * once in the static block. deserialize collects whichever counts appear, plus a presence mask,
 * and passes them to the model constructor. serialize writes each count at its index and skips
 * nulls unless the writer's descriptor check returns true.
 */
package unnamed;

public final class ServiceBadgeApiModelSerializer implements GeneratedSerializer {
    public static final ServiceBadgeApiModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ServiceBadgeApiModelSerializer serviceBadgeApiModelSerializer = new ServiceBadgeApiModelSerializer();
        INSTANCE = serviceBadgeApiModelSerializer;
        // The count 3 must equal the number of addElement calls, and their order fixes the indices
        // that deserialize and serialize rely on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.home.sidev2.ServiceBadgeApiModel", serviceBadgeApiModelSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("zzim", true);
        pluginGeneratedSerialDescriptor.addElement("mail", true);
        pluginGeneratedSerialDescriptor.addElement("cafe", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One entry per element in index order, all wrapping the same IntSerializer.
        return new Serializer[]{BuiltinSerializers.d(intSerializer), BuiltinSerializers.d(intSerializer), BuiltinSerializers.d(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder cmpDec = decoder.c(descriptor2);
        boolean reading = true;
        int i2 = 0;
        Object serializableData = null;
        Object serializableData2 = null;
        Object serializableData3 = null;
        // Local names do not follow index order: index 1 fills serializableData3 and index 2 fills
        // serializableData2. Bits 1, 2 and 4 record zzim, mail and cafe.
        while (reading) {
            int index = cmpDec.v(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                serializableData = cmpDec.m(descriptor2, 0, IntSerializer.INSTANCE, serializableData);
                i2 |= 1;
            } else if (index == 1) {
                serializableData3 = cmpDec.m(descriptor2, 1, IntSerializer.INSTANCE, serializableData3);
                i2 |= 2;
            } else if (index == 2) {
                serializableData2 = cmpDec.m(descriptor2, 2, IntSerializer.INSTANCE, serializableData2);
                i2 |= 4;
            } else {
                FieldErrors.throwUnknown(index);
                return null;
            }
        }
        cmpDec.b(descriptor2);
        // Arguments go in index order: zzim, mail, cafe. Example: input that sets only mail yields
        // mask 2 and the arguments null, that count, null.
        return new ServiceBadgeApiModel(i2, (Integer) serializableData, (Integer) serializableData3, (Integer) serializableData2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ServiceBadgeApiModel value = (ServiceBadgeApiModel) obj;
        value.getClass();
        Integer num = value.cafeCount;
        Integer num2 = value.mailCount;
        Integer num3 = value.zzimCount;
        SerialDescriptor descriptor2 = descriptor;
        ElementWriter output = encoder.c(descriptor2);
        // num3 is zzimCount, num2 is mailCount and num is cafeCount, so each count is written at
        // its descriptor index and in that order.
        if (output.d(descriptor2) || num3 != null) {
            output.p(descriptor2, 0, IntSerializer.INSTANCE, num3);
        }
        if (output.d(descriptor2) || num2 != null) {
            output.p(descriptor2, 1, IntSerializer.INSTANCE, num2);
        }
        if (output.d(descriptor2) || num != null) {
            output.p(descriptor2, 2, IntSerializer.INSTANCE, num);
        }
        output.b(descriptor2);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.a;
    }
}
