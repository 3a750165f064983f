/*
 * Callback contract for voice search outcomes: recognized strings with a quality value, or an
 * error message.
 */
package net.daum.android.daum.voice;

import java.util.ArrayList;

public interface VoiceSearchResultListener {
    void onVoiceSearchFinished(ArrayList<String> list, int quality, boolean executed);
    void onVoiceSearchErrorOccured(Boolean isWidget, String errorMessage);
}
