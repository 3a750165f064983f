/*
 * When the class loads it registers a binding for Holder2, built from nested withType and
 * withIndex calls. Every accept call throws the exception that StringConcat.unexpected builds from
 * its first argument.
 */
package unnamed;

public final class ErrorRethrower2 implements ValueSink {
    public static final ErrorRethrower2 INSTANCE = new ErrorRethrower2();

    static {
        Class cls = Holder2.class;
        BindingRegistry.register(BindingRegistry.withType(cls, BindingRegistry.withIndex(BindingRegistry.withType(cls, BindingRegistry.withIndex(BindingRegistry.withType(cls, new Marker7(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw StringConcat.unexpected(obj);
    }
}
