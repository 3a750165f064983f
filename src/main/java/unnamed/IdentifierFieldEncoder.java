/*
 * Encodes a user identifier by writing its identifier value under the single "identifier" field of
 * the encoder context. The first argument must be a UserId and the second an ObjectEncoderContext,
 * and the shared INSTANCE holds no state.
 */
package unnamed;

import java.io.IOException;

public final class IdentifierFieldEncoder implements ObjectEncoder {
    public static final IdentifierFieldEncoder INSTANCE = new IdentifierFieldEncoder();
    public static final FieldDescriptor IDENTIFIER_KEY = FieldDescriptor.of("identifier");

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        ((ObjectEncoderContext) o2).add(IdentifierFieldEncoder.IDENTIFIER_KEY, ((UserId) (UserIdentifier) o).identifier);
    }
}
