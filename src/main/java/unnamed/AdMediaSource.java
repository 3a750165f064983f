/*
 * Contract for a weighted, prioritised media source that prepares itself through a suspend
 * continuation.
 */
package unnamed;

public interface AdMediaSource {
    int getIndex();

    float getWeight();

    MediaSourceInfo getSource();

    Object prepare(int index, BrowserSuspendLambda continuation);

    int getPriority();

    float getScale();
}
