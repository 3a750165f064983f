/*
 * Single-method contract that decides whether two ActionParams values count as a match.
 */
package unnamed;

public interface EqualityChecker
{
    boolean matches(ActionParams p1, ActionParams p2);
}
