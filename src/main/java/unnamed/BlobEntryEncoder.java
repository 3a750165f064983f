/*
 * Serializes an image entry into an encoding context as four named fields: base address and size
 * as longs, name as an object, and the UUID as bytes. One shared instance is exposed, and the four
 * field keys are built once as static constants.
 */
package unnamed;

import java.io.IOException;

public final class BlobEntryEncoder implements ValueEncoder {
    public static final BlobEntryEncoder INSTANCE = new BlobEntryEncoder();
    public static final EncodedField BASE_ADDRESS_KEY = EncodedField.of("baseAddress");
    public static final EncodedField SIZE_KEY = EncodedField.of("size");
    public static final EncodedField NAME_KEY = EncodedField.of("name");
    public static final EncodedField UUID_KEY = EncodedField.of("uuid");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, and the entry is further cast to ImageEntryData,
        // so other types fail with ClassCastException.
        ImageEntry entry = (ImageEntry) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;
        encodingContext.addLong(BASE_ADDRESS_KEY, ((ImageEntryData) entry).baseAddress);
        encodingContext.addLong(SIZE_KEY, ((ImageEntryData) entry).size);
        encodingContext.addObject(NAME_KEY, ((ImageEntryData) entry).name);
        String uuid = ((ImageEntryData) entry).uuid;
        // A null UUID is written as null; otherwise its bytes are produced with the shared
        // charset.
        encodingContext.addObject(UUID_KEY, uuid != null ? uuid.getBytes(CharsetHolder.CHARSET) : null);
    }
}
