/*
 * Adds no members to Future, so implementers provide only the standard Future methods.
 */
package unnamed;

import java.util.concurrent.Future;

public interface TaskFuture2<T> extends Future<T> {}
