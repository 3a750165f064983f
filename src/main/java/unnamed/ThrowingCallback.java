/*
 * A stateless singleton callback. Its two-argument method a throws the exception that
 * StringConcat.exceptionFor builds from the first argument and ignores the second. When the class
 * loads, a static block runs a ClassChain sequence of link and tag calls over ChainTarget, seeded
 * with a ChainSeed.
 */
package unnamed;

/**
 * Callback that always throws when invoked.
 */
public final class ThrowingCallback implements nrc {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    static {
        Class<ChainTarget> first = ChainTarget.class;
        Class<ChainTarget> second = ChainTarget.class;
        Class<ChainTarget> third = ChainTarget.class;
        Class<ChainTarget> fourth = ChainTarget.class;
        ClassChain.complete(ClassChain.link(ChainTarget.class,
                ClassChain.tag(ClassChain.link(fourth, ClassChain.tag(ClassChain.link(third, ClassChain.tag(ClassChain.link(second,
                        ClassChain.tag(ClassChain.link(first, new ChainSeed(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object first, Object second) {
        // exceptionFor returns the exception instead of throwing it, and it is thrown here.
        throw StringConcat.exceptionFor(first);
    }
}
