/*
 * Encodes an exception record as five named fields through an ObjectEncoderContext: type, reason,
 * frames, causedBy and overflowCount. The field keys are created once, together with the shared
 * INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class ThrowableEncoder implements ObjectEncoder {

    public static final ThrowableEncoder INSTANCE;
    public static final FieldDescriptor typeKey;
    public static final FieldDescriptor reasonKey;
    public static final FieldDescriptor framesKey;
    public static final FieldDescriptor causedByKey;
    public static final FieldDescriptor overflowCountKey;

    static {
        INSTANCE = new ThrowableEncoder();
        typeKey = FieldDescriptor.of("type");
        reasonKey = FieldDescriptor.of("reason");
        framesKey = FieldDescriptor.of("frames");
        causedByKey = FieldDescriptor.of("causedBy");
        overflowCountKey = FieldDescriptor.of("overflowCount");
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be an ExceptionInfoImpl and the context an ObjectEncoderContext, or the
        // casts throw ClassCastException.
        ExceptionInfoImpl exception = (ExceptionInfoImpl)((ExceptionInfo)value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        String type = exception.type;
        // Fields are added in the same order the keys are declared. causedBy and frames are handed
        // to the context as they are.
        encoderContext.add(ThrowableEncoder.typeKey, type);
        String reason = exception.reason;
        encoderContext.add(ThrowableEncoder.reasonKey, reason);
        encoderContext.add(ThrowableEncoder.framesKey, exception.frames);
        encoderContext.add(ThrowableEncoder.causedByKey, exception.causedBy);
        encoderContext.add(ThrowableEncoder.overflowCountKey, exception.overflowCount);
    }
}
