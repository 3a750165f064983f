/*
 * Encoder whose encode always throws, using the exception StringConcat.unexpected builds for the
 * object. Loading the class also passes Holder2 bindings, nested with indices 1, 2 and 3, to
 * BindingRegistry.build.
 */
package unnamed;

public final class UnsupportedWriter implements ObjectEncoder {

    public static final UnsupportedWriter INSTANCE;

    static {
        INSTANCE = new UnsupportedWriter();
        Class<Holder2> holderClass = Holder2.class;
        Class<Holder2> holderClass2 = Holder2.class;
        BindingRegistry.build(BindingRegistry.bind(Holder2.class,
                BindingRegistry.withIndex(BindingRegistry.bind(holderClass2,
                        BindingRegistry.withIndex(BindingRegistry.bind(holderClass, new IndexAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object o, Object o1) {
        throw StringConcat.unexpected(o);
    }

}
