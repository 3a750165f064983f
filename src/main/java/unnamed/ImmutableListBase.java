/*
 * Base for random-access immutable lists. Every instance passes false to the parent constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableListBase extends AbstractImmutableList implements RandomAccess, StringBuilderDelegate {
    protected ImmutableListBase() {
        super(false);
    }
}
