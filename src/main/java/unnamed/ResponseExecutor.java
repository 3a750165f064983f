/*
 * Single-method contract that produces a ResponseResult from a PruningQueueHolder, possibly
 * throwing IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResponseExecutor {
    ResponseResult execute(PruningQueueHolder pruningQueueHolder) throws IOException;
}
