/*
 * Contract for receiving ad events: the user's mute choice and a privacy click carrying a string.
 */
package unnamed;

public interface AdEventListener6 {
    void onAdMuted(AdMuteOption adMuteOption);
    void onPrivacyClicked(String str);
}
