/*
 * Encodes a Map.Entry into an EncoderContext as two fields. The integer kind chosen at
 * construction selects the behaviour.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class EntryEncoder implements ValueEncoder {
    public final int kind;

    public EntryEncoder(int arg1) {
        this.kind = arg1;
    }

    @Override
    public final void encode(Object arg1, Object arg2) throws IOException {
        // Only kind 1 encodes anything. Kind 0 and every other value throw EncoderLookupException
        // naming the value's class, so a kind-0 instance always rejects its input.
        switch (this.kind) {
            case 0: {
                throw new EncoderLookupException("Couldn't find encoder for type " + arg1.getClass().getCanonicalName());
            }
            case 1: {
                // arg1 must be a Map.Entry and arg2 an EncoderContext, or the casts throw
                // ClassCastException. The key is added before the value.
                Map.Entry<Object, Object> map0 = (Map.Entry<Object, Object>)arg1;
                ((EncoderContext)arg2).add(EntryFields.KEY, map0.getKey());
                ((EncoderContext)arg2).add(EntryFields.VALUE, map0.getValue());
                return;
            }
            default: {
                throw new EncoderLookupException("Couldn't find encoder for type " + arg1.getClass().getCanonicalName());
            }
        }
    }
}
