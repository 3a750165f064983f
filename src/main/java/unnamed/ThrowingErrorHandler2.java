/*
 * Shared handler that always ends by throwing the error StringConcat.buildError makes from its
 * first argument. The second argument is not read.
 */
package unnamed;

public final class ThrowingErrorHandler2 implements BiConsumer {
    public static final ThrowingErrorHandler2 INSTANCE = new ThrowingErrorHandler2();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        DescriptorHelper.build(DescriptorHelper.withValue(FieldTag.class, DescriptorHelper.withIndex(DescriptorHelper.withValue(tagClass, new FieldTagValue(1)), 2)));
    }

    @Override
    public final void handle(Object obj, Object args) {
        throw StringConcat.buildError(obj);
    }
}
