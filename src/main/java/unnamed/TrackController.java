/*
 * Describes a track for selection: priority, enabled state and compatibility, its renderer and
 * config, value ranges, session creation and a listener.
 */
package unnamed;

public interface TrackController {
    int getPriority();

    boolean isCompatibleWith(TrackController other);

    boolean isEnabled();

    int getState();

    TrackRenderer getRenderer();

    TrackConfig getConfig();

    int getIndex();

    ValueRange getInputRange();

    ValueRange getOutputRange();

    ValueRange getPrimaryRange();

    ValueRange getSecondaryRange();

    TrackSession createSession(TrackConfig config);

    void setListener(Function1 listener);
}
