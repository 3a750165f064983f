package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Exposed to page JavaScript. Script replies arrive through sendBooleanValue tagged with a
 * callbackId.
 */
public final class WebBridge {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ConcurrentHashMap callbacks = new ConcurrentHashMap<>();
    /**
     * Atomic so ids stay distinct across threads.
     */
    private final AtomicLong callbackIdGenerator = new AtomicLong(0);

    @JavascriptInterface
    public final void sendBooleanValue(final long callbackId, final boolean value) {
        // JavaScriptInterface 메서드에 @MainThread를 적용할 수 없으므로, 메인 Looper의 Handler에 Post 하여 메인 쓰레드에서 동작하도록 한다.
        mainHandler.post(new SendBooleanValueTask(this, callbackId, value));
    }
}
