/*
 * Single-string value type whose equality, hash and text form all come from its value field. It
 * carries the WithSerializer annotation and a shared Companion instance.
 */
package unnamed;

@WithSerializer
public final class BotLinkType {
    public static final BotLinkTypeCompanion Companion = new BotLinkTypeCompanion();
    public final String value;

    public BotLinkType(String str) {
        this.value = str;
    }

    /**
     * Static, so the text form can be built from a bare string: "x" gives
     * BotLinkTypeDbModel(value=x).
     */
    public static String toStringImpl(String str) {
        return TextConcat.of("BotLinkTypeDbModel(value=", str, ")");
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return toStringImpl(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BotLinkType) {
            return UiComposablesKt.areEqual(this.value, ((BotLinkType) obj).value);
        }
        return false;
    }
}
