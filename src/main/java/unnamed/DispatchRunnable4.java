/*
 * Packs one deferred call into a Runnable. The kind number picks an action in run, and target and
 * argument are cast to the types that action expects. Some actions queue further work, as when
 * kind 5 puts a kind 21 instance on the processor's executor. Kinds 4 to 6 and 21 handle camera
 * capture results, kinds 9 and 25 release a CountDownLatch, and the rest forward bitmaps, tasks,
 * events, surfaces or strings to their receivers. Any throwable leaves run unchanged through
 * rethrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.camera.view.PreviewView;
import androidx.media3.ui.PlayerView;

import com.tnkfactory.ad.ServiceCallback;
import com.tnkfactory.ad.TaskRunner;
import com.tnkfactory.ad.TnkSession;
import com.tnkfactory.ad.basic.TnkAdMyMenu;
import com.tnkfactory.ad.basic.TnkBasicHeaderNoTitle;
import com.tnkfactory.ad.rwd.api.ServiceTask;
import com.tnkfactory.ad.rwddaum.scene.RwdDaumMyMenu;
import com.tnkfactory.ad.rwdplus.kakao.scene.RwdPlusHelp;
import com.tnkfactory.ad.rwdplus.kakao.scene.RwdPlusLoginActivity;
import com.tnkfactory.ad.rwdplus.kakao.scene.RwdPlusMy;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import net.daum.android.daum.R;

public final class DispatchRunnable4
    implements Runnable {
  /**
   * Selects the action in run: 0 to 28 each have a case, and any other value takes the default
   * branch.
   */
  public final int kind;
  /**
   * Receiver of the action; its runtime type must match the cast in the chosen case, or run fails
   * with ClassCastException.
   */
  public final Object target;
  /**
   * Value passed to the action and cast per case like target; for kinds 9 and 25 it is a latch
   * that run counts down.
   */
  public final Object argument;
  
  public DispatchRunnable4(
      int kind,
      Object target,
      Object argument
  ) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }
  
  @Override
  public final void run() {
    // One handler around the whole switch sends every throwable through rethrow, so a checked
    // exception from an action reaches the caller of run unwrapped.
    try {
      switch (kind) {
        case 0: {
          ((SizeConsumer) target).accept((ScaledSize) argument);
          return;
        }
        case 1: {
          PlayerView.a((PlayerView) target, (Bitmap) argument);
          return;
        }
        case 2: {
          ((TaskHolderListener) target).onTaskReady((TaskHolder) argument);
          return;
        }
        case 3: {
          PreviewHolder previewHolder = (PreviewHolder) target;
          TaskHolder taskHolder = (TaskHolder) argument;
          ((PreviewView) previewHolder.view).l0.a(taskHolder);
          return;
        }
        case 4: {
          CaptureRequestId request = (CaptureRequestId) target;
          Bitmap bitmap = (Bitmap) argument;
          SearchSuggestUiKt.logInfo(
              "ProcessingRequest",
              "onPostviewBitmapAvailable: request ID = " + request.id
          );
          ProcessingState requestSession = request.session;
          BitmapUtils.checkMainThread();
          
          // A closed session drops the postview bitmap. Otherwise the bitmap goes to the
          // processor's executor as a ProcessorRunnable of kind 5, so its handling leaves the
          // current thread.
          if (!requestSession.closed) {
            Processor processor = requestSession.processor;
            processor.executor.execute(new ProcessorRunnable(
                5, processor, bitmap
            ));
          }
          return;
        }
        case 5: {
          CaptureRequestId request = (CaptureRequestId) target;
          ImageProxy imageProxy = (ImageProxy) argument;
          SearchSuggestUiKt.logInfo(
              "ProcessingRequest",
              "onFinalResult(ImageProxy): request ID = " + request.id
          );
          ProcessingState state = request.session;
          BitmapUtils.checkMainThread();
          
          // The proxy is closed here because nothing else receives it once the session is closed.
          if (state.closed) {
            imageProxy.close();
            return;
          }
          
          // The final result is accepted only after the result holder's future has completed.
          // complete() then closes out the state before kind 21 is queued with the proxy on the
          // processor's executor.
          ArgumentChecks.checkValid(
              "onImageCaptured() must be called before onFinalResult()",
              state.resultHolder.future.isDone()
          );
          state.complete();
          
          Processor processor = state.processor;
          processor.executor.execute(new DispatchRunnable4(
              21, processor, imageProxy
          ));
          return;
        }
        case 6: {
          CaptureRequestId request = (CaptureRequestId) target;
          ImageCaptureException exception
              = (ImageCaptureException) argument;
          String tag = "ProcessingRequest";
          String message = "onProcessFailure: request ID = " + request.id;
          SearchSuggestUiKt.logWarningWithThrowable(tag, message, exception);
          ProcessingState processingState = request.session;
          BitmapUtils.checkMainThread();
          
          // The warning is logged even when the session is already closed. Only an open session is
          // completed and given a FailureRunnable on its processor's executor.
          if (!processingState.closed) {
            ArgumentChecks.checkValid(
                "onImageCaptured() must be called before onFinalResult()",
                processingState.resultHolder.future.isDone()
            );
            processingState.complete();
            BitmapUtils.checkMainThread();
            
            Processor processor = processingState.processor;
            processor.executor.execute(new FailureRunnable(processor, exception));
          }
          return;
        }
        case 7: {
          ListenerRegistry registry = (ListenerRegistry) target;
          WorkGenerationalId workGenerationalId = (WorkGenerationalId) argument;
          // Each listener's dispatch runs while registry.lock is held, so code that changes the
          // list under the same lock waits until the whole fan-out ends.
          synchronized (registry.lock) {
            Iterator iterator = ((ArrayList) registry.listeners).iterator();

            while (iterator.hasNext()) {
              ((WorkListener) iterator.next()).dispatch(
                  workGenerationalId, false
              );
            }

            return;
          }
        }
        case 8: {
           ((EventSink) target).onEvent((PlayerEvent) argument);
           return;
        }
        case 9: {
          Warmup warmup = (Warmup) target;
          CountDownLatch countDownLatch
              = (CountDownLatch) argument;
          // Any exception from building or submitting the HIGHEST-priority job is swallowed. The
          // latch is then counted down in either outcome, so a thread waiting on it is released.
          try {
            ConfiguredEncoder encoder
                = warmup.encoder;
            Priority priority = Priority.HIGHEST;
            ConfiguredEncoder encoder2 = encoder;
            EncoderPool pool = encoder2.pool;
            JobParams jobParams = pool.b(
                priority
            );
            EncoderConfig.getInstance().scheduler.submit(
                jobParams, 1
            );
          } catch (Exception ignored) {}
          countDownLatch.countDown();
          return;
        }
        case 10: {
          TypefaceCallback2 typefaceCallback2 = (TypefaceCallback2) target;
          Typeface typeface = (Typeface) argument;
          typefaceCallback2.onTypefaceLoaded(typeface);
          return;
        }
        case 11: {
          RwdDaumMyMenu menu = (RwdDaumMyMenu) target;
          String name = (String) argument;
          RwdDaumMyMenu.G(menu, name);
          return;
        }
        case 12: {
          RwdPlusHelp help = (RwdPlusHelp) target;
          String text = (String) argument;
          RwdPlusHelp.H(help, text);
          return;
        }
        case 13: {
          Context appContext = (Context) target;
          SerializableBox menuIds = (SerializableBox) argument;
          ((RwdPlusLoginActivity.Companion) null).c(appContext, menuIds);
          return;
        }
        case 14: {
          RwdPlusMy my = (RwdPlusMy) target;
          String url = (String) argument;
          RwdPlusMy.y(my, url);
          return;
        }
        case 15: {
          BitmapReceiver bitmapReceiver = (BitmapReceiver) target;
          Bitmap bitmap = (Bitmap) argument;
          bitmapReceiver.onBitmap(bitmap);
          return;
        }
        case 16: {
          ServiceTask.a((ServiceCallback) target, (Context) argument);
          return;
        }
        case 17: {
          SessionHolder sessionHolder = (SessionHolder) target;
          SessionEvent event = (SessionEvent)
              argument;
          SessionManager sessagerManager =
              (SessionManager) sessionHolder.owner;
          sessagerManager.dispatcher.submit(event);
          return;
        }
        case 18: {
          TextureHolder textureHolder = (TextureHolder) target;
          SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
          // The old texture and surface are read before the fields are replaced, so they can be
          // released after every listener has moved to the new surface. On the first call both are
          // null and nothing is released.
          SurfaceTexture oldTexture = textureHolder.surfaceTexture;
          Surface oldSurface = textureHolder.surface;
          
          Surface surface = new Surface(surfaceTexture);
          textureHolder.surfaceTexture = surfaceTexture;
          textureHolder.surface = surface;

          // CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed during
          // this loop do not disturb it.
          for (MediaOutputBridge mediaComponent :
              (CopyOnWriteArrayList<MediaOutputBridge>) textureHolder.listeners
          ) {
            mediaComponent.target.setOutputSurface(
                surface
            );
          }
          
          // Released only after the listeners have switched, so no listener is left pointing at a
          // released surface.
          if (oldTexture != null) {
            oldTexture.release();
          }
          if (oldSurface != null) {
            oldSurface.release();
          }
          return;
        }
        case 19: {
          ResultHolder resultHolder = (ResultHolder) target;
          AtomicReference atomicReference = (AtomicReference) argument;
          // The consumer is read from the reference when run executes, not when this runnable was
          // built, so a later set() on the reference still takes effect.
          Consumer consumer = (Consumer) atomicReference.get();
          ResultWrapper state = new ResultWrapper(resultHolder);
          consumer.accept(state);
          return;
        }
        case 20: {
          ProcessingManager manager = (ProcessingManager) target;
          ProcessingState processingState = (ProcessingState) argument;
          manager.activeSessions.remove(processingState);
          return;
        }
        case 21: {
          Processor processor = (Processor) target;
          ImageProxy imageProxy = (ImageProxy) argument;
          // The waiting continuation is resumed with the proxy first. Then the fragment's root
          // view fades to transparent over 200 ms, and a null binding is passed to
          // throwUninitializedProperty.
          ComponentHolder2 pendingState
              = processor.pending;
          Objects.requireNonNull(pendingState);
          Objects.requireNonNull(imageProxy);

          Continuation2 continuation = (Continuation2) pendingState.primary;
          continuation.resumeWith(imageProxy);

          FlowerSearchFragment fragment = (FlowerSearchFragment) pendingState.secondary;

          SpecialSearchBinding binding = fragment.binding;
          if (binding == null) {
            UiComposablesKt.throwUninitializedProperty("binding");
            throw null;
          }
          View view = (View) binding.rootView;
          ViewPropertyAnimator animation = view.animate();
          animation.alpha(0.0f);
          animation.setDuration(200);
          animation.setListener(new ViewAnimationListener(
              fragment, 1
          ));
          animation.start();

          // Plays the system shutter sound from the first directory that has it.
          try {
            // The product directory is checked before the system one. A Throwable from the file
            // checks or the player setup is swallowed, so a missing or broken sound never stops
            // the capture handling.
            for (String directoryPath : (Iterable<String>) CollectionUtils.n(new String[]{
                "/product/media/audio/ui/",
                "/system/media/audio/ui/"
            })) {
              File audioFile = new File(
                  directoryPath + "camera_click.ogg"
              );
              if (audioFile.exists()) {
                MediaPlayer mediaPlayer = new MediaPlayer();
                
                AudioAttributes audioAttributes
                    = new AudioAttributes.Builder()
                    .setLegacyStreamType(
                        1
                    )
                    .build();
                
                mediaPlayer.setAudioAttributes(
                    audioAttributes
                );
                mediaPlayer.setVolume(1.0F, 1.0F);
                
                String uriPath = Uri.fromFile(
                    audioFile
                ).getPath();
                
                mediaPlayer.setDataSource(
                    uriPath
                );
                
                mediaPlayer.setOnCompletionListener(
                    new CompletionListener()
                );
                // prepare runs synchronously, so start follows only once the file is ready.
                mediaPlayer.prepare();
                mediaPlayer.start();
                // Stops after the first file found, so the sound plays at most once per capture.
                break;
              }
            }
          } catch (Throwable ignored) {
          }

          Object result;
          try {
            Bitmap bitmap = ActivityFinder.a(imageProxy);
            Matrix matrix = new Matrix();
            
            // The image info's rotation in degrees turns the bitmap upright; for example, 90 swaps
            // the width and height in the result.
            int rotation = imageProxy.getImageInfo().a();
            matrix.postRotate((float) rotation);
            
            Bitmap rawResult = Bitmap.createBitmap(
                bitmap, 0, 0,
                bitmap.getWidth(),
                bitmap.getHeight(),
                matrix, true
            );
            rawResult.getClass();
            // Bitmap.createBitmap can return the source itself when the matrix changes nothing, as
            // with rotation 0, so the source is recycled only when a new bitmap was made.
            if (!rawResult.equals(bitmap)) {
              bitmap.recycle();
            }
            result = rawResult;
          } catch (Throwable throwable) {
            result = new Failure(throwable);
          }

          // A conversion failure becomes a null photo, which selects the error-message branch
          // below.
          if (result instanceof Failure) {
            result = null;
          }
          Bitmap photo = (Bitmap) result;
          
          FlowerSearchViewModel viewModel
              = fragment.getViewModel();
          // With no photo, an ErrorMessage holding the capture error string is posted. Otherwise
          // the photo is given to a FlowerSearchLambda launched in the view model's scope with
          // CAMERA as its source.
          if (photo == null) {
            Resource resource = new Resource(
                R.string.flower_search_capture_error_message
            );
            UiEvent event = new ErrorMessage(
                resource
            );
            viewModel.postState(event);
          } else {
            MediaSource source = MediaSource.CAMERA;
            CoroutineScope scope = ViewModelScopeHolder.getViewModelScope(
                viewModel
            );
            
            FlowerSearchLambda launchBlock
                = new FlowerSearchLambda(
                viewModel, photo, source, null
            );
            CoroutineLauncher.d(
                scope, null, null,
                launchBlock, 3
            );
          }

          // The proxy is closed last, after the bitmap conversion that uses it has finished.
          imageProxy.close();
          return;
        }
        case 22: {
          TaskRunner.Callback callback
              = (TaskRunner.Callback) target;
          TaskRunner.a(callback, argument);
          return;
        }
        case 23: {
          TaskCoordinator coordinator =
              (TaskCoordinator) target;
          TaskHolder taskHolder =
              (TaskHolder) argument;
          TaskHolder currentTask =
              coordinator.currentTask;
          // Only a holder that is still the current task clears the current task and request, so a
          // stale holder from an earlier task leaves the newer one in place. Any pending timeout
          // is canceled and cleared in both cases.
          if ((currentTask != null)
              && (currentTask == taskHolder)
          ) {
            coordinator.currentTask = null;
            coordinator.currentRequest = null;
          }
          EventRunnable eventRunnable = coordinator.timeout;
          if (eventRunnable != null) {
            eventRunnable.cancel();
            coordinator.timeout = null;
          }
          return;
        }
        case 24: {
          SerializableBox jobBox =
              (SerializableBox) target;
          SerializableBox scopeBox =
              (SerializableBox) argument;
          
          CoroutineScope jobScope =
              (CoroutineScope) jobBox.value;
          
          rxm.H(
              jobScope, null
          );
          
          CoroutineScope scopeScope =
              (CoroutineScope) scopeBox.value;
          
          rxm.H(
              scopeScope, null
          );
          return;
        }
        case 25: {
          RelayoutRunnable relayout
              = (RelayoutRunnable) target;
          CountDownLatch countDownLatch
              = (CountDownLatch) argument;
          
          // countDown sits in finally, so the waiting thread is released even when the relayout
          // throws; the throwable then leaves run through rethrow.
          try {
            relayout.run();
          } finally {
            countDownLatch.countDown();
          }
          return;
        }
        case 26: {
          SqlCacheIndexStore store
              = (SqlCacheIndexStore) target;
          ScopeHolder scopeHolder
              = (ScopeHolder) argument;
          ChunkNode chunkNode
              = (ChunkNode) store.secondary;
          chunkNode.attachScope(scopeHolder, 3);
          return;
        }
        case 27: {
          TnkAdMyMenu menu
              = (TnkAdMyMenu) target;
          String url = (String) argument;
          TnkAdMyMenu.a(menu, url);
          return;
        }
        case 28: {
          TnkBasicHeaderNoTitle header
              = (TnkBasicHeaderNoTitle) target;
          ViewGroup parentView
              = (ViewGroup) argument;
          TnkBasicHeaderNoTitle.a(
              header, parentView
          );
          return;
        }
        // Any kind outside 0 to 28 lands here, so a wrong kind shows up as a ClassCastException on
        // target or argument.
        default: {
          Function1 block
              = (Function1) target;
          Context context = (Context) argument;
          TnkSession.a(block, context);
          return;
        }
      }
    } catch (Throwable throwable2) {
      throw rethrow(throwable2);
    }
  }
  
  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(
      Throwable thrown
  ) throws T {
    // The cast to T is erased at runtime, so it never fails and the checked-exception rules are
    // bypassed. The declared RuntimeException return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
