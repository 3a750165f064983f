/*
 * Single-method test deciding whether two AST values count as matching.
 */
package unnamed;

public interface EqualityPredicate {
    boolean test(AST first, AST second);
}
