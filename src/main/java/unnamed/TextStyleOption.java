/*
 * Serializable text-style span made of a type plus a start index and an end index. The
 * two-argument constructor always makes a bold span. The serializer constructor needs all three
 * fields and fails through throwMissingFields when any is absent. equals and hashCode compare
 * type, startIndex and endIndex.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@WithSerializer
public final class TextStyleOption {
    public static final TextStyleOptionCompanion Companion = new TextStyleOptionCompanion();
    @NotNull
    public final String type;
    public final int startIndex;
    public final int endIndex;

    public TextStyleOption(int startIndex, int endIndex) {
        // The type is fixed to bold here.
        this.type = "bold";
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    // All three fields are required; seen must have its lowest three bits set.
    public
    TextStyleOption(int seen, int startIndex, int endIndex, String type) {
        // Bits 1, 2 and 4 mark the three fields. Example: seen 3 lacks bit 4, so construction
        // fails.
        if ((7 != (seen & 7))) {
            ComposeUiUtils.throwMissingFields(seen, 7, TextStyleOptionSerializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns; throw null then raises a
            // NullPointerException.
            throw null;
        } else {
            this.type = type;
            this.startIndex = startIndex;
            this.endIndex = endIndex;
        }
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other)
            return true;

        boolean result;
        if (other instanceof TextStyleOption) {
            TextStyleOption option = (TextStyleOption) other;
            if (!ObjectUtils.areEqual(type, option.type)) {
                result = false;
            } else if (this.startIndex != option.startIndex) {
                result = false;
            } else
                result = this.endIndex == option.endIndex;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Starts from type's hash times 31, folds in startIndex with IntHashUtils.addIntHash, then
        // adds endIndex's hash.
        int result = IntHashUtils.addIntHash(startIndex, type.hashCode() * 31, 31);
        return Integer.hashCode(endIndex) + result;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = StringConcat.builderWithInt("Option(type=", startIndex, type, ", startIndex=", ", endIndex=");
        return StringConcat.appendIntAndClose(builder, endIndex, ")");
    }
}
