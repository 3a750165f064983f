/*
 * Base step whose default transform ignores the block and the continuation and returns the step
 * itself; subclasses may override it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendableStep {

    public Object transform(SuspendFunction2 block, Continuation continuation) {
        return this;
    }

}
