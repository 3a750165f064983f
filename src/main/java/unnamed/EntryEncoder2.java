/*
 * Encodes map entries as a key field and a value field in an encoder context, or rejects a value
 * whose type has no encoder. The int type chosen at construction picks the behaviour on each call.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class EntryEncoder2 implements ValueEncoder {
    public static final EntryEncoder2 MAP_ENTRY_ENCODER;
    public static final EntryEncoder2 UNKNOWN_TYPE_ENCODER;
    /**
     * Selects the branch in encode. 0 and 2 write entries under different descriptor pairs, while
     * 1 and any other value throw.
     */
    public final int type;

    static {
        MAP_ENTRY_ENCODER = new EntryEncoder2(0);
        UNKNOWN_TYPE_ENCODER = new EntryEncoder2(1);
    }

    public EntryEncoder2(int i) {
        type = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (type) {
            case 0:
                {
                    // The casts assume obj is a Map.Entry and obj2 an EncoderContext; any other
                    // type raises ClassCastException.
                    Map.Entry entry = (Map.Entry) obj;
                    EncoderContext context = (EncoderContext) obj2;
                    context.add(KeyValueDescriptors.KEY, entry.getKey());
                    context.add(KeyValueDescriptors.VALUE, entry.getValue());
                    return;
                }
            // Always fails and names the value's class: a String input gives "Couldn't find
            // encoder for type java.lang.String".
            case 1:
                throw new EncoderException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
            case 2:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    EncoderContext context = (EncoderContext) obj2;
                    context.add(PairDescriptors.KEY, entry.getKey());
                    context.add(PairDescriptors.VALUE, entry.getValue());
                    return;
                }
            default:
                throw new EncoderException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
        }
    }
}
