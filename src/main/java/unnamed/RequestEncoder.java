/*
 * Singleton encoder that writes a files payload as two named fields, "files" and "orgId".
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class RequestEncoder implements ObjectEncoder {
    public static final RequestEncoder INSTANCE = new RequestEncoder();
    public static final FieldDescriptor FILES_KEY = FieldDescriptor.of("files");
    public static final FieldDescriptor ORG_ID_KEY = FieldDescriptor.of("orgId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The value must actually be a FilesPayload. Any other AbstractFilesPayload subtype fails
        // the cast with ClassCastException.
        AbstractFilesPayload payload = (AbstractFilesPayload) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        List list = ((FilesPayload) payload).files;
        // Fields are added in a fixed order: files first, then orgId.
        encoderContext.add(FILES_KEY, list);
        String str = ((FilesPayload) payload).orgId;
        encoderContext.add(ORG_ID_KEY, str);
    }
}
