/*
 * Serializer for JSON primitive values that works only through JSON decoders and encoders.
 * deserialize reads a whole JSON element and accepts it only if it is a SerialValueBase. serialize
 * writes the JSON null through JsonNullSerializer and any other primitive through
 * LiteralSerializer.
 */
package unnamed;

public final class JsonPrimitiveSerializer implements Serializer {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    public static final BuiltSerialDescriptor descriptor = SerialDescriptors.buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", ModeConstant.FALLBACK, new SerialDescriptor[0]);

    @Override
    public final Object deserialize(Decoder decoder) {
        UiTypeValue uiTypeValueDecodeJsonElement = IntentFactory.asJsonDecoder(decoder).decodeJsonElement();
        if (uiTypeValueDecodeJsonElement instanceof SerialValueBase) {
            return (SerialValueBase) uiTypeValueDecodeJsonElement;
        }
        // Any other element type fails with an input error that names the actual class; -1 is
        // passed as the position.
        throw JsonErrorsKt.jsonInputError(uiTypeValueDecodeJsonElement.toString(), -1, FragmentEffectUtils.appendClassName(Reflection.factory, uiTypeValueDecodeJsonElement.getClass(), new StringBuilder("Unexpected JSON element, expected JsonPrimitive, had ")));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SerialValueBase serialValueBase = (SerialValueBase) obj;
        IntentFactory.asJsonEncoder(encoder);
        if (serialValueBase instanceof JsonNullValue) {
            encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, JsonNullValue.INSTANCE);
        } else {
            // Non-null primitives are cast to InlineStringValue, so a SerialValueBase of any other
            // subtype throws ClassCastException.
            encoder.encodeSerializableValue(LiteralSerializer.INSTANCE, (InlineStringValue) serialValueBase);
        }
    }
}
