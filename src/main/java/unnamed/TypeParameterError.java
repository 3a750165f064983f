/*
 * Type-parameter reference holding only an index, which toString prints after "[Error type
 * parameter" and before a closing bracket.
 */
package unnamed;

public final class TypeParameterError implements TypeParameterRef {

    public final int index;

    public TypeParameterError(int index) {
        this.index = index;
    }

    @Override
    public final String toString() {
        return NumberFormatting.appendWithChar(new StringBuilder("[Error type parameter "), this.index, ']');
    }
}
