/*
 * Stateless encoder that writes a ProcessInfo into an EncoderContext as four keyed fields; a
 * single shared INSTANCE serves all callers.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements EntryEncoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldKey PROCESS_NAME = FieldKey.of("processName");
    public static final FieldKey PID = FieldKey.of("pid");
    public static final FieldKey IMPORTANCE = FieldKey.of("importance");
    public static final FieldKey DEFAULT_PROCESS = FieldKey.of("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProcessInfo processInfo = (ProcessInfo) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // The fields are written in a fixed order: name, pid, importance, then the default flag. A
        // wrong argument type throws ClassCastException before anything is written.
        encoderContext.addObject(PROCESS_NAME, processInfo.processName);
        encoderContext.addInt(PID, processInfo.pid);
        encoderContext.addInt(IMPORTANCE, processInfo.importance);
        encoderContext.addBoolean(DEFAULT_PROCESS, processInfo.defaultProcess);
    }
}
