/*
 * Packs thirty small coroutine bodies into one class: caseIndex picks the body and receiver holds
 * the object that body acts on. The invoke method casts the incoming value for its case, calls
 * create to build a fresh instance with the same caseIndex and receiver, and runs invokeSuspend on
 * that instance with Unit as the resume result. invokeSuspend switches on caseIndex and runs one
 * step straight through, such as closing a resource, finishing an activity, updating a state flow
 * or building an ad visibility snapshot. It returns Unit or a case-specific value, and any
 * Throwable it raises is rethrown as is.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.AppSchemeActivity;
import net.daum.android.daum.AppSchemeMainRedirectActivity;
import net.daum.android.daum.R;
import net.daum.android.daum.core.database.browser.BrowserDatabase;
import net.daum.android.daum.core.database.history.SearchHistoryDatabase;
import net.daum.android.daum.core.ui.initialization.InitializationActivity;
import net.daum.android.daum.scheme.AppScheme;
import net.daum.android.daum.scheme.AppSchemeLauncher;
import net.daum.android.daum.features.community.editor.EditorViewModel;
import net.daum.android.daum.ui.main.MainActivity;
import net.daum.mf.login.ui.DaumLoginInfoActivity;
import net.daum.mf.login.ui.DaumLoginMailCreationActivity;

// One coroutine body per caseIndex, each bound to its own receiver.
public final class BranchingCoroutine extends SuspendLambdaBase implements BinaryInvoker {
   /**
    * Selects both the type create casts the receiver to and the body invokeSuspend runs; it is set
    * once in a constructor and copied to every instance create makes.
    */
   public final int caseIndex;
   /**
    * The object the selected body works on; its real type depends on caseIndex, for example a
    * ResourceHolder for 16 or a SyncCoordinator for 17, and each body casts it without checking.
    */
   public final Object receiver;

   /**
    * Always produces case 16, so the given ResourceHolder is the one whose resource the case 16
    * body closes.
    */
   public BranchingCoroutine(Continuation continuation, ResourceHolder holder) {
      super(2, continuation);
      this.caseIndex = 16;
      this.receiver = holder;
   }

   /**
    * The value argument is never stored, so no body sees what invoke received; only caseIndex and
    * receiver carry over to the new instance. Any index above 28, or below 0, falls to the default
    * branch and is built as case 29.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      int index = this.caseIndex;
      Object receiver = this.receiver;
      switch (index) {
         case 0:
            return new BranchingCoroutine((DialogHolder) receiver, continuation, 0);
         case 1:
            return new BranchingCoroutine((MigrationTask) receiver, continuation, 1);
         case 2:
            return new BranchingCoroutine((AppSchemeActivity) receiver, continuation, 2);
         case 3:
            return new BranchingCoroutine((MultiTypeHolder) receiver, continuation, 3);
         case 4:
            return new BranchingCoroutine((AbstractSpecialSearchFragment) receiver, continuation, 4);
         case 5:
            return new BranchingCoroutine((SessionStarter) receiver, continuation, 5);
         case 6:
            return new BranchingCoroutine((BookmarkListFragment2) receiver, continuation, 6);
         case 7:
            return new BranchingCoroutine((ActiveStateCallback) receiver, continuation, 7);
         case 8:
            return new BranchingCoroutine((ActionHandler) receiver, continuation, 8);
         case 9:
            return new BranchingCoroutine((CommunityTabViewModel) receiver, continuation, 9);
         case 10:
            return new BranchingCoroutine((EventViewModel) receiver, continuation, 10);
         case 11:
            return new BranchingCoroutine((Callable) receiver, continuation, 11);
         case 12:
            return new BranchingCoroutine((MigrationTask) receiver, continuation, 12);
         case 13:
            return new BranchingCoroutine((MigrationTask) receiver, continuation, 13);
         case 14:
            return new BranchingCoroutine((DaumLoginInfoActivity) receiver, continuation, 14);
         case 15:
            return new BranchingCoroutine((DaumLoginMailCreationActivity) receiver, continuation, 15);
         case 16:
            // Case 16 goes through the two-argument constructor, which sets index 16 itself, so
            // the copy still matches this instance.
            return new BranchingCoroutine(continuation, (ResourceHolder) receiver);
         case 17:
            return new BranchingCoroutine((SyncCoordinator) receiver, continuation, 17);
         case 18:
            return new BranchingCoroutine((EditorViewModel) receiver, continuation, 18);
         case 19:
            return new BranchingCoroutine((ScreenFlashController) receiver, continuation, 19);
         case 20:
            return new BranchingCoroutine((MainHomeFeedViewModel) receiver, continuation, 20);
         case 21:
            return new BranchingCoroutine((InitializationActivity) receiver, continuation, 21);
         case 22:
            return new BranchingCoroutine((LocationSettingViewModel) receiver, continuation, 22);
         case 23:
            return new BranchingCoroutine((EditorEventListener) receiver, continuation, 23);
         case 24:
            return new BranchingCoroutine((AdSessionController) receiver, continuation, 24);
         case 25:
            return new BranchingCoroutine((ParagraphLayoutHolder) receiver, continuation, 25);
         case 26:
            return new BranchingCoroutine((ObleRiaController) receiver, continuation, 26);
         case 27:
            return new BranchingCoroutine((CallbackHolder) receiver, continuation, 27);
         case 28:
            return new BranchingCoroutine((BannerLoader) receiver, continuation, 28);
         default:
            return new BranchingCoroutine((VideoAdThumbnailLayout) receiver, continuation, 29);
      }
   }

   /**
    * Each case casts value to the type that case expects, builds a fresh instance through create
    * and runs it at once with Unit; a value of the wrong type fails with ClassCastException before
    * any body runs.
    */
   @Override
   public final Object invoke(Object value, Object continuation) {
      int index = this.caseIndex;
      KotlinUnit unit = KotlinUnit.INSTANCE;
      switch (index) {
         case 0: {
            ((BranchingCoroutine) create((CoroutineScopeHandle) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 1: {
            ((BranchingCoroutine) create((CoroutineScopeHandle) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 2: {
            ((BranchingCoroutine) create((ShareRequest) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 3: {
            ((BranchingCoroutine) create((AppLocationResult) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 4: {
            // Calling booleanValue makes a null flag fail here with NullPointerException; the flag
            // itself is then dropped by create.
            Boolean flag = (Boolean) value;
            flag.booleanValue();
            ((BranchingCoroutine) create(flag, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 5: {
            ((BranchingCoroutine) create((CoroutineScopeHandle) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 6: {
            Boolean flag = (Boolean) value;
            flag.booleanValue();
            ((BranchingCoroutine) create(flag, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 7: {
            ((BranchingCoroutine) create((CoroutineScopeHandle) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 8: {
            ((BranchingCoroutine) create((ActionEvent) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 9: {
            ((BranchingCoroutine) create((SchemeStore) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 10: {
            ((BranchingCoroutine) create((SchemeStore) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         // Cases 11, 13, 17 and 24 hand back what invokeSuspend returns (the Callable's result, a
         // database, Unit or an AdVisibilitySnapshot); every other case discards it and returns
         // Unit.
         case 11:
            return ((BranchingCoroutine) create((CoroutineScopeHandle) value, (Continuation) continuation)).invokeSuspend(unit);
         case 12: {
            ((BranchingCoroutine) create((CoroutineScopeHandle) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 13:
            return ((BranchingCoroutine) create((CoroutineScopeHandle) value, (Continuation) continuation)).invokeSuspend(unit);
         case 14: {
            ((BranchingCoroutine) create((LoginResultHolder) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 15: {
            ((BranchingCoroutine) create((MailCreationClosed) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 16: {
            ((BranchingCoroutine) create((CoroutineScopeHandle) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 17:
            return ((BranchingCoroutine) create((CoroutineScopeHandle) value, (Continuation) continuation)).invokeSuspend(unit);
         case 18: {
            ((BranchingCoroutine) create((CoroutineScopeHandle) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 19: {
            ((BranchingCoroutine) create((CoroutineScopeHandle) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 20: {
            ((BranchingCoroutine) create((FeedRefreshEvent) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 21: {
            ((BranchingCoroutine) create((InitializationTask) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 22: {
            ((BranchingCoroutine) create((CoroutineScopeHandle) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 23: {
            ((BranchingCoroutine) create((MediaViewerEvent) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 24:
            return ((BranchingCoroutine) create((CoroutineScopeHandle) value, (Continuation) continuation)).invokeSuspend(unit);
         case 25: {
            ((BranchingCoroutine) create((LayoutEvent) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 26: {
            ((BranchingCoroutine) create((CoroutineScopeHandle) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 27: {
            Boolean flag = (Boolean) value;
            flag.booleanValue();
            ((BranchingCoroutine) create(flag, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 28: {
            ((BranchingCoroutine) create((CoroutineScopeHandle) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         default: {
            ((BranchingCoroutine) create((CoroutineScopeHandle) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   /**
    * Every case first passes result to ResultUtils.throwOnFailure, so a failed resume value is
    * raised before the case touches its receiver. The three nulls declared below are what cases 2,
    * 6 and 24 use when their lookups find nothing.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         int index = this.caseIndex;
         AppScheme scheme = null;
         ActionModeHandle noActionMode = null;
         PlaybackState playbackState = null;
         switch (index) {
            case 0:
               ResultUtils.throwOnFailure(result);
               ((DialogHolder) this.receiver).show();
               return KotlinUnit.INSTANCE;
            case 1: {
               ResultUtils.throwOnFailure(result);
               CookieRepository repository = (CookieRepository) ((MigrationTask) this.receiver).dependency;
               // Writes the three daumGlue cookie names against the configured domain, then the
               // UDI cookie twice, once with config.secure and once with config.expires; the
               // trailing numbers go to writeCookie as given.
               CookieRepository.writeCookie(repository, new String[]{"daumGlueSupport", "daumGluePlatform", "daumGlueApiLevel"},
                       ((CookieConfig) repository.config).domain, 28);
               String[] udiNames = {"UDI"};
               CookieConfig config = (CookieConfig) repository.config;
               CookieRepository.writeCookie(repository, udiNames, config.secure, 28);
               CookieRepository.writeCookie(repository, new String[]{"UDI"}, config.expires, 24);
               return KotlinUnit.INSTANCE;
            }
            case 2: {
               ResultUtils.throwOnFailure(result);
               AppSchemeActivity activity = (AppSchemeActivity) this.receiver;
               Intent intent = activity.getIntent();
               if (intent != null) {
                  // scheme stays null when there is no intent or no daum_open_action extra, which
                  // leads to the last branch and the main screen.
                  scheme = (AppScheme) (Parcelable) AppStorage.getParcelable(intent, "daum_open_action", AppScheme.class);
               }
               // The mask and the compared value are the same single bit, so the test holds
               // exactly when that bit is set. The branches are then tried in order: the main
               // screen for that case, an enabled ActivityCallbacks scheme forwarded to
               // AppSchemeMainRedirectActivity, then AppSchemeLauncher.tryOpen, with the main
               // screen again when there is no scheme or tryOpen returns false.
               intent.getClass();
               // Launched from the recent tasks: open the main screen instead
               if ((intent.getFlags() & 0x100000) == 1048576) {
                  int flags = MainActivity.DEFAULT_FLAGS;
                  InternalAppFlagsReceiver.launch(activity);
               } else if (scheme instanceof ActivityCallbacks && ((ActivityCallbacks) scheme).isEnabled()) {
                  Intent redirect = new Intent(activity, AppSchemeMainRedirectActivity.class);
                  scheme.getClass();
                  // The redirect activity gets the same parcelable under the same daum_open_action
                  // key it was read from.
                  redirect.putExtra("daum_open_action", scheme);
                  activity.startActivity(redirect);
               } else if (scheme == null || !AppSchemeLauncher.tryOpen(scheme, activity)) {
                  int flags = MainActivity.DEFAULT_FLAGS;
                  InternalAppFlagsReceiver.launch(activity);
               }
               // Runs after whichever branch was taken, so this activity always closes once it has
               // routed the scheme.
               activity.finish();
               return KotlinUnit.INSTANCE;
            }
            case 3: {
               ResultUtils.throwOnFailure(result);
               LocationCache cache = ((FeedRepository) ((MultiTypeHolder) this.receiver).primary).locationCache;
               // Puts the feed repository's location cache back to its empty form: no value and a
               // zero timestamp.
               cache.value = null;
               cache.timestamp = 0L;
               return KotlinUnit.INSTANCE;
            }
            case 4: {
               ResultUtils.throwOnFailure(result);
               BarcodeScanner scanner = ((AbstractSpecialSearchFragment) this.receiver).getSearchStateHolder();
               // Model initialization runs as a task; its success listener wraps the scan step and
               // is run on Caches.smallPool, and its failure listener wraps the scanner itself.
               Task2 task = scanner.modelManager.initialize(scanner.detector);
               ScanStep step = new ScanStep(scanner, 9);
               ConstructorCreator onSuccess = new ConstructorCreator(step, 3);
               task.getClass();
               task.addListener(Caches.smallPool, onSuccess);
               task.addFailureListener(new ConstructorCreator(scanner, 4));
               return KotlinUnit.INSTANCE;
            }
            case 5:
               ResultUtils.throwOnFailure(result);
               ((SessionStarter) this.receiver).start();
               return KotlinUnit.INSTANCE;
            case 6: {
               ResultUtils.throwOnFailure(result);
               BookmarkListFragment2 fragment = (BookmarkListFragment2) this.receiver;
               // Starts an action mode only when none is active, so repeated runs do not start a
               // second one; if the activity is not an ActionModeOwner, actionMode stays null.
               if (fragment.actionMode == null) {
                  androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                  ActionModeOwner owner;
                  if (activity instanceof ActionModeOwner) {
                     owner = (ActionModeOwner) activity;
                  } else {
                     owner = null;
                  }
                  fragment.actionMode = owner != null ? owner.startSupportActionMode(new BookmarkActionModeCallback(fragment)) : noActionMode;
               }
               return KotlinUnit.INSTANCE;
            }
            case 7:
               ResultUtils.throwOnFailure(result);
               ((ActiveStateCallback) this.receiver).setActive(true);
               return KotlinUnit.INSTANCE;
            case 8: {
               ResultUtils.throwOnFailure(result);
               ActionHandler handler = (ActionHandler) this.receiver;
               // ConfirmAction is sent before DismissAction, both through the same handler.
               handler.invoke(ConfirmAction.INSTANCE);
               handler.invoke(DismissAction.INSTANCE);
               return KotlinUnit.INSTANCE;
            }
            case 9: {
               ResultUtils.throwOnFailure(result);
               AgoraUserStateRepository repository = ((CommunityTabViewModel) this.receiver).viewStateHolder;
               // Starts a new coroutine in the repository's own scope instead of waiting for it,
               // so this body finishes at once.
               CoroutineLauncher.launch$default(repository.scope, null, null, new UiSuspendLambda(repository, null, 3), 3);
               return KotlinUnit.INSTANCE;
            }
            case 10: {
               ResultUtils.throwOnFailure(result);
               ListUpdateDispatcher resetChannel = ((EventViewModel) this.receiver).resetChannel;
               ListUpdateMode mode = ListUpdateMode.APPEND;
               resetChannel.sink.send(mode);
               return KotlinUnit.INSTANCE;
            }
            case 11:
               ResultUtils.throwOnFailure(result);
               // The Callable's return value becomes this coroutine's result, and any exception it
               // throws reaches the catch below and is rethrown as is.
               return ((Callable) this.receiver).call();
            case 12: {
               ResultUtils.throwOnFailure(result);
               Context context = (Context) ((MigrationTask) this.receiver).target;
               // Removes the daum_push SharedPreferences file, then the push DataStore file only
               // if it exists; the boolean returned by delete is ignored.
               context.deleteSharedPreferences("daum_push");
               File file = AbstractDecoder.getDataStoreFile(context, "push");
               if (file.exists()) {
                  file.delete();
               }
               return KotlinUnit.INSTANCE;
            }
            case 13: {
               ResultUtils.throwOnFailure(result);
               MigrationTask task = (MigrationTask) this.receiver;
               ((BrowserDatabase) ((LazyProvider) task.target).get()).getOpenHelper().getReadableDatabase();
               return ((SearchHistoryDatabase) ((LazyProvider) task.dependency).get()).getOpenHelper().getReadableDatabase();
            }
            case 14: {
               ResultUtils.throwOnFailure(result);
               DaumLoginInfoActivity activity = (DaumLoginInfoActivity) this.receiver;
               int flags = DaumLoginInfoActivity.DEFAULT_FLAGS;
               // resultSent is set before anything is sent or the activity finishes, and it is set
               // even when no result receiver was supplied.
               activity.resultSent = true;
               ResultReceiver resultReceiver = (ResultReceiver) AppStorage.getParcelable(activity.getIntent(), "result_receiver",
                       ResultReceiver.class);
               if (resultReceiver != null) {
                  // -1 is the value of Activity.RESULT_OK; the bundle is null, so only the code
                  // reaches the caller.
                  resultReceiver.send(-1, null);
               }
               activity.finish();
               return KotlinUnit.INSTANCE;
            }
            case 15: {
               ResultUtils.throwOnFailure(result);
               DaumLoginMailCreationActivity activity = (DaumLoginMailCreationActivity) this.receiver;
               int flags = DaumLoginMailCreationActivity.DEFAULT_FLAGS;
               // finish only asks the system to close the activity, so the state update below
               // still runs afterwards.
               activity.finishWithResult(null);
               activity.finish();
               StateFlowHandle stateFlow = activity.getViewModel().stateFlow;
               Object expected;
               MailCreationState state;
               // Compare-and-set loop: it reads the state, maps a MailCreationClosed state to null
               // and keeps any other state, then retries if another writer changed the flow in
               // between. For example, a closed state becomes null, while an open state is written
               // back unchanged.
               do {
                  Object value;
                  expected = value = stateFlow.getValue();
                  state = (MailCreationState) value;
                  if (state instanceof MailCreationClosed) {
                     state = null;
                  }
               } while (!stateFlow.compareAndSet(expected, state));
               return KotlinUnit.INSTANCE;
            }
            case 16: {
               ResultUtils.throwOnFailure(result);
               // A null resource is skipped, so this body does nothing when there is nothing to
               // close.
               ClosableResource resource = ((ResourceHolder) this.receiver).resource;
               if (resource != null) {
                  resource.close();
               }
               return KotlinUnit.INSTANCE;
            }
            case 17: {
               ResultUtils.throwOnFailure(result);
               SyncCoordinator coordinator = (SyncCoordinator) this.receiver;
               // Both steps below hold syncLock, so they do not overlap with other code holding
               // that lock; nothing happens unless running is true and stopped is false.
               synchronized (coordinator.syncLock) {
                  if (!coordinator.running || coordinator.stopped) {
                     return KotlinUnit.INSTANCE;
                  }
                  try {
                     // the callee does not declare IOException
                     if (false) {
                        throw (IOException) null;
                     }
                     // A failed flush only sets failedFirst; the compaction step below still runs.
                     coordinator.flush();
                  } catch (IOException e) {
                     coordinator.failedFirst = true;
                  }
                  try {
                     // the callee does not declare IOException
                     if (false) {
                        throw (IOException) null;
                     }
                     // Compaction runs only once size reaches 2000; at 1999 it is skipped.
                     if (coordinator.size >= 2000) {
                        coordinator.compact();
                     }
                  } catch (IOException e) {
                     coordinator.failedSecond = true;
                     // After a failed compaction, pending is replaced by a holder over a new
                     // ByteSink, so the coordinator no longer refers to the old one.
                     ByteSink sink = new ByteSink();
                     coordinator.pending = new StreamHolder(sink);
                  }
               }
               return KotlinUnit.INSTANCE;
            }
            case 18: {
               ResultUtils.throwOnFailure(result);
               EditorViewModel viewModel = (EditorViewModel) this.receiver;
               Set entries = EditorViewModel.SUPPORTED_ITEMS;
               viewModel.launchTask(new SessionAction(viewModel, null, 28));
               return KotlinUnit.INSTANCE;
            }
            case 19: {
               ResultUtils.throwOnFailure(result);
               ScreenFlashHandle screenFlash = ((ScreenFlashController) this.receiver).screenFlash;
               if (screenFlash != null) {
                  // screenFlash is optional; when it is absent only the log line below can run.
                  screenFlash.clear();
               }
               // Level 3 is Log.DEBUG, matching the Log.d call it guards.
               if (SearchSuggestUiKt.isLoggable(3, "CXCP")) {
                  Log.d("CXCP", "screenFlashPostCapture: ScreenFlash.clear() invoked");
               }
               return KotlinUnit.INSTANCE;
            }
            case 20: {
               ResultUtils.throwOnFailure(result);
               MainHomeFeedViewModel viewModel = (MainHomeFeedViewModel) this.receiver;
               SettingsHolder settingsHolder = viewModel.settingsHolder;
               FeedMeta meta = SuspendHelper.toFeedMeta(viewModel.tabKey);
               settingsHolder.getClass();
               ((FeedMetaDispatcher) settingsHolder.dispatcher).dispatch(meta);
               FeedStore store = (FeedStore) settingsHolder.store;
               store.getClass();
               LinkedHashMap entries = store.entries;
               // Survivors are copied into a new LinkedHashMap and then written back into the
               // original map with clear and putAll, so the store keeps its own map instance and
               // the survivors keep their insertion order. Example: keys A(m1), B(m2), C(m1) with
               // meta m1 leave only B.
               Map kept = new LinkedHashMap<>();
               for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                  if (!((FeedEntryKey) entry.getKey()).meta.equals(meta)) {
                     kept.put(entry.getKey(), entry.getValue());
                  }
               }
               entries.clear();
               entries.putAll(kept);
               return KotlinUnit.INSTANCE;
            }
            case 21: {
               ResultUtils.throwOnFailure(result);
               BaseViewModelActivity activity = (InitializationActivity) this.receiver;
               int flags = InitializationActivity.DEFAULT_FLAG;
               // Clears the view model's initialized flag.
               activity.getViewModel().initialized = false;
               return KotlinUnit.INSTANCE;
            }
            case 22: {
               ResultUtils.throwOnFailure(result);
               LocationSettingViewModel viewModel = (LocationSettingViewModel) this.receiver;
               LocationSettings settings = viewModel.locationRepository.load();
               StateFlowHandle stateFlow = viewModel.stateFlow;
               Object value;
               // Same compare-and-set pattern as above: the new VoiceState is built from whichever
               // value is current, with enabled and source taken from the loaded settings, and the
               // loop retries until no other writer got in between.
               while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                       VoiceState.copy$default((VoiceState) value, settings.enabled, settings.source, null, 4))) {}
               return KotlinUnit.INSTANCE;
            }
            case 23:
               ResultUtils.throwOnFailure(result);
               ((EditorEventListener) this.receiver).onProgress(R.string.media_viewer_error);
               return KotlinUnit.INSTANCE;
            case 24: {
               ResultUtils.throwOnFailure(result);
               AdSessionController controller = (AdSessionController) this.receiver;
               VideoPlayerHolder playerHolder = controller.eventSource;
               AdapterHandler adRequest = controller.adRequest;
               View view = ((AdHost) adRequest.host).getView();
               // visibleFraction is the share of the host view's area that is on screen. It stays
               // 0 when the view is detached, not shown, has zero area or has no visible rect.
               // Example: a 100 by 200 view (area 20000) with a visible rect of 100 by 50 (5000)
               // gives 0.25.
               boolean attachedToWindow = view.isAttachedToWindow();
               float visibleFraction = 0.0F;
               if (attachedToWindow && view.isShown()) {
                  int width = view.getWidth();
                  int area = view.getHeight() * width;
                  if (area > 0) {
                     Rect rect = new Rect();
                     if (view.getGlobalVisibleRect(rect)) {
                        int visibleWidth = rect.width();
                        visibleFraction = (float) (rect.height() * visibleWidth) / area;
                     }
                  }
               }
               boolean hostAttached = ((AdHost) adRequest.host).getView().isAttachedToWindow();
               boolean resumed = ((AdHost) adRequest.host).getLifecycleState() == LifecycleState.RESUMED;
               boolean occluded = ((AdHost) adRequest.host).getOccluded();
               boolean adBehaviorOccluded = ((AdHost) adRequest.host).getAdBehaviorOccluded();
               boolean enabled = controller.isEnabled;
               // -1 marks an unknown duration when there is a holder but no player, and position
               // uses the same -1. With no player holder at all, both stay null.
               long missing = -1L;
               Long position;
               if (playerHolder != null) {
                  PlayerHandle player = playerHolder.getView().getPlayer();
                  long current = player != null ? ((ExoPlayerAdapter) player).getPosition() : -1L;
                  position = new Long(current);
               } else {
                  position = null;
               }
               Long duration;
               if (playerHolder != null) {
                  PlayerHandle player = playerHolder.getView().getPlayer();
                  long total = player != null ? ((ExoPlayerAdapter) player).getDuration() : missing;
                  duration = new Long(total);
               } else {
                  duration = null;
               }
               if (playerHolder != null) {
                  // Uses the entry returned by poll on stateHistory and falls back to the holder's
                  // playbackState when poll returns null; without a holder the snapshot's state
                  // stays null.
                  PlaybackState polled = (PlaybackState) playerHolder.stateHistory.poll();
                  playbackState = polled == null ? playerHolder.playbackState : polled;
               }
               // Duration is passed before position in this constructor call.
               return new AdVisibilitySnapshot(visibleFraction, hostAttached, resumed, occluded, adBehaviorOccluded, enabled,
                       duration, position, playbackState);
            }
            case 25: {
               ResultUtils.throwOnFailure(result);
               ((ParagraphLayoutHolder) this.receiver).getClass();
               return KotlinUnit.INSTANCE;
            }
            case 26: {
               ResultUtils.throwOnFailure(result);
               ((ObleRiaController) this.receiver).stateMap.put("isLoading", Boolean.TRUE);
               return KotlinUnit.INSTANCE;
            }
            case 27: {
               ResultUtils.throwOnFailure(result);
               ((CallbackHolder) this.receiver).callback.invoke();
               return KotlinUnit.INSTANCE;
            }
            case 28:
               ResultUtils.throwOnFailure(result);
               BannerLoader.load((BannerLoader) this.receiver);
               return KotlinUnit.INSTANCE;
            default: {
               ResultUtils.throwOnFailure(result);
               PreviewListener previewListener = ((VideoAdThumbnailLayout) this.receiver).getPreviewListener();
               if (previewListener != null) {
                  PermissionLaunchers launchers = (PermissionLaunchers) previewListener;
                  GradientView gradientView = ((ControllerFragment) launchers.fragment).gradientView;
                  if (gradientView != null) {
                     ViewGroup container = (FrameLayout) launchers.container;
                     // A view can have only one parent and addView throws if it already has one,
                     // so the gradient view is added only while it is detached; later runs just
                     // show it again.
                     if (gradientView.getParent() == null) {
                        container.addView(gradientView);
                     }
                     // 0 is View.VISIBLE; the gradient is then invalidated so it is drawn again.
                     gradientView.setVisibility(0);
                     gradientView.invalidateGradient();
                  }
               }
               return KotlinUnit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns; declaring it with a RuntimeException return type lets this line
         // be a throw, so no return value is needed after the catch.
         throw rethrow(thrown);
      }
   }

   /**
    * General constructor used by create for every case except 16; caseIndex and receiver must
    * agree, since each body casts receiver to the type its case expects.
    */
   public BranchingCoroutine(Object receiver, Continuation continuation, int caseIndex) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.receiver = receiver;
   }

   // Rethrows checked exceptions without wrapping them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
