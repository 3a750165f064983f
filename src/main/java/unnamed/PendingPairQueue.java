/*
 * Reads the head of a shared string queue and parses it into a two-part pair without removing it.
 * The constructor keeps only the executor. queueHolder must be set before peekPendingPair is
 * called, and the deque inside it is locked on its own while it is read.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class PendingPairQueue {
    public static WeakReference<PendingPairQueue> sharedRef;
    public LazyViewModel queueHolder;
    public final ScheduledThreadPoolExecutor executor;

    public PendingPairQueue(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.executor = scheduledThreadPoolExecutor;
    }

    //PendingPair 객체를 peek method를 호출해서 꺼내준다.
    public final synchronized PendingPair peekPendingPair() {
        String str;
        LazyViewModel lazyViewModel = this.queueHolder;
        // Locking the deque itself, in addition to this object's monitor, keeps the peek
        // consistent with other code that locks the same deque.
        synchronized ((ArrayDeque) lazyViewModel.queue) {
            str = (String) ((ArrayDeque) lazyViewModel.queue).peek();
        }
        Pattern pattern = PendingPair.PAIR_PATTERN;
        PendingPair pendingPair = null;
        if (!TextUtils.isEmpty(str)) {
            // A limit of -1 keeps trailing empty parts: "a!b" and "a!" each give two parts and so
            // a pair, with "a!" giving an empty second part, while "a!b!c" gives three parts and
            // no pair.
            String[] parts = str.split("!", -1);
            if (parts.length == 2) {
                pendingPair = new PendingPair(parts[0], parts[1]);
            }
        }
        // Null when the queue is empty, the head is empty, or the head does not contain exactly
        // one separator.
        return pendingPair;
    }
}
