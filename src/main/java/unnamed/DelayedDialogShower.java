/*
 * Posts a TaskRunnable10 to the activity's decor view. The runnable carries the dialog, activity,
 * export task, context and message, and it runs no sooner than 300 ms after startTimeMillis.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

public final class DelayedDialogShower implements Consumer54 {

    public final long startTimeMillis;
    public final Activity activity;
    public final AlertDialog dialog;
    public final Context context;
    public final String message;

    public DelayedDialogShower(long startTimeMillis, Activity activity, AlertDialog dialog, Context context, String message) {
        this.startTimeMillis = startTimeMillis;
        this.activity = activity;
        this.dialog = dialog;
        this.context = context;
        this.message = message;
    }

    @Override
    public final void accept(ExportTask it) {
        long elapsed = System.currentTimeMillis() - startTimeMillis;
        // For example, after 120 ms the delay is 180 ms; after 300 ms or more it is clamped to 0,
        // and the runnable is posted with no delay.
        long remaining = Math.max(300L - elapsed, 0L);

        Activity activity2 = activity;
        Window window = activity2.getWindow();
        // If there is no window or decor view, nothing is posted and the task is dropped.
        if (window == null) return;

        View decorView = window.getDecorView();
        if (decorView == null) return;

        decorView.postDelayed(new TaskRunnable10(dialog, activity2, it, context, message, 0), remaining);
    }
}
