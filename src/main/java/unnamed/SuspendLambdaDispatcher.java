/*
 * Runs many small coroutine blocks through one class, picking the body by the integer caseIndex
 * fixed at construction. Each instance holds up to two captured values: payload, set by every
 * constructor, and subject, set either at construction or from the argument a call supplies. A
 * call to invoke first asks create for a fresh instance with the same caseIndex, then runs
 * invokeSuspend on that copy, so the receiving instance acts as a reusable template and its fields
 * are not changed by the run. Bodies range from audio level metering and socket streaming to
 * lock-free state-flow updates, camera discovery, surface syncing, animation preloading and
 * impression bookkeeping.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.media.AudioRecord;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.core.ui.location.LocationSettingActivity;
import net.daum.android.daum.ui.main.MainActivity;
import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel;

/**
 * Whatever caseIndex an instance is built with must match the runtime types of subject and
 * payload, because every branch casts them without checking and a mismatch surfaces as a
 * ClassCastException only when that branch runs.
 */
public final class SuspendLambdaDispatcher extends SuspendLambdaBase implements BinaryInvoker {
    /**
     * Captured value passed to every constructor and never reassigned; its meaning and type depend
     * on caseIndex.
     */
    public final Object payload;
    /**
     * Second captured value, left mutable because create fills it after construction for the
     * branches that take their argument from the caller rather than from capture.
     */
    public Object subject;
    /**
     * Selects both the copy logic in create and the body in invokeSuspend; copies made by create
     * keep the same index, except the default branch, which always tags its copy 29.
     */
    public final int caseIndex;


    /**
     * Used by branches that capture two values up front; the caller's argument is then ignored by
     * create.
     */
    public SuspendLambdaDispatcher(Object subject, Object payload, Continuation completion, int index) {
        super(2, completion);
        this.caseIndex = index;
        this.subject = subject;
        this.payload = payload;
    }

    /**
     * Leaves subject null; the branches that use this constructor assign subject from create's
     * value argument straight after building the instance.
     */
    public SuspendLambdaDispatcher(Object payload, Continuation completion, int index) {
        super(2, completion);
        this.caseIndex = index;
        this.payload = payload;
    }

