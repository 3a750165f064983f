/*
 * Process-wide singleton that tracks whether the app's task is in the foreground or background,
 * and keeps a stack of weak references to created activities. Activities report create, resume,
 * stop and destroy events. On stop it asks ActivityManager for the top running task, and a
 * close-system-dialogs broadcast forces the background state. setCurrentTaskState raises
 * taskStateChanged only when the value actually differs. onCurrentTaskChanged passes the current
 * state to every listener and lowers the flag, so listeners hear of a change at the next call that
 * checks the flag. The activity stack supports finding the top activity and finishing all
 * activities or only those of given classes.
 */
package net.daum.android.daum.app.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.browser.controller.PageLogManager;
import net.daum.android.daum.push.PushNotificationUtils;
import net.daum.android.framework.util.LogUtils;

public final class DaumAppTaskStateManager {

    public static final int TASK_STATE_FOREGROUND = 0;
    public static final int TASK_STATE_BACKGROUND = 1;

    public interface OnCurrentTaskChangedListener {
        void onCurrentTaskChanged(int taskState);
    }

    /**
     * volatile, so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile DaumAppTaskStateManager instance;

    /**
     * A CopyOnWriteArrayList lets a listener add or remove listeners while being notified without
     * breaking the loop.
     */
    private CopyOnWriteArrayList<OnCurrentTaskChangedListener> onCurrentTaskChangedListeners = new CopyOnWriteArrayList<OnCurrentTaskChangedListener>();

    /**
     * Weak references let destroyed activities be collected. pop and finishActivity skip entries
     * whose activity is gone, and getTopActivity can return null for such an entry.
     */
    private LinkedList<WeakReference<Activity>> activityStackList = new LinkedList<WeakReference<Activity>>();

    private int currentTaskState = TASK_STATE_FOREGROUND;

    /**
     * Set by setCurrentTaskState on a real change, and cleared only by onCurrentTaskChanged.
     */
    private boolean taskStateChanged;

    private DaumAppTaskStateManager() {
        // Construction registers a broadcast receiver through DaumApplication.getInstance(), so
        // that application must be available on the first getInstance call.
        registerSystemDialogReceiver();
    }

    public static DaumAppTaskStateManager getInstance() {
        if (instance == null) {
            synchronized (DaumAppTaskStateManager.class) {
                if (instance == null) {
                    DaumAppTaskStateManager temp = new DaumAppTaskStateManager();
                    instance = temp;
                }
            }
        }

        return instance;
    }

    public void addOnCurrentTaskChangedListener(OnCurrentTaskChangedListener listener) {
        if (onCurrentTaskChangedListeners == null) {
            onCurrentTaskChangedListeners = new CopyOnWriteArrayList<OnCurrentTaskChangedListener>();
        }

        // Duplicates are ignored, so a listener added twice is notified only once.
        if (!onCurrentTaskChangedListeners.contains(listener)) {
            onCurrentTaskChangedListeners.add(listener);
        }

    }

    public void removeOnCurrentTaskChangedListener(OnCurrentTaskChangedListener listener) {
        if (onCurrentTaskChangedListeners != null) {
            onCurrentTaskChangedListeners.remove(listener);
        }
    }

    /**
     * 다른 task로 변경될 때마다 호출되어 listener들이 있으면 모두 호출한다.
     */
    void onCurrentTaskChanged() {
        if (onCurrentTaskChangedListeners != null && !onCurrentTaskChangedListeners.isEmpty()) {
            for (OnCurrentTaskChangedListener listener : onCurrentTaskChangedListeners) {
                listener.onCurrentTaskChanged(currentTaskState);
            }
        }

        // Cleared even when there are no listeners, so the same change is never reported later.
        taskStateChanged = false;
    }

    public void onCreateActivity(Activity activity) {
        // The application initializes itself in DaumApplication.onCreate.
        push(activity);
    }

    public void onDaumAppTaskResume(Intent intent) {
    	// ignoreTiara 값이 있으면 foreground 상태로 본다.
		if (intent!=null && intent.getBooleanExtra("ignoreTiara", false)) {
			// Assigned directly rather than through setCurrentTaskState, so taskStateChanged is
			// not raised and the foreground branch below, including the badge reset, is skipped.
			currentTaskState = TASK_STATE_FOREGROUND;
		}
        // Example: a stop left the state at BACKGROUND (1). Resume sets FOREGROUND (0), which
        // flags a change, resets the push badge count and notifies listeners with 0.
        if (currentTaskState != TASK_STATE_FOREGROUND) {
            setCurrentTaskState(TASK_STATE_FOREGROUND);
            PushNotificationUtils.resetPushBadgeCount();

            if (taskStateChanged) {
                onCurrentTaskChanged();
            }
        }
    }

    public void onDaumAppTaskStop(Context context) {
        checkRunningTaskInfo(context);

        if (taskStateChanged) {
            onCurrentTaskChanged();
        }

        // PageLogManager is stopped only when the check above leaves the task in the background.
        if (currentTaskState == TASK_STATE_BACKGROUND) {
            PageLogManager.stop();
        }

    }

    public void onDaumAppTaskDestroy(Activity context, boolean isMainActivity) {
        pop(context);
        if (isMainActivity) {
            // Destroying the main activity marks the task as background, whatever activities are
            // still on the stack.
            getInstance().setCurrentTaskState(TASK_STATE_BACKGROUND);
        }

        if (taskStateChanged) {
            onCurrentTaskChanged();
        }
    }
    
