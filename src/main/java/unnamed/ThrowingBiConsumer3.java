/*
 * Shared singleton two-argument callback that throws its first argument, converted by asThrowable,
 * and ignores the second. Loading the class also registers a ValueType2 binding.
 */
package unnamed;

public final class ThrowingBiConsumer3 implements nrc {

    public static final ThrowingBiConsumer3 INSTANCE;

    @Override
    public final void a(final Object obj, final Object obj2) {
        throw CommonHelpers.asThrowable(obj);
    }

    static {
        ThrowingBiConsumer3 instance = new ThrowingBiConsumer3();
        INSTANCE = instance;
        BindingRegistry.register(BindingBuilder.bind(ValueType2.class, BindingBuilder.withIndex(BindingBuilder.bind(ValueType2.class, new MarkerFactory(1)), 2)));
    }
}
