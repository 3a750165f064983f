/*
 * Serializes a map from audience key to an array of String, Number or Boolean values into a JSON
 * object whose members are arrays, and refuses deserialization. The descriptor is built once in
 * the static block, and getDescriptor returns it. serialize needs a JsonEncoder, builds the whole
 * JSON tree first and then writes it with a single encodeTree call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AudienceSerializer implements Serializer {

    public static final AudienceSerializer INSTANCE = new AudienceSerializer();

    public static final SerialDescriptorImpl descriptor;

    static {
        SerialDescriptor[] empty = new SerialDescriptor[0];
        String name = "Secure";
        SerialDescriptorImpl built = null;
        if (!StringExtensions.isBlank(name)) {
            ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(name);
            built = new SerialDescriptorImpl(name, ViewModeOption.ALWAYS, builder.elementNames.size(), ArrayUtils2.asList(empty), builder);
        } else {
            RequireUtils.fail("Blank serial names are prohibited");
        }
        descriptor = built;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new UnsupportedOperationException("Deserialization not supported");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AudienceSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Map<String, Object[]> parameters = (Map<String, Object[]>) value;
        // Throws NullPointerException for a null map before anything is converted or written.
        parameters.getClass();

        // Only JSON output is supported because the result is written as a JSON tree; any other
        // encoder gets SerializationException.
        JsonEncoder jsonEncoder = encoder instanceof JsonEncoder jenc ? jenc : null;
        if (jsonEncoder == null) {
            throw new SerializationException("This class can be saved only by Json");
        }

        // LinkedHashMap keeps the members in the input map's iteration order.
        Map<String, JsonElementValue> converted = new LinkedHashMap<>();

        for (Map.Entry<String, Object[]> entry : parameters.entrySet()) {
            String audience = entry.getKey();
            Object[] values = entry.getValue();

            ArrayList<SerialValueBase> list = new ArrayList<>(values.length);

            // Each element is converted by its runtime type: strings and numbers through
            // AudienceValues, booleans as JSON literals, and any other type stops serialization
            // with a message naming its class.
            for (Object v : values) {
                SerialValueBase elem;

                if (v instanceof String s) {
                    elem = AudienceValues.fromString(s);
                } else if (v instanceof Number n) {
                    elem = AudienceValues.fromNumber(n);
                } else if (v instanceof Boolean b) {
                    Object literalKind = AudienceValues.LITERAL_KIND;
                    elem = new JsonLiteralValue(b, false, null);
                } else {
                    throw new SerializationException(
                            "Unsupported type in audienceParameters: " + String.valueOf(v.getClass()));
                }

                list.add(elem);
            }

            JsonArrayValue array = new JsonArrayValue(list);
            audience.getClass();
            converted.put(audience, array);
        }

        JsonObjectValue result = new JsonObjectValue(converted);

        // The tree is written in one call, so an unsupported element anywhere leaves nothing
        // written.
        jsonEncoder.encodeTree(result);
    }
}