    /**
     * Package Private
     */
    void setCurrentTaskState(int currentTaskState) {
        // Example: with the state at 0, a call with 1 raises the flag and stores 1. A second call
        // with 1 leaves the flag as it was.
        if (this.currentTaskState != currentTaskState) {
            taskStateChanged = true;
        }
        this.currentTaskState = currentTaskState;
    }

    /**
     * Package Private
     */
    void checkRunningTaskInfo(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // getRunningTasks(1) asks only for the topmost task.
            List<ActivityManager.RunningTaskInfo> taksInfo = manager.getRunningTasks(1);
            if (taksInfo != null && !taksInfo.isEmpty()) {
                ActivityManager.RunningTaskInfo currentTaksInfo = taksInfo.get(0);
                // If the top activity has this fixed package name, background becomes foreground
                // and foreground stays as it is. Any other package, or empty task info, means
                // background.
                if (currentTaksInfo.topActivity.getPackageName().equals("net.daum.android.daum")) {
                    if (currentTaskState == TASK_STATE_BACKGROUND) {
                        setCurrentTaskState(TASK_STATE_FOREGROUND);
                    }
                } else {
                    setCurrentTaskState(TASK_STATE_BACKGROUND);
                }

            } else {
                setCurrentTaskState(TASK_STATE_BACKGROUND);
            }
        } catch (SecurityException e) {
            // A SecurityException or NullPointerException is logged, and the state is left as it
            // was.
            LogUtils.error(null, e);
        } catch (NullPointerException e) {
            LogUtils.error(null, e);
        }
    }

    private void registerSystemDialogReceiver() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        intentFilter.addAction("android.intent.action.USER_PRESENT");

        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only ACTION_CLOSE_SYSTEM_DIALOGS is acted on, which the platform sends when, for
                // example, the home key dismisses system dialogs.
                if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                    if (currentTaskState != TASK_STATE_BACKGROUND) {
                        setCurrentTaskState(TASK_STATE_BACKGROUND);
                        // Listeners are notified here at once, rather than at the next lifecycle
                        // call that checks the flag.
                        onCurrentTaskChanged();
                    }
                }
            }
        };
        // Registered on the application context, so the receiver lives as long as the process.
        DaumApplication.getInstance().registerReceiver(receiver, intentFilter);
    }

    public boolean isForeGround() {
        return currentTaskState == TASK_STATE_FOREGROUND;
    }

    /**
     * Activity create 시 호출되어야 함
     */
    void push(final Activity activity) {
        // Appended at the tail, so the tail holds the most recently created activity that is still
        // tracked.
        activityStackList.add(new WeakReference<Activity>(activity));
    }

    /**
     * Activity destroy 시 호출되어야 함
     */
    void pop(final Activity activity) {
        try {
            final int size = activityStackList.size();
            // Walking from the tail by index means remove(i) shifts only entries already visited,
            // so every match is removed, duplicates included.
            for (int i = size - 1; i >= 0; i--) {
                final WeakReference<Activity> weakRef = activityStackList.get(i);
                final Activity current = weakRef.get();
                if (current != null && current.equals(activity)) {
                    activityStackList.remove(i);
                }
            }
        } catch (IndexOutOfBoundsException e) {
            LogUtils.error(null, e);
        }
    }

    public void finishActivityList() {
        try {
            // Pops from the tail, finishing the newest activity first. Entries that were collected
            // or are already finishing are simply dropped.
            while (!activityStackList.isEmpty()) {
                WeakReference<Activity> weakActivity = activityStackList.removeLast();
                Activity topActivity = weakActivity.get();
                if (topActivity != null && !topActivity.isFinishing()) {
                    topActivity.finish();
                }
            }
            activityStackList.clear();
        } catch (NoSuchElementException e) {
            LogUtils.error(null, e);
        }
    }

    public int getCount() {
        return activityStackList != null ? activityStackList.size() : 0;
    }

    public void finishActivity(Class className) {
        if (activityStackList == null || activityStackList.isEmpty()) return;

        final ArrayList<WeakReference<Activity>> beRemoved = new ArrayList<WeakReference<Activity>>();
        for (WeakReference<Activity> activityWeakReference : activityStackList) {
            final Activity activity = activityWeakReference.get();
            // Compares the exact runtime class, so instances of subclasses are not finished.
            if (activity != null && activity.getClass() == className && !activity.isFinishing()) {
                activity.finish();
                beRemoved.add(activityWeakReference);
            }
        }

        // Removal is deferred until after the loop because the LinkedList iterator fails on
        // changes made while it is iterating.
        for (WeakReference<Activity> activityWeakReference : beRemoved) {
            activityStackList.remove(activityWeakReference);
        }
    }

    public void finishActivities(Class[] className) {
        for (Class cls : className) {
            finishActivity(cls);
        }
    }

    public Activity getTopActivity() {
        if (activityStackList == null || activityStackList.isEmpty()) return null;

        // Returns the most recently pushed entry, or null if that activity has been collected.
        WeakReference<Activity> activityWeakReference = activityStackList.getLast();
        return activityWeakReference.get();
    }

}
