/*
 * Converts a value either directly or through a suspending call given a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Transformer2 {
    Object transform(Object obj);

    Object transformSuspend(Object obj, Continuation continuation);
}
