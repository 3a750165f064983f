/*
 * Abstract base that takes on the Source contract and adds no members of its own.
 */
package unnamed;

public abstract class BaseSource implements Source {
}
