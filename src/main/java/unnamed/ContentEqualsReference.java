/*
 * Wraps a two-argument callable reference to TextSnapshot.contentEquals: the shared INSTANCE takes
 * a snapshot and a CharSequence and compares the snapshot's text with it through NumberUtils.
 */
package unnamed;

public final class ContentEqualsReference extends CallableReferenceWrapper implements BinaryInvoker {
    public static final ContentEqualsReference INSTANCE;

    static {
        INSTANCE = new ContentEqualsReference(2, TextSnapshot.class, "contentEquals", "contentEquals(Ljava/lang/CharSequence;)Z", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return NumberUtils.contentEquals(((TextSnapshot)p0).text, ((CharSequence)p1));
    }

    public ContentEqualsReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
