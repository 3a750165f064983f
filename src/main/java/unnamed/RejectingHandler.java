/*
 * Shared consumer that throws on every call, building the exception from its first argument. Class
 * loading also builds a five-level chain of tagged annotations and discards the result.
 */
package unnamed;

public final class RejectingHandler implements BiConsumer {
    public static final RejectingHandler INSTANCE;

    static {
        INSTANCE = new RejectingHandler();
        CompletableFuture3.build(CompletableFuture3.annotate(FieldTag.class, CompletableFuture3.tag(CompletableFuture3.annotate(FieldTag.class, CompletableFuture3.tag(CompletableFuture3.annotate(FieldTag.class, CompletableFuture3.tag(CompletableFuture3.annotate(FieldTag.class, CompletableFuture3.tag(CompletableFuture3.annotate(FieldTag.class, new Marker7(1)), 2)), 3)), 4)), 5)));
    }

    @Override // unnamed.BiConsumer
    public final void reject(Object obj, Object obj2) {
        // reject never returns normally.
        throw StringConcat.unexpected(obj);
    }
}
