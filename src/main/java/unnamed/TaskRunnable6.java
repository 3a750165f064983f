/*
 * Packs one of many small tasks and up to three objects into a single Runnable, so that it can be
 * posted to a handler or an executor. run switches on taskType and casts payload, receiver and
 * argument to the types that case expects. The three fields have no fixed roles: each constructor
 * fills them in its own order, and each case decides how they are read. The tasks include
 * delivering success or error callbacks, releasing an audio track, sending a share intent,
 * cancelling named work found by a database query, logging personalization assignments, showing a
 * loading dialog and updating a media period queue.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.window.SurfaceSyncGroup;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.naver.ads.ui.CtaTextView;
import com.naver.gfpsdk.mediation.GfpAdAdapter;
import com.tnkfactory.ad.ServiceCallback;
import com.tnkfactory.ad.TnkOfferwall;
import com.tnkfactory.ad.rwd.api.ServiceTask;
import com.tnkfactory.ad.rwddaum.scene.RwdDaumActivity;
import com.tnkfactory.ad.rwdplus.kakao.scene.RwdPlusLoginActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

import net.daum.android.daum.R;

import org.json.JSONObject;

public final class TaskRunnable6 implements Runnable {
   // Selects which task run() performs.
   public final int taskType;
   /**
    * The roles shift per task: payload holds the dispatcher in cases 3 and 4 but the error in case
    * 11.
    */
   public final Object payload;
   public final Object receiver;
   public final Object argument;

   /**
    * The caller must pass objects matching the casts of the chosen case, or run throws
    * ClassCastException.
    */
   public TaskRunnable6(Object payload, int taskType, Object receiver, Object argument) {
      this.taskType = taskType;
      this.payload = payload;
      this.receiver = receiver;
      this.argument = argument;
   }

   /**
    * Puts the dispatcher in payload and the request key in receiver, which is the layout that
    * cases 3 and 4 cast back.
    */
   public TaskRunnable6(ResultDispatcher dispatcher, KeyUtils keyUtils, RequestKey requestKey, Object argument, int taskType) {
      this.taskType = taskType;
      this.payload = dispatcher;
      this.receiver = requestKey;
      this.argument = argument;
   }

   /**
    * taskType is fixed at 11. The error goes in payload, while the holder and callback go in
    * receiver and argument, matching what case 11 reads.
    */
   public TaskRunnable6(ConfigurableHolder holder, ResultCallback4 callback, Throwable error) {
      this.taskType = 11;
      this.receiver = holder;
      this.argument = callback;
      this.payload = error;
   }

   // Waits for the worker's result, drops the finished worker and notifies the listeners.
   private final void rescheduleJob() {
      WorkProcessor processor = (WorkProcessor) this.payload;
      FutureHolder holder = (FutureHolder) this.receiver;
      WorkerRunner worker = (WorkerRunner) this.argument;
      boolean needsReschedule = true;
      try {
         // Blocks the running thread until the future completes.
         needsReschedule = (Boolean) holder.future.get();
      } catch (InterruptedException | ExecutionException e) {
         // Keeps the default of rescheduling.
      }
      // Lookup, removal and listener calls all happen while processor.lock is held.
      synchronized (processor.lock) {
         WorkId workId = WorkSpecIds.idOf(worker.workSpec);
         String workSpecId = workId.workSpecId;
         // The entry is removed only if it still maps to this worker, so a newer worker registered
         // under the same id is kept.
         if (processor.getWorker(workSpecId) == worker) {
            processor.removeWorker(workSpecId);
         }
         LoggerFactory.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + needsReschedule);
         // Every listener receives the same work id and reschedule flag.
         for (OuterExecutionListener listener : (ArrayList<OuterExecutionListener>) processor.listeners) {
            listener.onExecuted(workId, needsReschedule);
         }
      }
   }

   public final void run() {
      switch (this.taskType) {
         case 0: {
            Throwable error = (Throwable)this.payload;
            CallbackHolder holder = (CallbackHolder)this.receiver;
            List items = (List)this.argument;
            // A non-null error takes precedence: onError is called and the item list is not
            // delivered.
            if (error != null) {
               holder.callback.onError(error);
               return;
            }

            holder.callback.onSuccess(items);
            return;
         }
         case 1: {
            AudioTrack audioTrack = (AudioTrack)this.payload;
            Handler handler = (Handler)this.receiver;
            PlayerRequest request = (PlayerRequest)this.argument;

            // The finally block runs even if flush or release throws, so the release task is still
            // posted and the reference count still drops.
            try {
               audioTrack.flush();
               audioTrack.release();
            } finally {
               // Posting is skipped once the handler's looper thread has finished.
               if (handler.getLooper().getThread().isAlive()) {
                  handler.post(new TrackReleaseTask(request, 10));
               }

               synchronized(AudioTrackPositionTracker2.lock) {
                  // The shared release executor is reference-counted. The release that brings the
                  // count to zero shuts the executor down and clears the static field.
                  if (--AudioTrackPositionTracker2.releaseExecutorRefCount == 0) {
                     ExecutorService executor = AudioTrackPositionTracker2.releaseExecutor;
                     executor.shutdown();
                     AudioTrackPositionTracker2.releaseExecutor = null;
                  }
               }
            }
            return;
         }
         case 2: {
            String text = (String)this.payload;
            String subject = (String)this.receiver;
            Activity activity = (Activity)this.argument;
            // Builds a plain-text send intent limited to one fixed app package, so no chooser is
            // shown. If that app is not installed, startActivity throws ActivityNotFoundException.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.setPackage("com.kakao.talk");
            intent.putExtra("android.intent.extra.TEXT", text);
            intent.putExtra("android.intent.extra.SUBJECT", subject);

            // A null activity throws here, outside the try, so that failure skips the handling
            // below.
            Objects.requireNonNull(activity);

            // Each of the three caught failures goes to the same static call with a null first
            // argument, and the task then ends without rethrowing.
            try {
               activity.startActivity(intent);
               return;
            } catch (ActivityNotFoundException e) {
               BookmarkFragmentFactory.h((String)null, e);
               return;
            } catch (SecurityException e) {
               BookmarkFragmentFactory.h((String)null, e);
               return;
            } catch (NullPointerException e) {
               BookmarkFragmentFactory.h((String)null, e);
               return;
            }
         }
         // Cases 3 and 4 both route through the key derived from the request key: case 3
         // dispatches a result listener and case 4 an error holder.
         case 3:
            ((ResultDispatcher)this.payload).dispatch(KeyUtils.keyOf((RequestKey)this.receiver), (ResultListener)this.argument);
            return;
         case 4:
            ((ResultDispatcher)this.payload).dispatchError(KeyUtils.keyOf((RequestKey)this.receiver), (ErrorReporterHolder)this.argument);
            return;
         case 5: {
            Iterable entries = (ArrayList)this.payload;
            ExecutionListener listener = (ExecutionListener)this.receiver;
            String key = (String)this.argument;
            Object found = null;

            try {
               // Linear search in which only the first entry whose key equals the argument is
               // used.
               for (Object entry : entries) {
                  if (UiComposablesKt.areEqual(((StateEntry)entry).getKey(), key)) {
                     found = entry;
                     break;
                  }
               }

               ExecutorOwner owner = (StateEntry)found;
               // If no entry matches, or the match has no executor, the listener is dropped
               // without notice. An IllegalArgumentException from the lookup or from execute is
               // swallowed the same way.
               if (owner != null) {
                  TaskExecutor executor = owner.getExecutor();
                  if (executor != null) {
                     executor.execute(listener);
                     return;
                  }
               }
            } catch (IllegalArgumentException e) {
            }

            return;
         }
         case 6: {
            WorkDatabase database = (WorkDatabase)this.payload;
            String name = (String)this.receiver;
            WorkTracker tracker = (WorkTracker)this.argument;

            MainTabBinding dao = database.g();

            TreeMap statementCache = RoomSqlStatement.statementCache;
            // Selects ids of work specs that are linked to the given name and whose state is not
            // 2, 3 or 5; the single bound parameter is the name.
            RoomSqlStatement statement = RoomStatements.acquire(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
            statement.bindString(1, name);
            RoomDatabaseBase roomDatabase = (WorkDatabase_Impl)dao.database;
            // Room rejects this blocking query while a suspending transaction is active on the
            // thread.
            roomDatabase.assertNotSuspendingTransaction();
            Cursor cursor = roomDatabase.query(statement, null);

            ArrayList ids;
            // The cursor is closed and the statement released even if reading a row fails.
            try {
               ids = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  ids.add(cursor.getString(0));
               }
            } finally {
               cursor.close();
               statement.release();
            }

            // Cancellation starts only after the cursor is closed, with one call per collected id.
            for (String id : (ArrayList<String>)ids) {
               GenericTypes.cancelWork(tracker, id);
            }

            return;
         }
         case 7: {
            ArmAssignment assignment = (ArmAssignment)this.payload;
            String armKey = (String)this.receiver;
            ArmConfig config = (ArmConfig)this.argument;
            ComponentHolder2 holder = assignment.holder;
            // Any failed precondition ends the task without logging: no analytics provider, empty
            // choices or arms, no choice for this arm key, or an empty choiceId.
            AnalyticsProvider provider = (AnalyticsProvider)((Action)holder.primary).get();
            if (provider == null) {
               return;
            }

            JSONObject choices = config.choices;
            if (choices.length() < 1) {
               return;
            }

            JSONObject arms = config.arms;
            if (arms.length() < 1) {
               return;
            }

            JSONObject choice = choices.optJSONObject(armKey);
            if (choice == null) {
               return;
            }

            String choiceId = choice.optString("choiceId");
            if (choiceId.isEmpty()) {
               return;
            }

            // The map holds the last logged choiceId per arm key and is checked and updated under
            // its own lock. An arm whose choice is unchanged is therefore logged once, while a new
            // choiceId replaces the stored one and logs again.
            synchronized((Map)holder.secondary) {
               if (choiceId.equals(((Map)holder.secondary).get(armKey))) {
                  return;
               }

               ((Map)holder.secondary).put(armKey, choiceId);
            }

            Bundle assignmentBundle = new Bundle();
            assignmentBundle.putString("arm_key", armKey);
            assignmentBundle.putString("arm_value", arms.optString(armKey));
            assignmentBundle.putString("personalization_id", choice.optString("personalizationId"));
            // Falls back to -1 when the choice has no armIndex.
            assignmentBundle.putInt("arm_index", choice.optInt("armIndex", -1));
            assignmentBundle.putString("group", choice.optString("group"));
            ((AnalyticsLogger)provider).logEvent("fp", "personalization_assignment", assignmentBundle);
            // A second event carries only the choice id.
            Bundle choiceBundle = new Bundle();
            choiceBundle.putString("_fpid", choiceId);
            ((AnalyticsLogger)provider).logEvent("fp", "_fpc", choiceBundle);
            return;
         }
         case 8: {
            ReportRequest request = (ReportRequest)this.payload;
            String key = (String)this.receiver;
            String value = (String)this.argument;
            ReportManager manager = request.manager;

            // Writes the key and value into the sender's metadata store.
            try {
               ((KeyValueStore)((ReportSender)manager.sender).metadata).put(key, value);
               return;
            } catch (IllegalArgumentException e) {
               Context context = manager.context;
               // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE. Debuggable apps rethrow the exception,
               // while other apps, or a null context, only log it.
               if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                  throw e;
               } else {
                  Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", (Throwable)null);
               }
               return;
            }
         }
         case 9: {
            CtaTextView textView = (CtaTextView)this.payload;
            CharSequence text = (CharSequence)this.receiver;
            TextView.BufferType bufferType = (TextView.BufferType)this.argument;
            Pattern ctaPattern = CtaTextView.g0;
            // The text and buffer type go straight to the view.
            textView.setText(text, bufferType);
            return;
         }
         case 10: {
            ConfigurableHolder configHolder = (ConfigurableHolder)this.payload;
            ResultCallback4 callback = (ResultCallback4)this.receiver;
            ApiResponse response = (ApiResponse)this.argument;
            ExecutorHolder executorHolder = (ExecutorHolder)configHolder.secondary;
            // A canceled call reports failure with an IOException("Canceled") even though a
            // response arrived; otherwise the response goes to onSuccess2.
            if (executorHolder.delegate.isCanceled()) {
               callback.onFailure(executorHolder, new IOException("Canceled"));
               return;
            }

            callback.onSuccess2(executorHolder, response);
            return;
         }
         case 11: {
            // Reports the stored error against the same executor holder that case 10 reads.
            ConfigurableHolder configHolder = (ConfigurableHolder)this.receiver;
            ResultCallback4 callback = (ResultCallback4)this.argument;
            Throwable error = (Throwable)this.payload;
            callback.onFailure((ExecutorHolder)configHolder.secondary, error);
            return;
         }
         case 12: {
            ViewGroup container = (ViewGroup)this.payload;
            View view = (View)this.receiver;
            androidx.fragment.app.c animationInfo = (androidx.fragment.app.c)this.argument;
            // getClass only null-checks the container. The view's transition on the container is
            // ended before the animation info is passed on.
            container.getClass();
            container.endViewTransition(view);
            animationInfo.c.a.c(animationInfo);
            return;
         }
         case 13: {
            androidx.fragment.app.f0 firstOperation = (androidx.fragment.app.f0)this.payload;
            androidx.fragment.app.f0 lastOperation = (androidx.fragment.app.f0)this.receiver;
            androidx.fragment.app.g transitionInfo = (androidx.fragment.app.g)this.argument;
            androidx.fragment.app.o firstFragment = firstOperation.c;
            androidx.fragment.app.o lastFragment = lastOperation.c;
            boolean isPop = transitionInfo.o;
            TransitionCompat transitionCompat = TransitionSupport.NONE;
            firstFragment.getClass();
            lastFragment.getClass();
            // On pop, the last operation's fragment is used; otherwise the first operation's
            // fragment is used.
            if (isPop) {
               lastFragment.getEnterTransitionCallback();
               return;
            }

            firstFragment.getEnterTransitionCallback();
            return;
         }
         case 14: {
            SwitchRunner switchRunner = (SwitchRunner)this.payload;
            Runnable whenSet = (Runnable)this.receiver;
            Runnable otherwise = (Runnable)this.argument;
            // The flag is read when the task runs, not when it is built, and exactly one of the
            // two runnables runs.
            if (switchRunner.flag) {
               whenSet.run();
               return;
            }

            otherwise.run();
            return;
         }
         case 15: {
            SwitchRunner2 switchRunner = (SwitchRunner2)this.payload;
            Runnable whenSet = (Runnable)this.receiver;
            Runnable otherwise = (Runnable)this.argument;
            // Makes the same choice as case 14, for the second switch type.
            if (switchRunner.flag) {
               whenSet.run();
               return;
            }

            otherwise.run();
            return;
         }
         case 16: {
            EmojiInitializer initializer = (EmojiInitializer)this.payload;
            FontCallback callback = (FontCallback)this.receiver;
            ThreadPoolExecutor executor = (ThreadPoolExecutor)this.argument;

            // Any failure, including a missing font provider, goes to callback.onError, and the
            // executor passed in is then shut down.
            try {
               FontProviderHolder providerHolder = FontProviderLookup.find(initializer.context);
               if (providerHolder == null) {
                  throw new RuntimeException("EmojiCompat font provider not available on this device.");
               }

               FontLoader loader = (FontLoader)providerHolder.loader;
               // The executor is assigned under the loader's lock before load is called.
               synchronized(loader.lock) {
                  loader.executor = executor;
               }

               providerHolder.loader.load(new LoadCallback(callback, executor));
               return;
            } catch (Throwable e) {
               callback.onError(e);
               executor.shutdown();
               return;
            }
         }
         case 17: {
            FirebaseMessagingService service = (FirebaseMessagingService)this.payload;
            Intent intent = (Intent)this.receiver;
            TaskCallback callback = (TaskCallback)this.argument;

            // The callback completes in the finally block whether the service call returns or
            // throws; an exception still propagates after completion.
            try {
               service.b(intent);
               return;
            } finally {
               callback.complete((Void)null);
            }
         }
         case 18:
            GfpAdAdapter.a((View)this.payload, (String)this.receiver, (String)this.argument);
            return;
         case 19: {
            View view = (View)this.payload;
            String name = (String)this.receiver;
            File file = (File)this.argument;

            // Any exception while capturing the layout into the file is swallowed, and the task
            // ends quietly.
            try {
               ViewLayoutCapture.captureLayout(view, name, file, "FullScreen");
               return;
            } catch (Exception e) {
               return;
            }
         }
         case 20: {
            // Hands the bitmap and its format to the holder's target.
            TypedHolder2 holder = (TypedHolder2)this.payload;
            Bitmap bitmap = (Bitmap)this.receiver;
            androidx.media3.common.b format = (androidx.media3.common.b)this.argument;
            ((BitmapCallback)holder.target).onBitmap(bitmap, format);
            return;
         }
         case 21:
            ((ExecutorRegistrar)this.payload).register((Executor)this.receiver, (ComponentHolder2)this.argument);
            return;
         case 22: {
            ShareTrackerHolder holder = (ShareTrackerHolder)this.payload;
            Activity activity = (Activity)this.receiver;
            String description = (String)this.argument;
            Dialog dialog = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.view_loading_indicator);
            // The dialog cannot be cancelled by touch or by the back key, so it stays up until
            // code dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
            // An empty description leaves the indicator's content description unchanged.
            if (description.length() > 0) {
               dialog.findViewById(R.id.loading_indicator).setContentDescription(description);
            }

            Window window = dialog.getWindow();
            if (window != null) {
               // Sets a transparent background, match-parent size in both directions (-1 is
               // MATCH_PARENT) and a 0.48 dim behind the dialog.
               window.setBackgroundDrawable(new ColorDrawable(0));
               window.setLayout(-1, -1);
               window.setDimAmount(0.48F);
            }

            dialog.show();
            // The holder keeps the reference to the dialog that is now shown.
            holder.dialog = dialog;
            return;
         }
         case 23: {
            PlaybackHolder2 playbackHolder = (PlaybackHolder2)this.payload;
            TimelineSource source = (TimelineSource)this.receiver;
            MediaPeriodId periodId = (MediaPeriodId)this.argument;
            PlaybackState state = playbackHolder.state;
            PlayerLinkList links = source.getLinks();
            PruningQueueHolder queue = state.queue;
            MediaPlayer2 player = state.player;
            player.getClass();
            queue.getClass();
            // Replaces the queue's items with the source links, converted by
            // ItemList3.toImmutable.
            queue.items = ItemList3.toImmutable(links);
            // With at least one link, the first link becomes current and the given period becomes
            // target; with no links, both keep their previous values.
            if (!links.isEmpty()) {
               queue.current = (MediaPeriodId)links.get(0);
               periodId.getClass();
               queue.target = periodId;
            }

            // The pending period is built only when none is set yet.
            if ((MediaPeriodId)queue.pendingPeriod == null) {
               queue.pendingPeriod = PruningQueueHolder.createPeriodQueue(player, (ItemList3)queue.items, (MediaPeriodId)queue.current, (TimelineState)queue.timeline);
            }

            // Finally refreshes the queue from the player's current state.
            queue.update(((ExoPlayerAdapter)player).getPlayerState());
            return;
         }
         // The source's target must be non-null; it is wrapped with the callback into an event and
         // enqueued on the receiver queue.
         case 24:
            ((EventQueue)this.receiver).enqueue(new DispatchEvent((DispatchCallback)this.argument, Objects.requireNonNull(((EventSource)this.payload).target)));
            return;
         case 25: {
            ContentHolder holder = (ContentHolder)this.payload;
            SurfaceView surfaceView = (SurfaceView)this.receiver;
            PlayerViewRunnable onSynced = (PlayerViewRunnable)this.argument;
            holder.getClass();
            AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
            // With no root surface control, nothing happens and onSynced never runs.
            if (rootSurfaceControl != null) {
               SurfaceSyncGroup group = SurfaceSyncGroupFactory.create();
               // The sync group is stored in holder.value before the root is added, so the holder
               // refers to it while onSynced runs.
               holder.value = group;
               StateChecks.checkState(group.add(rootSurfaceControl, new SyncCallbackAdapter(4)));
               onSynced.run();
               // Applies an empty transaction on the root's next draw.
               ApiCompat.applyTransactionOnDraw(rootSurfaceControl, new SurfaceControl.Transaction());
            }
            return;
         }
         case 26:
            // Waits for the worker's result, removes the finished worker and notifies listeners.
            this.rescheduleJob();
            return;
         case 27:
            ((RwdDaumActivity.Companion)null).a((ActivityLauncher)this.payload, (SerializableBox)this.receiver, (Context)this.argument);
            return;
         case 28:
            ((RwdPlusLoginActivity.Companion)null).b((TnkOfferwall)this.payload, (Context)this.receiver, (SerializableBox)this.argument);
            return;
         // Every taskType not matched above, including negative values and values above 28, runs
         // the service task with the context and callback.
         default:
            ServiceTask.a((ServiceTask)this.payload, (Context)this.receiver, (ServiceCallback)this.argument);
      }
   }
}
