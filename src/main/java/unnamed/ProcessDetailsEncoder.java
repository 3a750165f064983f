/*
 * Serializes a process description into four named fields: process name, pid, importance and a
 * default-process flag. Each value is handed to the encoder context under a descriptor built once
 * when the class loads. INSTANCE is the only instance the class itself creates.
 */
package unnamed;

import java.io.IOException;

public final class ProcessDetailsEncoder implements ObjectEncoder {
    public static final ProcessDetailsEncoder INSTANCE = new ProcessDetailsEncoder();
    public static final FieldDescriptor PROCESS_NAME_KEY = FieldDescriptor.of("processName");
    public static final FieldDescriptor PID_KEY = FieldDescriptor.of("pid");
    public static final FieldDescriptor IMPORTANCE_KEY = FieldDescriptor.of("importance");
    public static final FieldDescriptor DEFAULT_PROCESS_KEY = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a ProcessInfoImpl; any other ProcessInfo implementation fails the
        // casts below.
        ProcessInfo processInfo = (ProcessInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(PROCESS_NAME_KEY, ((ProcessInfoImpl) processInfo).processName);
        objectEncoderContext.add(PID_KEY, ((ProcessInfoImpl) processInfo).pid);
        objectEncoderContext.add(IMPORTANCE_KEY, ((ProcessInfoImpl) processInfo).importance);
        objectEncoderContext.add(DEFAULT_PROCESS_KEY, ((ProcessInfoImpl) processInfo).defaultProcess);
    }
}
