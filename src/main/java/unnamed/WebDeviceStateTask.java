/*
 * Applies a device-state change requested from a WebView. Mode 0 turns the window's keep-screen-on
 * flag on or off; any other mode starts or stops an alarm sound. Both branches record the enabled
 * value as a tag on the WebView and parse the optional JSON in pendingScript, treating bad input
 * as absent. The alarm player is held in the shared static WebViewHelper.alarmPlayer. Starting an
 * alarm calls stopAlarm() first, and disabling clears that reference.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import net.daum.android.daum.R;

/**
 * Task wrapper for WebView device state changes.
 */
public final class WebDeviceStateTask extends WebViewScriptTask {
    /**
     * 0 selects keep-screen-on; every other value selects the alarm branch.
     */
    public final int mode;
    /**
     * Whether to switch the state on or off; it is also stored as a view tag and, in mode 0,
     * echoed to the page.
     */
    public final boolean enabled;

    /**
     * @param mode 0 = KeepScreenOn, otherwise Alarm.
     */
    public WebDeviceStateTask(WebView webView, String script, boolean enabled, int mode) {
        super(webView);
        // In this task pendingScript holds JSON options read by run(); null means no options.
        this.pendingScript = script;
        this.enabled = enabled;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // Keep-screen changes are applied only while the task is active and in the
                // foreground; otherwise nothing changes, not even the tag.
                if (!isActive() || !isForeground()) {
                    return;
                }
                Context ctx = getContext();
                if (ctx == null) {
                    return;
                }
                // The flag goes on the hosting activity's window, so the context must resolve to
                // an activity with a window.
                Activity activity = ActivityFinder.find(ctx);
                if (activity == null) {
                    return;
                }
                Window window = activity.getWindow();
                if (window == null) {
                    return;
                }
                View view = getWebView();
                if (view != null) {
                    view.setTag(R.id.web_keep_screen, enabled);
                }
                if (enabled) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                if (this.pendingScript != null) {
                    Object result;
                    // Any decoding error becomes a Failure and then null, so malformed JSON skips
                    // the callback without throwing.
                    try {
                        result = JsonHolder.codec.decode(TextPair.Companion.serializer(), this.pendingScript);
                    } catch (Throwable throwable) {
                        result = new Failure(throwable);
                    }
                    if (result instanceof Failure) {
                        result = null;
                    }
                    TextPair payload = (TextPair) result;
                    if (payload != null) {
                        String callbackMethod = payload.first;
                        // The page is called back only when payload.first names a non-blank
                        // method, with an argument such as {"keepScreen":true}.
                        if (callbackMethod != null && !StringUtils2.isBlank(callbackMethod)) {
                            WebView wv2 = getWebView();
                            if (wv2 != null) {
                                String params2 = "{\"keepScreen\":" + enabled + "}";
                                String script2 = WebViewScriptTask.buildScriptCall(callbackMethod, params2);
                                WebViewHelper2.evaluateJavascriptSafely(wv2, script2, null);
                                return;
                            }
                        }
                    }
                    // Both break and return end run(), since nothing follows the switch.
                    break;
                }
                return;
            default:
                Context ctxAlarm = getContext();
                if (ctxAlarm == null) {
                    return;
                }
                // Unlike mode 0, the alarm branch needs only a context and an active task, not the
                // foreground.
                if (!isActive()) {
                    return;
                }
                View viewAlarm = getWebView();
                if (viewAlarm != null) {
                    viewAlarm.setTag(R.id.web_alarm, enabled);
                }

                if (enabled) {
                    // Delay in milliseconds passed to PreparedListener. Example: errorCode 15
                    // gives 15000; no script, bad JSON, a missing value or a value of 0 or less
                    // all end at 30000.
                    long delayMs = 0;
                    if (this.pendingScript != null) {
                        Object result2;
                        try {
                            result2 = JsonHolder.codec.decode(ServerMessage.Companion.serializer(), this.pendingScript);
                        } catch (Throwable throwable) {
                            result2 = new Failure(throwable);
                        }
                        if (result2 instanceof Failure) {
                            result2 = null;
                        }
                        ServerMessage data = (ServerMessage) result2;
                        if (data != null) {
                            Integer intervalSec = data.errorCode;
                            if (intervalSec != null) {
                                delayMs = (long) intervalSec.intValue();
                            }
                        }
                        // The multiplication is done on a long, so even the largest int value
                        // cannot overflow.
                        delayMs *= 1000L;
                    }
                    if (delayMs <= 0) {
                        delayMs = 30000L;
                    }

                    // Stops any earlier alarm before a new player replaces the shared reference.
                    WebViewHelper.stopAlarm();

                    // Falls back to the default ringtone when no default alarm sound is set; with
                    // neither, no player is created.
                    Uri alarmUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                    if (alarmUri == null) {
                        alarmUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                    }
                    if (alarmUri != null) {
                        try {
                            MediaPlayer mp = new MediaPlayer();
                            mp.setDataSource(ctxAlarm, alarmUri);
                            mp.setAudioStreamType(AudioManager.STREAM_ALARM);
                            mp.setOnPreparedListener(new PreparedListener(delayMs));
                            // prepareAsync returns at once, and the player is stored in the shared
                            // field before it has finished preparing.
                            mp.prepareAsync();
                            WebViewHelper.alarmPlayer = mp;
                            return;
                        } catch (Throwable throwable) {
                            return;
                        }
                    }
                    break;
                } else {
                    MediaPlayer currentMp = WebViewHelper.alarmPlayer;
                    // The player is stopped and released only while it is playing; the shared
                    // reference is cleared in every case.
                    if (currentMp != null && currentMp.isPlaying()) {
                        MediaPlayer mp2 = WebViewHelper.alarmPlayer;
                        if (mp2 != null) {
                            mp2.stop();
                        }
                        MediaPlayer mp3 = WebViewHelper.alarmPlayer;
                        if (mp3 != null) {
                            mp3.release();
                        }
                    }
                    WebViewHelper.alarmPlayer = null;
                }
                return;
        }
    }
}
