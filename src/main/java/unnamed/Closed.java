/*
 * Singleton SealedBase value whose only behavior is printing "Closed".
 */
package unnamed;

public final class Closed extends SealedBase {
    public static final Closed INSTANCE = new Closed();

    @Override
    public final String toString() {
        return "Closed";
    }
}
