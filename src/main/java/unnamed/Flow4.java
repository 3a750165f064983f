/*
 * Contract for a source whose collect call takes a collector and a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Flow4 {
   Object collect(mu6 collector, Continuation continuation);
}
