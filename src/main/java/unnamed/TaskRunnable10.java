/*
 * Runnable with five untyped slots and a taskKind that selects the job run performs. Kind 0 closes
 * a dialog and, if the activity is not finishing, applies an ad debugger validation result, which
 * may open the debugger. Kind 1 runs an action inside an optional trace section and reports
 * success or failure to a result channel and a camera list callback. Kind 2 and any other value
 * pass the slots to ad video library helpers.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Trace;

import com.naver.gfpsdk.internal.debugger.ui.main.GfpAdDebuggerMainActivity;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskRunnable10
implements Runnable {
    public final int taskKind;
    public final Object target;
    public final Object info;
    public final Object scope;
    public final Object callback;
    public final Object label;

    /**
     * Generic constructor taking target, info, scope, callback and label, then the kind. Each case
     * in run casts the slots to the types it needs, so callers must fill the slots to match the
     * kind.
     */
    public TaskRunnable10(Object object, Object object2, Object object3, Object object4, Object object5, int n) {
        this.taskKind = n;
        this.target = object;
        this.info = object2;
        this.scope = object3;
        this.callback = object4;
        this.label = object5;
    }

    /**
     * Kind-1 constructor. The trace label goes to label, the action to info, the channel to scope
     * and the callback to callback, matching the casts in case 1.
     */
    public TaskRunnable10(TypeSystemContextImpl typeSystemContextImpl, String string, NullaryFunction action, ResultChannel resultChannel, CameraListCallback cameraListCallback) {
        this.taskKind = 1;
        this.target = typeSystemContextImpl;
        this.label = string;
        this.info = action;
        this.scope = resultChannel;
        this.callback = cameraListCallback;
    }

    @Override
    public final void run() {
        int n = this.taskKind;
        Object object = this.callback;
        Object object2 = this.label;
        Object object3 = this.scope;
        Object object4 = this.info;
        Object object5 = this.target;
        switch (n) {
            case 0: {
                Dialog dialog = (AlertDialog)object5;
                Activity activity = (Activity)object4;
                ExportTask exportTask = (ExportTask)object3;
                Context context = (Context)object;
                String string = (String)object2;
                // The dialog is dismissed before the finishing check, so it is closed in every
                // case.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // A finishing activity stops the task before the result is read or anything is
                // launched.
                if (activity.isFinishing()) {
                    return;
                }
                try {
                    ValidationResult validationResult = (ValidationResult)exportTask.getResultOrNull();
                    // A null result leaves the debugger state unchanged.
                    if (validationResult == null) {
                        return;
                    }
                    boolean enabled = validationResult.enabled;
                    AtomicBoolean atomicBoolean = AdDebuggerState.enabledFlag;
                    // The detail and the flag are stored in the shared debugger state before the
                    // flag is acted on, including when it is false.
                    AdDebuggerState.update(validationResult.detail, enabled);
                    // Only an enabled result runs an init task on the default executor and then
                    // starts the debugger with the given context and string.
                    if (enabled) {
                        BundleReader.execute(new InitTask(1), ExecutorHolder.getDefaultExecutor());
                        int n4 = GfpAdDebuggerMainActivity.Z;
                        AdDebuggerLauncher.start(context, string);
                    }
                }
                catch (Throwable throwable) {
                    // Any throwable raised while reading or applying the result is logged with its
                    // value and not rethrown.
                    Object[] objectArray = new Object[]{throwable};
                    AtomicInteger atomicInteger = AtomicCounters.counter;
                    Logger4.error("GfpAdDebugger", "AdDebugger validation failed: %s", objectArray);
                }
                return;
            }
            case 1: {
                TypeSystemContextImpl typeSystemContextImpl = (TypeSystemContextImpl)object5;
                String string = (String)object2;
                NullaryFunction action = (NullaryFunction)object4;
                ResultChannel resultChannel = (ResultChannel)object3;
                CameraListCallback cameraListCallback = (CameraListCallback)object;
                // Trace.isEnabled is read once, so the begin and end calls stay paired even if
                // tracing changes while the action runs.
                boolean bl = Trace.isEnabled();
                try {
                    if (bl) {
                        ScreenHelpers.beginTraceSection(string);
                    }
                    // On success, one shared outcome value goes to both the channel and the
                    // callback. A throwable from the action is sent to the channel as
                    // OutcomeFailure and passed to onError.
                    try {
                        action.invoke();
                        Outcome outcome = UrlUtils.typeNine;
                        resultChannel.send(outcome);
                        cameraListCallback.onSuccess(outcome);
                    }
                    catch (Throwable throwable) {
                        resultChannel.send(new OutcomeFailure(throwable));
                        cameraListCallback.onError(throwable);
                    }
                }
                finally {
                    // The section is ended in finally, so it closes even if sending to the channel
                    // or calling the callback throws.
                    if (bl) {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 2: {
                com.naver.ads.internal.video.fe.a((AudioTrack)object5, (com.naver.ads.internal.video.z5.d)object4, (Handler)object3,
                        (com.naver.ads.internal.video.z5.a)object, (com.naver.ads.internal.video.bc)object2);
                return;
            }
        }
        // Reached for any kind other than 0, 1 or 2.
        com.naver.ads.internal.video.yi.a((com.naver.ads.internal.video.zc0)object5,
                (com.naver.ads.internal.video.e60)object4, (com.naver.ads.internal.video.du)object3,
                (com.naver.ads.internal.video.du)object, (com.naver.ads.internal.video.yi.d)object2);
    }
}
