/*
 * Immutable badge model with a dark color set, a light color set and a text, built through a
 * constructor that takes a presence bitmask. Equality compares all three properties, and hashing
 * combines them in the same order.
 */
package unnamed;

@WithSerializer
public final class BadgeDefinition {

    public static final BadgeDefinitionCompanion Companion = new BadgeDefinitionCompanion();

    public final BadgeColors dark;

    public final BadgeColors light;

    public final String text;

    /**
     * Bits 0, 1 and 2 of i mark dark, light and text as present. With i = 5 the light bit is
     * clear, 5 & 7 is 5 rather than 7, and construction does not complete.
     */
    public BadgeDefinition(int i, BadgeColors dark, BadgeColors light, String text) {
        // All three properties must be present in the serialized form.
        if (7 != (i & 7)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 7, BadgeDefinitionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.dark = dark;
        this.light = light;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeDefinition)) {
            return false;
        }
        BadgeDefinition badgeDefinition = (BadgeDefinition) obj;
        if (!UiComposablesKt.areEqual(this.dark, badgeDefinition.dark)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.light, badgeDefinition.light)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.text, badgeDefinition.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is (dark*31 + light)*31 + text, the 31-based fold in declaration order.
        return this.text.hashCode() + ((this.light.hashCode() + (this.dark.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BadgeDefinition(dark=").append(this.dark).append(", light=").append(this.light).append(", text=");
        return StringBuilderUtils.m(sb, this.text, ")");
    }
}
