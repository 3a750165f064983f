/*
 * Predicate that accepts every input, shared through one INSTANCE, and never looks at its
 * argument.
 */
package unnamed;

public final class AlwaysTruePredicate implements Predicate {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    @Override
    public final boolean test(Object obj) {
        return true;
    }
}