    /**
     * Builds the instance that will actually run, following one of two patterns: branches with two
     * captured values copy subject and payload and discard value, while branches with one captured
     * value copy payload and store value in subject so the body can read the caller's argument.
     * For example, case 2 returns a copy whose subject is the ToggleEvent handed to invoke, and
     * case 0 returns a copy of the same view model and click type whatever value is.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                TrendTabsViewModel carrier = (TrendTabsViewModel)this.subject;
                ClickLogType type = (ClickLogType)this.payload;
                return new SuspendLambdaDispatcher(carrier, type, continuation, 0);
            case 1:
                SpeechSocket socket = (SpeechSocket)this.subject;
                AudioRecord recorder = (AudioRecord)this.payload;
                return new SuspendLambdaDispatcher(socket, recorder, continuation, 1);
            case 2:
                // Only payload is carried over here; the new instance's subject comes from value
                // on the next line, and a null value is allowed through and handled inside
                // invokeSuspend.
                EditorEventListener eventListener = (EditorEventListener)this.payload;
                SuspendLambdaDispatcher boxed = new SuspendLambdaDispatcher(eventListener, continuation, 2);
                boxed.subject = value;
                return boxed;
            case 3:
                SearchViewModel2 viewModel = (SearchViewModel2)this.subject;
                ClickLogType clickType = (ClickLogType)this.payload;
                return new SuspendLambdaDispatcher(viewModel, clickType, continuation, 3);
            case 4:
                SearchViewModel4 viewModel4 = (SearchViewModel4)this.subject;
                ClickLogType clickLog = (ClickLogType)this.payload;
                return new SuspendLambdaDispatcher(viewModel4, clickLog, continuation, 4);
            case 5:
                SearchViewModel3 host = (SearchViewModel3)this.payload;
                SuspendLambdaDispatcher contentCont = new SuspendLambdaDispatcher(host, continuation, 5);
                contentCont.subject = value;
                return contentCont;
            case 6:
                SearchViewModel3 searchSubject = (SearchViewModel3)this.subject;
                ClickLogType logType = (ClickLogType)this.payload;
                return new SuspendLambdaDispatcher(searchSubject, logType, continuation, 6);
            case 7:
                LifecycleJobCanceller canceller = (LifecycleJobCanceller)this.payload;
                SuspendLambdaDispatcher cancellerCont = new SuspendLambdaDispatcher(canceller, continuation, 7);
                cancellerCont.subject = value;
                return cancellerCont;
            case 8:
                LocationSettingActivity activity = (LocationSettingActivity)this.payload;
                SuspendLambdaDispatcher activityCont = new SuspendLambdaDispatcher(activity, continuation, 8);
                activityCont.subject = value;
                return activityCont;
            case 9:
                TabListState state = (TabListState)this.subject;
                List items = (List)this.payload;
                return new SuspendLambdaDispatcher(state, items, continuation, 9);
            case 10:
                MainActivity mainActivity = (MainActivity)this.payload;
                SuspendLambdaDispatcher mainCont = new SuspendLambdaDispatcher(mainActivity, continuation, 10);
                mainCont.subject = value;
                return mainCont;
            case 11:
                SubTabViewModel subTabViewModel = (SubTabViewModel)this.payload;
                SuspendLambdaDispatcher subTabCont = new SuspendLambdaDispatcher(subTabViewModel, continuation, 11);
                subTabCont.subject = value;
                return subTabCont;
            case 12:
                BannerLoader loader = (BannerLoader)this.subject;
                MutableState state2 = (MutableState)this.payload;
                return new SuspendLambdaDispatcher(loader, state2, continuation, 12);
            case 13:
                NestAdView nestView = (NestAdView)this.subject;
                StatusInfo statusInfo = (StatusInfo)this.payload;
                return new SuspendLambdaDispatcher(nestView, statusInfo, continuation, 13);
            case 14:
                MainTabFragment mainTabFragment = (MainTabFragment)this.payload;
                SuspendLambdaDispatcher mainTabCont = new SuspendLambdaDispatcher(mainTabFragment, continuation, 14);
                mainTabCont.subject = value;
                return mainTabCont;
            case 15:
                AssetReader assetReader = (AssetReader)this.subject;
                ImagePreloader preloader = (ImagePreloader)this.payload;
                return new SuspendLambdaDispatcher(assetReader, preloader, continuation, 15);
            case 16:
                ListStateHolder listStateHolder = (ListStateHolder)this.subject;
                PagerNavigator pagerNavigator = (PagerNavigator)this.payload;
                return new SuspendLambdaDispatcher(listStateHolder, pagerNavigator, continuation, 16);
            case 17:
                CameraPresenceSource source = (CameraPresenceSource)this.subject;
                CameraListCallback callback = (CameraListCallback)this.payload;
                return new SuspendLambdaDispatcher(source, callback, continuation, 17);
            case 18:
                SurfaceView surfaceView = (SurfaceView)this.subject;
                MutableState surfaceCoords = (MutableState)this.payload;
                return new SuspendLambdaDispatcher(surfaceView, surfaceCoords, continuation, 18);
            case 19:
                OrientationSource orientationSource = (OrientationSource)this.subject;
                ListStateHolder listState = (ListStateHolder)this.payload;
                return new SuspendLambdaDispatcher(orientationSource, listState, continuation, 19);
            case 20:
                EditorViewModel editorVm = (EditorViewModel)this.subject;
                ClickLogType configData = (ClickLogType)this.payload;
                return new SuspendLambdaDispatcher(editorVm, configData, continuation, 20);
            case 21:
                CacheSession cacheSession = (CacheSession)this.subject;
                ClickTracker tracker = (ClickTracker)this.payload;
                return new SuspendLambdaDispatcher(cacheSession, tracker, continuation, 21);
            case 23:
                ProfileViewModel profileVm = (ProfileViewModel)this.subject;
                ClickLogType pendingEvent = (ClickLogType)this.payload;
                return new SuspendLambdaDispatcher(profileVm, pendingEvent, continuation, 23);
            case 24:
                PruningQueueHolder queueHolder = (PruningQueueHolder)this.payload;
                SuspendLambdaDispatcher pruneCont = new SuspendLambdaDispatcher(queueHolder, continuation, 24);
                pruneCont.subject = value;
                return pruneCont;
            case 25:
                EventLoopController controller = (EventLoopController)this.payload;
                SuspendLambdaDispatcher loopCont = new SuspendLambdaDispatcher(controller, continuation, 25);
                loopCont.subject = value;
                return loopCont;
            case 26:
                CommunityFeedViewModel feedViewModel = (CommunityFeedViewModel)this.subject;
                LifecycleHolder2 lifecycleHolder = (LifecycleHolder2)this.payload;
                return new SuspendLambdaDispatcher(feedViewModel, lifecycleHolder, continuation, 26);
            case 27:
                CommunityFeedViewModel model = (CommunityFeedViewModel)this.payload;
                SuspendLambdaDispatcher evCont = new SuspendLambdaDispatcher(model, continuation, 27);
                evCont.subject = value;
                return evCont;
            case 28:
                CommunityFeedViewModel vmSubject = (CommunityFeedViewModel)this.subject;
                ClickLogType scopedEvent = (ClickLogType)this.payload;
                return new SuspendLambdaDispatcher(vmSubject, scopedEvent, continuation, 28);
            // Any caseIndex without its own branch ends up here, including 29; payload must be a
            // BinaryInvoker or the cast fails at once.
            default:
                SuspendLambdaDispatcher boxed29 = new SuspendLambdaDispatcher((BinaryInvoker)this.payload, continuation, 29);
                boxed29.subject = value;
                return boxed29;
        }
    }

    /**
     * Casts the first argument to the type the branch expects, which throws ClassCastException on
     * a mismatch, and then runs the fresh copy with Unit as the resumed value. Most branches throw
     * the body's result away and return Unit, so a null returned by a body is hidden; cases 9, 13,
     * 15 and the default instead hand the body's result back to the caller.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                ((SuspendLambdaDispatcher)create((SchemeStore)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 1:
                ((SuspendLambdaDispatcher)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 2:
                ((SuspendLambdaDispatcher)create((ToggleEvent)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 3:
                ((SuspendLambdaDispatcher)create((SchemeStore)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 4:
                ((SuspendLambdaDispatcher)create((SchemeStore)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 5:
                ((SuspendLambdaDispatcher)create((ContentSource)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 6:
                ((SuspendLambdaDispatcher)create((SchemeStore)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 7:
                ((SuspendLambdaDispatcher)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 8:
                ((SuspendLambdaDispatcher)create((VoiceState)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 9:
                // The Boolean frame-rate answer from the body is the useful result here, so it is
                // returned rather than replaced with Unit.
                Object result = ((SuspendLambdaDispatcher)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return result;
            case 10:
                ((SuspendLambdaDispatcher)create((EventWrapper)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 11:
                ((SuspendLambdaDispatcher)create((ValueProvider7)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 12:
                ((SuspendLambdaDispatcher)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 13:
                // Returned as-is, so a caller sees null when the ad view has no listener and Unit
                // when it has one.
                return ((SuspendLambdaDispatcher)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
            case 14:
                ((SuspendLambdaDispatcher)create((MainTabType)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 15:
                // Carries the Boolean success flag of the animation preload back to the caller.
                return ((SuspendLambdaDispatcher)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
            case 16:
                ((SuspendLambdaDispatcher)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 17:
                ((SuspendLambdaDispatcher)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 18:
                ((SuspendLambdaDispatcher)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 19:
                ((SuspendLambdaDispatcher)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 20:
                ((SuspendLambdaDispatcher)create((SchemeStore)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 21:
                ((SuspendLambdaDispatcher)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 23:
                ((SuspendLambdaDispatcher)create((SchemeStore)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 24:
                ((SuspendLambdaDispatcher)create(p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 25:
                ((SuspendLambdaDispatcher)create((UnaryInvoker)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 26:
                ((SuspendLambdaDispatcher)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 27:
                ((SuspendLambdaDispatcher)create((BindingCallback)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 28:
                ((SuspendLambdaDispatcher)create((SchemeStore)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            default:
                // The default body may return the value produced while it waits on the dispatcher,
                // so that value is passed through unchanged.
                Object blockResult = ((SuspendLambdaDispatcher)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(KotlinUnit.INSTANCE);
                return blockResult;
        }
    }

    /**
     * Runs the body chosen by caseIndex with the fields set up by create. Several bodies end on a
     * null return instead of Unit; invoke hides that null except for the branches that pass their
     * result through.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        switch (this.caseIndex) {
            case 0: {
                // The resumed value is handed to ResultUtils.throwOnFailure before any side
                // effect, and each branch below starts the same way.
                ResultUtils.throwOnFailure(value);
                TrendTabsViewModel vm = (TrendTabsViewModel)this.subject;
                ClickLogType configValue = (ClickLogType)this.payload;
                // Stores the captured click type in navigator under the subscription's key; a
                // second run with the same key replaces the earlier entry.
                vm.navigator.put(vm.subscription.key, configValue);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                ResultUtils.throwOnFailure(value);
                SpeechSocket socket = (SpeechSocket)this.subject;
                // One direct buffer of socket.bufferSize bytes is reused for every read while
                // recording lasts, so no buffer is allocated per read.
                int bufferSize = socket.bufferSize;
                ByteBuffer buffer = ByteBuffer.allocateDirect(bufferSize);
                // getClass() on the new buffer throws NullPointerException if it is null, which
                // serves as a null check.
                buffer.getClass();
                // The loop keeps going as long as the recording flag reads true, so another thread
                // stops it by clearing that flag; nothing else ends the loop.
                while (socket.recording.get()) {
                    AudioRecord recorder = (AudioRecord)this.payload;
                    // The request is for the full bufferSize bytes, and a negative count is
                    // treated as an error.
                    int read = recorder.read(buffer, bufferSize);
                    // A failed read is logged and the loop tries again at once, with no back-off,
                    // as long as recording is still on.
                    if (read < 0) {
                        BookmarkFragmentFactory.logError("read audio buffer failed", (Throwable)null);
                        continue;
                    }
                    // The copy always spans the whole capacity, not just the count returned by
                    // read, so the level and the chunk sent both cover bufferSize bytes.
                    ByteBuffer chunk = ByteBuffer.allocate(buffer.capacity());
                    ((Buffer)buffer).rewind();
                    // The rewind before put makes put copy from position 0; the second rewind
                    // resets the direct buffer's position, and flip sets chunk's limit to the
                    // bytes just copied with its position at 0, ready for reading.
                    chunk.put(buffer);
                    ((Buffer)buffer).rewind();
                    ((Buffer)chunk).flip();
                    // chunk comes from allocate, so it is array-backed and array() returns its
                    // backing storage directly for the level calculation.
                    byte[] raw = chunk.array();
                    raw.getClass();
                    // Bytes are signed, so each sample lies in -128..127 and squaring makes every
                    // term non-negative; the sum is kept in an int.
                    int sumSq = 0;
                    byte[] arr = raw;
                    int len = arr.length;
                    int i = 0;
                    while (i < len) {
                        byte s = arr[i];
                        sumSq += s * s;
                        i++;
                    }
                    // Root-mean-square of the byte values; for example, a buffer in which every
                    // byte is 45 gives a mean square of 2025 and an rms of 45.
                    double rms = Math.sqrt((double)sumSq / raw.length);
                    // The cap at 90 limits the level scale, so any louder input reads as the
                    // maximum.
                    if (rms >= 90.0) rms = 90.0;
                    // Maps the capped rms onto 0..100, and the 1.2 factor on the next line
                    // stretches it to 0..120; the buffer of 45s gives 50, then 60, and any rms of
                    // 90 or more gives 120.
                    double scaled = rms / 90.0 * (double)100;
                    // The int variable i, used above as the loop counter, is reused here to hold
                    // the level sent to the log and the listener.
                    i = (int)(scaled * 1.2f);
                    BookmarkFragmentFactory.logDebug("audioLevel : " + i, (Throwable)null);
                    // The level goes to the listener on the main handler's thread, so this read
                    // loop never calls the listener directly.
                    VoiceRecogViewModel listener = socket.resultListener;
                    if (listener != null) {
                        android.os.Handler handler = socket.mainHandler;
                        // The 5 is passed through to LevelUpdateTask unchanged.
                        LevelUpdateTask updateTask = new LevelUpdateTask(listener, i, 5);
                        handler.post((Runnable)updateTask);
                    }
                    // Without a socket connection the level is still reported but the audio chunk
                    // is not sent.
                    SocketConnection conn = socket.socket;
                    if (conn == null) continue;
                    AudioChunk chunkPayload = AudioChunk.EMPTY;
                    // chunk is at position 0 with its limit at capacity after flip, so remaining()
                    // is the whole capacity and get copies every byte into a new array.
                    byte[] chunkBytes = new byte[chunk.remaining()];
                    chunk.get(chunkBytes);
                    SocketConnection conn2 = conn;
                    AudioChunk ac = new AudioChunk(chunkBytes);
                    // Each chunk is wrapped in its own AudioChunk and sent with 2 as the first
                    // argument.
                    conn2.send(2, ac);
                }
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                ToggleEvent event = (ToggleEvent)this.subject;
                ResultUtils.throwOnFailure(value);
                // subject is whatever value the caller gave create, so a null event is reported
                // through ErrorLogger and the body returns null without calling the listener.
                if (event == null) {
                    ErrorLogger.reportUnexpected();
                    return null;
                }
                EditorEventListener listener = (EditorEventListener)this.payload;
                // Always sends false as the second argument, for whichever key the event carries.
                listener.onToggleChanged(event.key, false);
                return KotlinUnit.INSTANCE;
            }
            case 3: {
                ResultUtils.throwOnFailure(value);
                SearchViewModel2 vm3 = (SearchViewModel2)this.subject;
                ClickLogType objectValue = (ClickLogType)this.payload;
                // Same pattern as case 0: the captured click type is stored under the key store's
                // key in searchContext.
                vm3.searchContext.put(vm3.keywordStore.key, objectValue);
                return KotlinUnit.INSTANCE;
            }
            case 4: {
                ResultUtils.throwOnFailure(value);
                SearchViewModel4 vm4 = (SearchViewModel4)this.subject;
                ClickLogType booleanValue = (ClickLogType)this.payload;
                // Replaces any earlier entry under the same key in pagingSource.
                vm4.pagingSource.put(vm4.resourceHandle.key, booleanValue);
                return KotlinUnit.INSTANCE;
            }
            case 5: {
                // Sets the view model's session to the content source the caller supplied,
                // replacing the previous one.
                ContentSource contentSource = (ContentSource)this.subject;
                ResultUtils.throwOnFailure(value);
                ((SearchViewModel3)this.payload).session = contentSource;
                return KotlinUnit.INSTANCE;
            }
            case 6: {
                ResultUtils.throwOnFailure(value);
                SearchViewModel3 vm6 = (SearchViewModel3)this.subject;
                ClickLogType navValue = (ClickLogType)this.payload;
                // Stores the click type in analytics under the subscriptions' key.
                vm6.analytics.put(vm6.subscriptions.key, navValue);
                return KotlinUnit.INSTANCE;
            }
            case 7: {
                ResultUtils.throwOnFailure(value);
                CoroutineScope coroutineScope = (CoroutineScope)this.subject;
                LifecycleJobCanceller sugar = (LifecycleJobCanceller)this.payload;
                LifecycleHolder hostLc = sugar.lifecycle;
                // When the lifecycle state is at least INITIALIZED, the canceller is registered as
                // an observer and the coroutine keeps running; otherwise the job found in this
                // scope's context is cancelled with no cause.
                if (((LifecycleStateHolder)hostLc).state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                    hostLc.addObserver(sugar);
                } else {
                    ComposeUtils2.cancelJobIn(coroutineScope.getCoroutineContext(), null);
                }
                return KotlinUnit.INSTANCE;
            }
            case 8: {
                VoiceState voiceState = (VoiceState)this.subject;
                ResultUtils.throwOnFailure(value);
                LocationSettingActivity activity = (LocationSettingActivity)this.payload;
                boolean expanded = voiceState.active;
                // The Activity result is RESULT_OK (-1) when the voice state is active and
                // RESULT_CANCELED (0) otherwise, so it is set again every time a new state
                // arrives.
                int resultCode = expanded ? -1 : 0;
                activity.setResult(resultCode);
                return KotlinUnit.INSTANCE;
            }
            case 9: {
                ResultUtils.throwOnFailure(value);
                List items = (List)this.payload;
                Collection col = items;
                // Adds the surface of every target in the list to one builder, then reads the
                // upper bound of the frame-rate range it builds.
                SurfaceMappingBuilder builder = new SurfaceMappingBuilder();
                for (LifecycleTarget target : (Collection<LifecycleTarget>)col) {
                    builder.add(target.surface);
                }
                Object rangeVal = builder.build().frameRateSpec.getRange().getUpper();
                int upperBound = ((Number)rangeVal).intValue();
                // Returns TRUE only above 30; for example, an upper bound of 60 gives TRUE and
                // exactly 30 gives FALSE.
                return upperBound > 30 ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10: {
                MainActivity mainActivity = (MainActivity)this.payload;
                EventWrapper wrapperEvent = (EventWrapper)this.subject;
                ResultUtils.throwOnFailure(value);
                MainEvent eventObj = (MainEvent)wrapperEvent.event;
                // Handles one UI event per run, matched by type; each known event ends at the
                // shared state update below, and an unknown type skips it.
                if (eventObj instanceof ShowPermissionDialogEvent) {
                    FragmentManager fm = mainActivity.getSupportFragmentManager();
                    fm.getClass();
                    // Looking up the tag first means a repeated show event does not stack a second
                    // dialog while one with this tag is already attached.
                    Fragment existing = fm.findFragmentByTag("fz2");
                    if (existing == null) {
                        NotificationPermissionDialog dialog = new NotificationPermissionDialog();
                        dialog.show(fm, "fz2");
                    }
                } else if (eventObj instanceof RequestNotificationEvent) {
                    int v = MainActivity.stabilityFlag;
                    // The notification permission only exists at runtime from API 33, so older
                    // devices skip the request entirely; it is also skipped when the permission is
                    // already granted.
                    if (Build.VERSION.SDK_INT >= 33) {
                        boolean granted = Permissions.isPermissionGranted((Context)mainActivity, "android.permission.POST_NOTIFICATIONS");
                        if (!granted) {
                            androidx.activity.result.ActivityResultLauncher launcher = mainActivity.permissionLauncher;
                            launcher.launch("android.permission.POST_NOTIFICATIONS");
                        }
                    }
                } else if (eventObj instanceof OpenWebEvent) {
                    MutexedSession session = mainActivity.session;
                    // The web load is launched in a job tied to the activity's lifecycle, using
                    // the session and the URL resolved against the activity.
                    LifecycleJobCanceller job = SanctionComposables.getOrInit(mainActivity.getLifecycle());
                    WebUrlResolver resolver = ((OpenWebEvent)eventObj).resolver;
                    String resolvedUrl = resolver.resolve((Context)mainActivity);
                    BinaryInvoker coroutineBlock = new ResourceLoaderCoroutine(session, mainActivity, resolvedUrl, null, 0);
                    session.getClass();
                    // The trailing 3 is passed to launchCoroutine unchanged.
                    CoroutineLauncher.launchCoroutine(job, null, null, coroutineBlock, 3);
                } else if (eventObj instanceof OpenSettingsEvent) {
                    String action = ((OpenSettingsEvent)eventObj).action;
                    int v = MainActivity.stabilityFlag;
                    String pkg = mainActivity.getPackageName();
                    pkg.getClass();
                    // Navigation is given the app's own package name together with the settings
                    // action from the event; the 8 is passed through unchanged.
                    IntentNavigator.navigate((Context)mainActivity, 8, pkg, action);
                } else {
                    // An unrecognized event is reported and the body returns null before the state
                    // update, so uiState keeps its current tab.
                    ErrorLogger.reportUnexpected();
                    return null;
                }
                int v2 = MainActivity.stabilityFlag;
                MutableStateFlow flow = mainActivity.getViewModel().uiState;
                // Lock-free update: read, build a copy with the tab resolved from this event, and
                // retry if compareAndSet finds that another writer changed the value in between.
                while (true) {
                    Object oldState = flow.getValue();
                    UiState newState = (UiState)oldState;
                    UiState copy = UiState.copy(newState, null, null, null, newState.tab.resolve(wrapperEvent), 7);
                    // compareAndSet compares with the exact object read above, so the loop runs
                    // again whenever that object has been replaced.
                    if (flow.compareAndSet(oldState, copy)) break;
                }
                return KotlinUnit.INSTANCE;
            }
            case 11: {
                ValueProvider7 vp = (ValueProvider7)this.subject;
                ResultUtils.throwOnFailure(value);
                SubTabViewModel subTabViewModel = (SubTabViewModel)this.payload;
                MutableStateFlow flow2 = subTabViewModel.uiState;
                StateCopy currentValue;
                // Same retry loop as case 10, applied to the sub-tab UI state.
                while (true) {
                    Object oldValue = flow2.getValue();
                    currentValue = (StateCopy)oldValue;
                    SubTabsModel subTabsModel = vp.getValue();
                    // A null model or a null selected tab both leave updatedKey null, so the copy
                    // clears the selected key rather than keeping the old one.
                    SubTabKey tabKey = null;
                    if (subTabsModel != null) {
                        tabKey = subTabsModel.selectedTabKey;
                    }
                    SubTabKeyUiModel updatedKey = (SubTabKeyUiModel)null;
                    if (tabKey != null) {
                        updatedKey = VideoFeedUtils.fromSubTabSnapshot(tabKey);
                    }
                    // The new value is derived only from the current state and the provider's
                    // selection, so running it again after a failed compareAndSet gives a
                    // consistent result.
                    StateCopy newValue = StateCopy.copy(currentValue, updatedKey, null, false, 6);
                    if (flow2.compareAndSet(oldValue, newValue)) break;
                }
                return KotlinUnit.INSTANCE;
            }
            case 12: {
                ResultUtils.throwOnFailure(value);
                MutableState flag = (MutableState)this.payload;
                // Unboxing the flag throws NullPointerException if the state holds null; reload
                // runs only when it holds true.
                boolean shouldReload = (Boolean)flag.getValue();
                if (shouldReload) {
                    BannerLoader loader = (BannerLoader)this.subject;
                    BannerLoader.reload(loader);
                }
                return KotlinUnit.INSTANCE;
            }
            case 13: {
                ResultUtils.throwOnFailure(value);
                NestAdView nestView = (NestAdView)this.subject;
                Map stateMap = nestView.stateMap;
                Boolean falseVal = Boolean.FALSE;
                // The loading flag is cleared before the listener is consulted, so it reads false
                // even when no listener is attached.
                stateMap.put("isLoading", falseVal);
                NestAdListener adListener = nestView.getAdListener();
                if (adListener != null) {
                    StatusInfo statusInfo = (StatusInfo)this.payload;
                    adListener.onStatus(statusInfo);
                    return KotlinUnit.INSTANCE;
                }
                // The null here, unlike Unit above, is what invoke returns for this branch when
                // there is no listener.
                return null;
            }
            case 14: {
                MainTabType nextTab = (MainTabType)this.subject;
                ResultUtils.throwOnFailure(value);
                MainTabFragment fragment = (MainTabFragment)this.payload;
                LazyViewModel viewModelRef = fragment.keyViewModel;
                // Time on the Community tab is measured: switching to it starts a timer if one is
                // not already running, and switching to any other tab stops it and reports.
                if (nextTab == MainTabType.Community) {
                    LazyViewModel lvm = viewModelRef;
                    UsageTimerViewModel vm = (UsageTimerViewModel)lvm.getValue();
                    boolean isTracking = vm.tracking;
                    // The tracking check stops a repeated Community event from resetting the start
                    // time and shortening the measured period.
                    if (!isTracking) {
                        vm.tracking = true;
                        // elapsedRealtime is monotonic and counts time in deep sleep, so changing
                        // the wall clock does not distort the measured duration.
                        long entry = SystemClock.elapsedRealtime();
                        vm.startTime = entry;
                    }
                } else {
                    LazyViewModel lvm = viewModelRef;
                    UsageTimerViewModel vm = (UsageTimerViewModel)lvm.getValue();
                    boolean isTracking = vm.tracking;
                    // Only a running timer is reported, so leaving a tab other than Community
                    // twice in a row reports once.
                    if (isTracking) {
                        vm.tracking = false;
                        vm.reportUsageDuration();
                    }
                }
                return KotlinUnit.INSTANCE;
            }
            case 15: {
                ResultUtils.throwOnFailure(value);
                AssetReader assetReader = (AssetReader)this.subject;
                ImagePreloader preloader = (ImagePreloader)this.payload;
                Context contextRef = preloader.context;
                Context contextRef2 = preloader.context;
                android.content.res.Resources resources = contextRef.getResources();
                android.util.DisplayMetrics dm = resources.getDisplayMetrics();
                float density = dm.density;
                // The cache key depends on the asset, the context and the screen density, so the
                // same asset preloaded at different densities gets separate entries.
                String cacheKey = Surface2.toCacheKey(assetReader, contextRef, density);
                Object preloadResult;
                try {
                    // Picks the loading path by asset kind; any Throwable from either path is
                    // caught below and turned into a Failure instead of escaping.
                    boolean isUrl = assetReader instanceof UrlReader;
                    if (isUrl) {
                        UrlReader urlAsset = (UrlReader)assetReader;
                        String url = urlAsset.url;
                        HashMap cacheMap = AnimationLoaders.cache;
                        AnimationCache ac = AnimationCache.INSTANCE;
                        // A cache hit is wrapped in a new Outcome and no loading is done.
                        AnimationComposition clipData = ac.get(cacheKey);
                        if (clipData != null) {
                            preloadResult = new Outcome(clipData);
                        } else {
                            Context contextRef3 = contextRef2;
                            WidgetHelper autoMirrored = WidgetHelper.from(contextRef3);
                            Context contextRef4 = contextRef2;
                            // On a cache miss the animation is loaded, and only a non-null value
                            // is put back into the cache, so a failed load is tried again next
                            // time.
                            Outcome animResult = autoMirrored.load(contextRef4, url, cacheKey);
                            preloadResult = animResult;
                            Outcome typed = animResult;
                            clipData = typed.value;
                            if (clipData != null) {
                                AnimationCache cache = ac;
                                cache.cache.put(cacheKey, clipData);
                            }
                        }
                    } else if (assetReader instanceof RawReader) {
                        RawReader rawAsset = (RawReader)assetReader;
                        int rawRes = rawAsset.resource;
                        // Raw resources go through AnimationLoaders.load with the same key; this
                        // path does not check AnimationCache first.
                        Outcome rawOutcome = AnimationLoaders.load(contextRef2, rawRes, cacheKey);
                        preloadResult = rawOutcome;
                    } else {
                        // An asset that is neither a URL nor a raw resource yields null, which is
                        // then reported as a failed preload.
                        preloadResult = null;
                    }
                } catch (Throwable err) {
                    preloadResult = new Failure(err);
                }
                // Checks for cancellation after the possibly slow load, so a cancelled caller gets
                // a cancellation exception instead of a result.
                ComposeUtils2.ensureActive(getContext());
                Object castedPreload = preloadResult;
                // A Failure, a null result and an Outcome with a null value all end up with
                // finalAnim null.
                boolean failedPreload = castedPreload instanceof Failure;
                Object typedPreload = failedPreload ? null : castedPreload;
                Outcome outcomePreload = (Outcome)typedPreload;
                Object finalAnim = outcomePreload != null ? outcomePreload.value : null;
                boolean anyFailure = finalAnim == null;
                if (anyFailure) {
                    String msg = "lottie preload failed: " + assetReader;
                    Throwable thrown;
                    // The throwable logged comes only from an Outcome; for a caught Failure or an
                    // unknown asset kind it is null.
                    if (outcomePreload != null) {
                        thrown = outcomePreload.throwable;
                    } else {
                        thrown = null;
                    }
                    DebugLogger logger = LogHolder.logger;
                    String defaultTag = "OperationalSplash";
                    // The log tag is built by prefixing "DU_" to the name, giving
                    // DU_OperationalSplash.
                    String fullTag = "DU_".concat(defaultTag);
                    logger.pushTag(fullTag);
                    logger.logError(thrown, msg);
                }
                // TRUE means a usable animation was obtained, from the cache or a load; FALSE
                // covers every failure path above.
                return anyFailure ? Boolean.FALSE : Boolean.TRUE;
            }
            case 16: {
                ResultUtils.throwOnFailure(value);
                ListStateHolder listState = (ListStateHolder)this.subject;
                PagerNavigator nav = (PagerNavigator)this.payload;
                // Reads the pager's current page index as a Number and writes it into the list
                // state, so the two stay in line.
                Object pageValue = nav.pageIndex.getValue();
                int pageInt = ((Number)pageValue).intValue();
                listState.setState(pageInt);
                return KotlinUnit.INSTANCE;
            }
            case 17: {
                CameraListCallback listCallback = (CameraListCallback)this.payload;
                CameraPresenceSource discovery = (CameraPresenceSource)this.subject;
                ResultUtils.throwOnFailure(value);
                try {
                    // Any Exception from the whole discovery, including one thrown from the
                    // success callback, goes to the outer catch.
                    String[] systemIds = ((CameraManager)discovery.cameraManager).getCameraIdList();
                    systemIds.getClass();
                    ArrayList discoveredList = new ArrayList();
                    int idx = 0;
                    int total = systemIds.length;
                    // A single ID that cannot be turned into an identifier is logged and skipped,
                    // so one bad entry does not fail the whole list.
                    while (idx < total) {
                        String systemId = systemIds[idx];
                        CameraIdentifier idObj;
                        try {
                            systemId.getClass();
                            // getClass() throws NullPointerException on a null ID; that exception
                            // is not caught here and reaches the outer handler.
                            idObj = CameraFactory.create(systemId, null, null);
                        } catch (IllegalArgumentException ex) {
                            Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + systemId, (Throwable)ex);
                            idObj = null;
                        }
                        // Only identifiers that were created successfully are kept, so the list
                        // can be shorter than the system's ID list or empty.
                        if (idObj != null) {
                            discoveredList.add(idObj);
                        }
                        idx++;
                    }
                    String msgFind = "[FetchData] Refreshed camera list from hardware: " + discoveredList;
                    Log.d("PipePresenceSrc", msgFind);
                    CameraListCallback cbObj = listCallback;
                    // The list is published before the callback runs, so anything reading the
                    // source sees the new list by the time onSuccess is called.
                    discovery.publish((List)discoveredList, (Throwable)null);
                    cbObj.onSuccess(discoveredList);
                } catch (Exception ex2) {
                    // On failure the source publishes a null list together with the error, and the
                    // callback gets onError with the same exception.
                    Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", (Throwable)ex2);
                    discovery.publish((List)null, (Throwable)ex2);
                    listCallback.onError((Throwable)ex2);
                }
                return KotlinUnit.INSTANCE;
            }
            case 18: {
                ResultUtils.throwOnFailure(value);
                SurfaceView sv = (SurfaceView)this.subject;
                // A view with no root surface control returns without doing anything, so this body
                // may run before the view is attached.
                AttachedSurfaceControl asc = sv.getRootSurfaceControl();
                if (asc == null) {
                    return KotlinUnit.INSTANCE;
                }
                MutableState coordState = (MutableState)this.payload;
                // The root surface control is added to a new sync group so that the next frame is
                // held until the group completes; the 4 is passed through to SyncCallback
                // unchanged.
                SurfaceSyncGroup group = SyncGroupFactory.create();
                SyncCallback syncCb = new SyncCallback(4);
                boolean added = group.add(asc, syncCb);
                if (!added) {
                    // If the group rejects the control, throwIllegalState is called and the state
                    // is left untouched.
                    Dispatcher4.throwIllegalState("Failed to add rootSurfaceControl to SurfaceSyncGroup");
                    return null;
                }
                // The group is stored in the state before invalidate, so code that observes the
                // state can reach it while the forced redraw is under way.
                coordState.setValue(group);
                sv.invalidate();
                SurfaceControl.Transaction transaction = new SurfaceControl.Transaction();
                // An empty transaction applied on the next draw ties that frame to the redraw
                // triggered just above.
                ApiCompat.applyTransactionOnDraw(asc, transaction);
                return KotlinUnit.INSTANCE;
            }
            case 19: {
                ResultUtils.throwOnFailure(value);
                OrientationSource orientationSrc = (OrientationSource)this.subject;
                int orientNew = orientationSrc.getOrientation();
                ListStateHolder listStateH = (ListStateHolder)this.payload;
                int orientOld = listStateH.getState();
                // Writes only when the orientation has changed, so observers of the list state do
                // not see a repeated equal value.
                if (orientNew != orientOld) {
                    int orientation = orientationSrc.getOrientation();
                    listStateH.setState(orientation);
                }
                return KotlinUnit.INSTANCE;
            }
            case 20: {
                ResultUtils.throwOnFailure(value);
                EditorViewModel v20 = (EditorViewModel)this.subject;
                ClickLogType cfg = (ClickLogType)this.payload;
                // Stores the captured click type in configProvider under the editor tracker's key.
                v20.configProvider.put(v20.editorTracker.key, cfg);
                return KotlinUnit.INSTANCE;
            }
            case 21: {
                ResultUtils.throwOnFailure(value);
                CacheSession cacheSession = (CacheSession)this.subject;
                // The impression key is built from the session key, so all impressions from one
                // session share one entry.
                HomeFeedImpressionLogKey logKey = new HomeFeedImpressionLogKey(cacheSession.key);
                ClickTracker trackerRef = (ClickTracker)this.payload;
                KeyedStore store = trackerRef.store;
                // There are three cases: no entry gives a new one stamped now; a KeyedItemRecord
                // is converted to an entry with its original key and time, so the first time seen
                // is kept; any other stored type is left as it is.
                KeyedItem2 storedVal = (KeyedItem2)store.entries.get(logKey);
                KeyedItemEntry stored = null;
                if (storedVal == null) {
                    long now = System.currentTimeMillis();
                    KeyedItemEntry mutable = new KeyedItemEntry(logKey, now);
                    stored = mutable;
                } else if (storedVal instanceof KeyedItemRecord) {
                    KeyedItemRecord st = (KeyedItemRecord)storedVal;
                    KeyedItemEntry newEntry = new KeyedItemEntry(st.key, st.time);
                    stored = newEntry;
                }
                // Writes back only when an entry was created or converted in the step above.
                if (stored != null) {
                    Object keyObj = stored.getKey();
                    store.entries.put(keyObj, stored);
                }
                FeedMeta sessionMeta = cacheSession.meta;
                CacheTag tag = sessionMeta.tag;
                ContentMetadata contentModel = (ContentMetadata)cacheSession.metadata;
                String thumbUrl = contentModel.getThumbnailUrl();
                KeyedStore storeObj = store;
                tag.getClass();
                thumbUrl.getClass();
                // Pruning runs before the tag's map and set are read, and again before the insert
                // below.
                storeObj.prune();
                // Clears any earlier record of this thumbnail under the tag from both the map and
                // the set before the fresh timestamped entry is queued.
                Map tagSet = (Map)storeObj.tagMap.get(tag);
                if (tagSet != null) {
                    Map maps = tagSet;
                    HomeFeedContentFeedbackIdModel removeModel = (HomeFeedContentFeedbackIdModel)maps.remove(thumbUrl);
                }
                Set sets = (Set)storeObj.sets.get(tag);
                if (sets != null) {
                    Set setInst = sets;
                    setInst.remove(thumbUrl);
                }
                long nowTime = System.currentTimeMillis();
                // The new feedback entry is stamped with the current time and added to the tag's
                // queue, with 30 passed to insert as its last argument.
                HomeFeedContentFeedbackIdModel lastEntry = new HomeFeedContentFeedbackIdModel(thumbUrl, nowTime);
                storeObj.prune();
                KeyedStore insertStore = storeObj;
                KeyedStore.insert(insertStore.queue, tag, lastEntry, 30);
                HomeFeedImpressionLog impressionLog = trackerRef.impressionLog;
                HomeFeedImpressionLog logInstance = impressionLog;
                FeedMeta metaRef = sessionMeta;
                // The impression is recorded with the session's metadata only after the store has
                // been updated.
                logInstance.record(metaRef);
                return KotlinUnit.INSTANCE;
            }
            case 23: {
                ResultUtils.throwOnFailure(value);
                ProfileViewModel profileVm = (ProfileViewModel)this.subject;
                ClickLogType authStatus = (ClickLogType)this.payload;
                profileVm.analytics.put(profileVm.tracker.key, authStatus);
                return KotlinUnit.INSTANCE;
            }
            case 24: {
                ResultUtils.throwOnFailure(value);
                Object anchor = this.subject;
                PruningQueueHolder queue = (PruningQueueHolder)this.payload;
                TaskDeque deque = (TaskDeque)queue.queue;
                // The anchor object goes in first, so it is always at the head of the batch ahead
                // of anything drained from the source.
                deque.addLast(anchor);
                CounterHandle counterHandle = (CounterHandle)queue.source;
                Object nextItem;
                // drain everything queued so far until the source reports no more items
                while (true) {
                    nextItem = counterHandle.next();
                    // A FailedResult2 ends the drain; every other item is prepared before it is
                    // appended, so the processor only sees prepared items after the anchor.
                    if (!(nextItem instanceof FailedResult2)) {
                        PruneHelper.prepare(nextItem);
                        deque.addLast(nextItem);
                    } else {
                        break;
                    }
                }
                // Logs the whole deque as one message before processing.
                StringBuilder logMsg = new StringBuilder();
                logMsg.append("PruningProcessingQueue: Pruning ");
                logMsg.append(deque);
                String msg = logMsg.toString();
                Log.d("CXCP", msg);
                UnaryInvoker processor = (UnaryInvoker)queue.processor;
                Object boxedQueue = deque;
                // The processor gets the deque itself, not a copy, so any changes it makes are
                // visible through the holder's queue.
                processor.invoke(boxedQueue);
                return KotlinUnit.INSTANCE;
            }
            case 25: {
                ResultUtils.throwOnFailure(value);
                UnaryInvoker function = (UnaryInvoker)this.subject;
                EventLoopController controller = (EventLoopController)this.payload;
                MutableStateFlow flow = controller.stateFlow;
                Object oldState;
                Object newState;
                // Standard compare-and-set loop: the function is applied to the current state, and
                // it may run more than once when another writer changes the state between the read
                // and compareAndSet, so it must not depend on being called only once.
                do {
                    oldState = flow.getValue();
                    newState = function.invoke(oldState);
                } while (!flow.compareAndSet(oldState, newState));
                return KotlinUnit.INSTANCE;
            }
            case 26: {
                ResultUtils.throwOnFailure(value);
                CommunityFeedViewModel feedVm = (CommunityFeedViewModel)this.subject;
                LifecycleHolder2 feedHolder = (LifecycleHolder2)this.payload;
                LifecycleHolder lifecycle = feedHolder.getLifecycle();
                // Wraps the holder's current lifecycle in an event and passes it to the feed view
                // model.
                LifecycleEvent eventPayload = new LifecycleEvent(lifecycle);
                feedVm.handleEvent(eventPayload);
                return KotlinUnit.INSTANCE;
            }
            case 27: {
                BindingCallback callback = (BindingCallback)this.subject;
                ResultUtils.throwOnFailure(value);
                CommunityFeedViewModel vm = (CommunityFeedViewModel)this.payload;
                Continuation continuation = null;
                // Builds a follow-up block with no continuation and 28 as its index, then hands it
                // to the view model's launchEffect instead of running it here.
                SuspendBlock2 block = new SuspendBlock2(vm, callback, continuation, 28);
                SuspendBlock2 callbackBlock = block;
                vm.launchEffect(callbackBlock);
                return KotlinUnit.INSTANCE;
            }
            case 28: {
                ResultUtils.throwOnFailure(value);
                CommunityFeedViewModel vm28 = (CommunityFeedViewModel)this.subject;
                ClickLogType statusValue = (ClickLogType)this.payload;
                // Stores the click type in pageState under the ad tracker's key.
                vm28.pageState.put(vm28.adTracker.key, statusValue);
                return KotlinUnit.INSTANCE;
            }
            default: {
                ResultUtils.throwOnFailure(value);
                CoroutineScope scope = (CoroutineScope)this.subject;
                // Reads a required element from the scope's context; getClass() throws
                // NullPointerException if the key is absent.
                ContextEntry element = scope.getCoroutineContext().getEntry(WebViewHelper.DISPATCHER_KEY);
                element.getClass();
                ContextElement ctxElement = (ContextElement)element;
                Object result = ctxElement;
                SharedStateFlow flow = new SharedStateFlow();
                // The captured block runs with a new shared flow, which collects its outcome.
                SuspendTask2 asyncBlock = new SuspendTask2(flow, (BinaryInvoker)this.payload, null, 6);
                ContextElement dispatcher = ctxElement;
                // The undispatched start runs the block on the current thread until its first
                // suspension, so a block that never suspends has already finished when the loop
                // condition is checked.
                CoroutineLauncher.launchUndispatched(DispatcherHolder.UNCONFINED, dispatcher, CoroutineStart.UNDISPATCHED, asyncBlock);
                // While the block is still running, this thread waits on the dispatcher for the
                // flow's result; an interruption only restarts the wait.
                while (!flow.isDone()) {
                    try {
                        // lets the InterruptedException handler below compile
                        if (false) {
                            throw (InterruptedException)null;
                        }
                        // The waiter's result is returned directly from inside the loop, so the
                        // loop runs at most once unless the wait is interrupted.
                        result = CoroutineLauncher.runWithContext(dispatcher, new SharedStateWaiter(flow, null, 2));
                    } catch (InterruptedException thrown) {
                        // swallow exception and retry
                        continue;
                    }
                    return result;
                }
                // Reached only when the block had already finished during the undispatched start,
                // so the result comes straight from the flow without waiting.
                result = flow.getResult();
                return result;
            }
        }
    }
}
