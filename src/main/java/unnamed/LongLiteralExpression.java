/*
 * Constant expression wrapping a long. Its type is the module's primitive LONG type, and its text
 * is the number followed by ".toLong()", so 5 prints as "5.toLong()".
 */
package unnamed;

public final class LongLiteralExpression extends BaseObjectWrapper {
    public LongLiteralExpression(long value) {
        super(Long.valueOf(value));
    }

    @Override
    public final MediaItem2 getType(SearchResultRepository2 module) {
        module.getClass();
        ModuleContext moduleContext = module.getState();
        moduleContext.getClass();
        return moduleContext.getPrimitiveType(PrimitiveKind.LONG);
    }

    @Override
    public final String toString() {
        return ((Number) this.value).longValue() + ".toLong()";
    }
}
