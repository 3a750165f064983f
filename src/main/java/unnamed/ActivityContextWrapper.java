/*
 * Wraps a context so that activity launches and system-service lookups go through the context it
 * was last given, while its own base becomes the application context. setBaseContext must run
 * before startActivity, launch or getSystemService, because it fills the three fields they read.
 * When that context was an Activity, launches go through the activity; otherwise the intent gets
 * the new-task flag and is started from the application context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

public final class ActivityContextWrapper extends MutableContextWrapper {
    /**
     * Null unless the context last given to setBaseContext was an Activity; both launch methods
     * branch on it.
     */
    public Activity activity;
    public Context appContext;
    /**
     * The exact context passed to setBaseContext, kept so getSystemService answers from it rather
     * than from the application-context base.
     */
    public Context originalContext;

    public ActivityContextWrapper(Context base) {
        super(base);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public void startActivity(Intent intent) {
        Activity currentActivity = this.activity;
        if (currentActivity != null) {
            currentActivity.startActivity(intent);
        } else {
            // FLAG_ACTIVITY_NEW_TASK, required when starting from a non-activity context
            intent.setFlags(268435456);
            Context context = this.appContext;
            context.startActivity(intent);
        }
    }

    public final void launch(Intent intent) {
        Activity currentActivity = this.activity;
        if (currentActivity != null) {
            AdLogger.log("Starting activity for result with intent: " + intent.getData() + " and requestCode: 236");
            // Request code 236 is fixed, so the activity receives its result under that code; the
            // fallback below uses plain startActivity, so no result comes back on that path.
            currentActivity.startActivityForResult(intent, 236);
            return;
        }
        // FLAG_ACTIVITY_NEW_TASK, required when starting from a non-activity context
        intent.setFlags(268435456);
        Context context = this.appContext;
        context.startActivity(intent);
    }

    @Override // android.content.ContextWrapper
    public void setBaseContext(Context base) {
        this.appContext = base.getApplicationContext();
        this.activity = base instanceof Activity ? (Activity) base : null;
        this.originalContext = base;
        // The superclass base is the application context, not the given one, so inherited methods
        // do not hold the Activity; the original is still reachable through originalContext.
        super.setBaseContext(this.appContext);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public Object getSystemService(String name) {
        Context context = this.originalContext;
        return context.getSystemService(name);
    }
}
