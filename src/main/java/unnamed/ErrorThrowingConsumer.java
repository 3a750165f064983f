/*
 * A singleton whose a method always throws the error StringConcat builds from its first argument;
 * loading the class registers a Holder2 binding with Marker7(1).
 */
package unnamed;

public final class ErrorThrowingConsumer implements nrc {
    public static final ErrorThrowingConsumer INSTANCE;

    static {
        ErrorThrowingConsumer errorThrowingConsumer = new ErrorThrowingConsumer();
        INSTANCE = errorThrowingConsumer;
        BindingRegistry.register(BindingRegistry.createBinding(Holder2.class, new Marker7(1)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw StringConcat.createError(obj);
    }
}
