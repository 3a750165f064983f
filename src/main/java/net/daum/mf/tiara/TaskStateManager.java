/*
 * Keeps one process-wide tracker that activities feed from their lifecycle callbacks. onResume
 * adds a context to the visible list, and the first one after a background period calls each
 * listener's onTaskForeground; onStop and onDestroy remove it through leave, and the removal that
 * empties the list calls onTaskBackground. onCreate and onNewIntent move an activity to the end of
 * a stack of weak references, which onDestroy clears. State changes happen under the instance
 * lock, while listeners are called after it is released.
 */
package net.daum.mf.tiara;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells Tiara when the app's task comes to the foreground and when it leaves it: the task is in
 * the foreground while any activity that reported onResume has not yet reported onStop or
 * onDestroy. It also keeps the stack of the created activities, the newest or the one brought
 * back by a new intent last, until each is destroyed.
 */
public class TaskStateManager {

    public interface OnTaskChangeListener {
        void onTaskForeground();

        void onTaskBackground();
    }

    private static final TaskStateManager INSTANCE = new TaskStateManager();

    /**
     * A copy-on-write list lets a listener add or remove listeners while a notification loop
     * iterates, without a ConcurrentModificationException.
     */
    private final List<OnTaskChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Context> visible = new ArrayList<>();
    /**
     * Weak references let a finished activity be collected; removeFromStack also drops entries
     * already cleared.
     */
    private final LinkedList<WeakReference<Activity>> activityStack = new LinkedList<>();
    private Context applicationContext;
    private boolean foreground;

    public static TaskStateManager getInstance() {
        return INSTANCE;
    }

    public void init(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public void addOnTaskChangeListener(OnTaskChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnTaskChangeListener(OnTaskChangeListener listener) {
        listeners.remove(listener);
    }

    public boolean isForeground() {
        return foreground;
    }

    public LinkedList<WeakReference<Activity>> getActivityStackList() {
        return activityStack;
    }

    public synchronized void onCreate(Activity activity) {
        // Removing first keeps each activity in the stack at most once, so a re-created or
        // re-intended activity ends up last.
        removeFromStack(activity);
        activityStack.add(new WeakReference<>(activity));
    }

    public synchronized void onNewIntent(Activity activity) {
        onCreate(activity);
    }

    public void onResume(Context context) {
        boolean changed;
        synchronized (this) {
            if (!visible.contains(context)) {
                visible.add(context);
            }
            // Only the call that flips foreground from false to true notifies: resuming B while A
            // is still visible fires nothing.
            changed = !foreground;
            foreground = true;
        }
        if (changed) {
            for (OnTaskChangeListener listener : listeners) {
                listener.onTaskForeground();
            }
        }
    }

    public void onStop(Context context) {
        leave(context);
    }

    public void onDestroy(Activity activity) {
        synchronized (this) {
            removeFromStack(activity);
        }
        leave(activity);
    }

    private void removeFromStack(Activity activity) {
        for (Iterator<WeakReference<Activity>> it = activityStack.iterator(); it.hasNext(); ) {
            Activity entry = it.next().get();
            if (entry == null || entry == activity) {
                it.remove();
            }
        }
    }

    private void leave(Context context) {
        boolean changed;
        synchronized (this) {
            visible.remove(context);
            // Example: visible holds A and B; stopping A leaves B, so nothing fires; stopping B
            // empties the list and fires onTaskBackground once.
            changed = foreground && visible.isEmpty();
            if (changed) {
                foreground = false;
            }
        }
        if (changed) {
            for (OnTaskChangeListener listener : listeners) {
                listener.onTaskBackground();
            }
        }
    }
}
