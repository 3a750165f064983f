/*
 * Contract for a controller that takes a source, toggles mute and playback, reports readiness and
 * state, handles events and is released.
 */
package unnamed;

public interface PlaybackController2 {
    void setSource(Camera2ConfigBuilder source);

    void release();

    boolean isReady();

    void setMuted(boolean muted);

    void setPlaying(boolean playing);

    ControllerState getState();

    boolean isStopped();

    boolean handleEvent(ControllerEvent event, SessionConfigState context);
}
