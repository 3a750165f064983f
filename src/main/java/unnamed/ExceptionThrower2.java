/*
 * Singleton BiConsumer whose set always throws the exception built by StringConcat.unsupportedFor
 * for the state. Its static block passes a Holder2-keyed binding to BindingRegistry.build.
 */
package unnamed;

public final class ExceptionThrower2 implements BiConsumer {
    public static final ExceptionThrower2 instance = new ExceptionThrower2();

    @Override
    public void set(Object state, Object value) {
        throw StringConcat.unsupportedFor(state);
    }

    static {
        Class<Holder2> clazz = Holder2.class;
        BindingRegistry.build(BindingRegistry.keyed(Holder2.class, BindingRegistry.withIndex(BindingRegistry.keyed(clazz, new Marker7(1)), 2)));
    }
}
