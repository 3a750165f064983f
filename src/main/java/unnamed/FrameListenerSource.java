/*
 * Accepts frame listeners, either alone or paired with an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface FrameListenerSource {

    void addListener(FrameListener listener);

    void addListenerOnExecutor(Executor executor, FrameListener listener);

}
