package unnamed;

import android.content.Intent;
import java.util.concurrent.ScheduledFuture;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Runs when a task completes: finishes a wakeful intent, completes a pending completion, or cancels
 * a timeout. Moved whole from SwitchingCallback (an R8-merged callback; ruling 19:40 (c)): nothing
 * of the start ring or the community closure builds it. The target must be the type the method
 * casts it to.
 */
public final class TaskCompletionCallback implements OnCompleteListener {
    public final int kind;

    public final Object target;

    public TaskCompletionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onComplete(Task task2) {
        final int i = this.kind;
        final Object obj = this.target;
        switch (i) {
            case 15:
                WakefulIntents.complete((Intent) obj);
                break;
            case 18:
                ((PendingCompletion) obj).completion.setResult(null);
                break;
            default:
                ((ScheduledFuture) obj).cancel(false);
        }
    }
}
