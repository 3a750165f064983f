/*
 * Sends JavaScript function calls to a PlayerWebView and keeps a set of player listeners. Calls
 * are formatted into argument strings on the caller's thread and then posted to a main-thread
 * handler. The listener set is changed only while holding lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class WebViewBridge implements eqi {
    public final PlayerWebView webView;
    public final Handler handler;
    public final Object lock;
    /**
     * Insertion-ordered set, so adding a listener twice has no effect and iteration follows
     * registration order.
     */
    public final LinkedHashSet listeners;

    public WebViewBridge(PlayerWebView webView, WebBridge webBridge) {
        this.webView = webView;
        Looper looper = Looper.getMainLooper();
        // Bound to the main looper, so posted calls run on the UI thread whichever thread calls
        // in.
        Handler handler = new Handler(looper);
        this.handler = handler;
        Object object = new Object();
        this.lock = object;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.listeners = linkedHashSet;
    }

    public final boolean addListener(AbstractPlayerListener abstractPlayerListener) {
        abstractPlayerListener.getClass();
        Object object = this.lock;
        // Adding and removing both synchronize on lock; each returns true only when the set
        // actually changed.
        synchronized (object) {
            LinkedHashSet linkedHashSet = this.listeners;
            boolean bl = linkedHashSet.add(abstractPlayerListener);
            return bl;
        }
    }

    public final void cueVideo(String videoId, float startSeconds) {
        videoId.getClass();
        Float start = Float.valueOf(startSeconds);
        // The start time is boxed so its toString is used; for example, ("abc", 12.5f) becomes the
        // arguments 'abc' and 12.5.
        Object[] objectArray = new Object[]{videoId, start};
        this.callJavaScript(this.webView, "cueVideo", objectArray);
    }

    // Formats the arguments (strings single-quoted) and posts the call to the main thread.
    public final void callJavaScript(PlayerWebView target, String function, Object ... args) {
        ArrayList arguments = new ArrayList(args.length);
        for (Object arg : args) {
            if (arg instanceof String) {
                // Escape so the value cannot leave its single-quoted JavaScript literal.
                String escaped = ((String) arg).replace("\\", "\\\\").replace("'", "\\'");
                arguments.add(MiscUtils.appendWithChar(new StringBuilder("'"), escaped, '\''));
            } else {
                // Non-string arguments are formatted with toString, so a null argument throws
                // NullPointerException here.
                arguments.add(arg.toString());
            }
        }
        // Formatting is finished before posting, so the task carries the target, the function name
        // and the ready argument strings.
        TaskRunnable7 task = new TaskRunnable7(target, 12, function, arguments);
        this.handler.post(task);
    }

    public final boolean removeListener(AbstractPlayerListener abstractPlayerListener) {
        abstractPlayerListener.getClass();
        Object object = this.lock;
        synchronized (object) {
            LinkedHashSet linkedHashSet = this.listeners;
            boolean bl = linkedHashSet.remove(abstractPlayerListener);
            return bl;
        }
    }
}
