/*
 * One process-wide AtomicBoolean flag, false at start, settable from any thread.
 */
package net.daum.android.daum.voice;

import java.util.concurrent.atomic.AtomicBoolean;

public class AudioConstant {

    public static AtomicBoolean isUseAudioRecord = new AtomicBoolean(false);

}
