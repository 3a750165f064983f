/*
 * Singleton callback whose method a always throws what StringConcat.wrap builds from its first
 * argument. Loading the class also registers a binding for Holder2.
 */
package unnamed;

public final class ExceptionRethrower implements nrc {
    public static final ExceptionRethrower instance;

    static {
        instance = new ExceptionRethrower();
        Marker7 marker = new Marker7(1);
        BindingRegistry.register(BindingRegistry.bind(Holder2.class, marker));
    }

    @Override
    public final void a(Object result, Object throwable) {
        throw StringConcat.wrap(result);
    }
}
