/*
 * Function object bound to rgf.iterator, exposed as the shared ITERATOR instance.
 */
package unnamed;

public final class IteratorFunction extends ab7 implements s97 {
    public static final IteratorFunction ITERATOR = new IteratorFunction(1, rgf.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object invoke(Object obj) {
        // A non-rgf argument fails the cast with ClassCastException.
        rgf source = (rgf) obj;
        return source.iterator();
    }

    public IteratorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
