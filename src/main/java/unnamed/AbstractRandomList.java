/*
 * Abstract guarded list marked RandomAccess; its constructor passes false to the superclass.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomList extends AbstractGuardedList implements RandomAccess, GuardedList {
    protected AbstractRandomList() {
        super(false);
    }
}
