/*
 * Wraps a short as a boxed constant, reports the module's primitive SHORT type and prints the
 * value as source-style text.
 */
package unnamed;

public final class ShortConstant extends BaseObjectWrapper {
    public ShortConstant(short value) {
        super(Short.valueOf(value));
    }

    @Override
    public final MediaItem2 getType(SearchResultRepository2 module) {
        // The type comes from the module's state, not from the stored value.
        ModuleContext shortType = module.getState();
        PrimitiveKind invoke = PrimitiveKind.SHORT;
        return shortType.getPrimitiveType(invoke);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The int value is printed and then ".toShort()" is appended. For example, -5 becomes
        // "-5.toShort()".
        sb.append(((Number) this.value).intValue());
        sb.append(".toShort()");
        return sb.toString();
    }
}
