/*
 * Single-method test that reports whether the given object matches.
 */
package unnamed;

public interface ValuePredicate {

    boolean matches(Object o);
}
