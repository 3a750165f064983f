/*
 * Singleton PairConsumer whose accept always throws the error that StringConcat.errorFor builds
 * from the first argument, ignoring the second; loading the class registers nested Holder2
 * bindings tagged 2 and 3.
 */
package unnamed;

public final class ErrorThrowingConsumer2 implements PairConsumer {

    public static final ErrorThrowingConsumer2 INSTANCE = new ErrorThrowingConsumer2();

    static {
        BindingRegistry.register(BindingRegistry.wrap(Holder2.class, BindingRegistry.tag(BindingRegistry.wrap(Holder2.class, BindingRegistry.tag(BindingRegistry.wrap(Holder2.class, new Marker7(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw StringConcat.errorFor(first);
    }
}
