/*
 * Serializer for PushProcessingHistoryUiModel with six elements in a fixed order: three strings,
 * two booleans and a StatusCode. The static descriptor fixes the element indices 0 to 5.
 * childSerializers, deserialize and serialize all rely on that same order, so reordering in one
 * place must be repeated in all of them.
 */
package unnamed;

public final class PushProcessingHistoryUiModelSerializer implements GeneratedSerializer {

    public static final PushProcessingHistoryUiModelSerializer INSTANCE = new PushProcessingHistoryUiModelSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element count of 6 must match the number of j calls below, and the call order sets
        // each element's index.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.presentation.model.push.PushProcessingHistoryUiModel", INSTANCE, 6);
        pluginDescriptor.j("messageId", false);
        pluginDescriptor.j("serviceKeyName", false);
        pluginDescriptor.j("time", false);
        pluginDescriptor.j("isSystemNotificationEnabled", false);
        pluginDescriptor.j("isNotificationChannelEnabled", false);
        pluginDescriptor.j("type", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        KSerializerLazy[] kSerializerLazyArr = PushProcessingHistoryUiModel.childSerializers;
        StringSerializer stringSerializer = StringSerializer.a;
        // The order must match the descriptor indices; the type serializer comes lazily from slot
        // 5 of the model's own table.
        return new Serializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.a, BooleanSerializer.a, (Serializer) kSerializerLazyArr[5].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        KSerializerLazy[] kSerializerLazyArr = PushProcessingHistoryUiModel.childSerializers;
        boolean decoding = true;
        boolean isSystemNotificationEnabled = false;
        boolean isNotificationChannelEnabled = false;
        String messageId = null;
        String serviceKeyName = null;
        String time = null;
        StatusCode type = null;
        // Bit mask of the elements actually seen, bit k for element k; a payload with all six
        // fields gives 63, and the constructor receives it together with the values.
        int i = 0;
        while (decoding) {
            // Elements can arrive in any order, and -1 ends the loop.
            int index = compositeDecoder.v(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    messageId = compositeDecoder.h(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    serviceKeyName = compositeDecoder.h(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    time = compositeDecoder.h(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    isSystemNotificationEnabled = compositeDecoder.C(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    isNotificationChannelEnabled = compositeDecoder.C(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    // The previous value of type is passed as well, so a repeated element is
                    // decoded with the earlier value available.
                    type = (StatusCode) compositeDecoder.x(serialDescriptor, 5, (Serializer) kSerializerLazyArr[5].getValue(), type);
                    i |= 32;
                    break;
                default:
                    // An index outside 0 to 5 is handed to UnknownFieldException.b, and null is
                    // returned if that call ever comes back.
                    UnknownFieldException.b(index);
                    return null;
            }
        }
        // The structure must be closed before the model is built, and fields that were never seen
        // stay null or false.
        compositeDecoder.b(serialDescriptor);
        return new PushProcessingHistoryUiModel(i, messageId, serviceKeyName, time, isSystemNotificationEnabled, isNotificationChannelEnabled, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PushProcessingHistoryUiModel model = (PushProcessingHistoryUiModel) obj;
        model.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter elementWriter = encoder.c(serialDescriptor);
        KSerializerLazy[] kSerializerLazyArr = PushProcessingHistoryUiModel.childSerializers;
        elementWriter.writeString(serialDescriptor, 0, model.messageId);
        elementWriter.writeString(serialDescriptor, 1, model.serviceKeyName);
        elementWriter.writeString(serialDescriptor, 2, model.time);
        elementWriter.writeBoolean(serialDescriptor, 3, model.isSystemNotificationEnabled);
        elementWriter.writeBoolean(serialDescriptor, 4, model.isNotificationChannelEnabled);
        // Only the type element needs the model's own serializer; the others use the encoder's
        // primitive writers.
        elementWriter.writeSerializable(serialDescriptor, 5, (Serializer) kSerializerLazyArr[5].getValue(), model.type);
        elementWriter.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // The model has no type parameters, so no serializers are needed here.
        return EmptyArray.a;
    }
}
