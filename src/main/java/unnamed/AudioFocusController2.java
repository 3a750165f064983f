/*
 * Audio focus contract: enable or disable it, request or abandon focus, and expose the change
 * callbacks.
 */
package unnamed;

public interface AudioFocusController2 {
    void abandonAudioFocusIfHeld();

    void disable();

    void enable(AudioFocusChangeCallbacks callbacks);

    AudioFocusChangeCallbacks getAudioFocusChangeCallbacks();

    void requestAudioFocus();
}
