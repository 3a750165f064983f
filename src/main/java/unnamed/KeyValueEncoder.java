/*
 * Encodes an event payload as two named fields, key and value, reading both after casting the
 * payload to PostIds.
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements BiConsumer {

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EventPayload eventPayload = (EventPayload) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // The cast throws ClassCastException for a payload that is not a PostIds.
        objectEncoderContext.add(KEY, ((PostIds) eventPayload).key);
        objectEncoderContext.add(VALUE, ((PostIds) eventPayload).value);
    }

    public static final KeyValueEncoder INSTANCE;

    static {
        INSTANCE = new KeyValueEncoder();
        // These descriptors name the two values written to the encoder context.
        KEY = FieldDescriptor.of("key");
        VALUE = FieldDescriptor.of("value");
    }

    public static final FieldDescriptor KEY;
    public static final FieldDescriptor VALUE;

}
