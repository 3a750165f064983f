/*
 * Gives kotlinx serialization the text component's serializer through a companion-style
 * serializer() method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TextComponentCompanion {
    public TextComponentCompanion() {
        super();
    }

    /** Always returns the shared TextComponentSerializer instance. */
    public final KSerializer<TextComponent> serializer() {
        return TextComponentSerializer.INSTANCE;
    }
}
