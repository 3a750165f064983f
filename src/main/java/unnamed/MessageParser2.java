/*
 * Adapts MessageType to StreamParser: it supplies a default instance, writes a message to an
 * output sink and reads one from a file stream.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

public final class MessageParser2 implements StreamParser {
    public static final MessageParser2 INSTANCE = new MessageParser2();
    public static final MessageType DEFAULT_INSTANCE;

    static {
        MessageType manifestMessageType = MessageType.getDefaultInstance();
        // getClass throws NullPointerException if the default instance is null, so
        // DEFAULT_INSTANCE is set only to a non-null value.
        manifestMessageType.getClass();
        DEFAULT_INSTANCE = manifestMessageType;
    }

    @Override
    public final Object getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final void writeTo(Object instance, OutputSink output) throws IOException {
        ((MessageType) instance).writeTo(output);
    }

    @Override
    public final Object parseFrom(FileInputStream input) {
        Object obj;
        try {
            obj = MessageType.parseFrom(input);
        } catch (Throwable th) {
            // Any Throwable from parsing is wrapped in a Failure and does not reach the caller.
            obj = new Failure(th);
        }
        // Fall back to the default instance when parsing failed
        return Result.a(obj) == null ? obj : DEFAULT_INSTANCE;
    }
}
