/*
 * Deferred no-argument action whose invoke switches on caseIndex to run one of many independent
 * jobs: timed camera setup, login launch, coroutine launches, feed and poll event routing, YouTube
 * WebView setup, video seeking, and moving work to the foreground. Each branch casts the four
 * slots back in its own order, so the constructor chosen and the slot order must match the branch.
 * Cases 0 and 1 return the object they build, most others return the unit value, and the default
 * branch or an unrecognized feed event end in null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.work.impl.foreground.SystemForegroundService;

import com.tellador.flux.player.view.VideoState;
import com.tellador.flux.sdk.FluxSDK;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Executor;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.model.bot.BotScenarioPayloadUiModel;
import net.daum.android.daum.features.bot.BotActivity;
import net.daum.android.daum.features.community.editor.EditorScreens;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;
import net.daum.mf.login.model.DaumLoginWebCallback;
import net.daum.mf.login.ui.DaumLoginBridgeActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One action type for fourteen unrelated callbacks; caseIndex selects the branch and the four
 * untyped slots are cast to whatever that branch expects. Case 2, the community top bar's profile
 * button, is in CommunityTopBar.
 */
public final class MultiTaskAction implements Function0
{
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int caseIndex;

    /**
     * Stores the arguments in the order given; caseIndex alone decides how invoke later reads
     * them.
     */
    public MultiTaskAction(Object first, Object second, Object third, Object fourth, int i)
    {

        this.caseIndex = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always selects case 1 and places each argument in the slot case 1 casts it from: context in
     * first, loaderFactory in third.
     */
    public MultiTaskAction(LoaderFactory loaderFactory, Context context, ExecutorConfig executorConfig, CameraParams cameraParams)
    {
        this.caseIndex = 1;
        this.third = loaderFactory;
        this.first = context;
        this.second = executorConfig;
        this.fourth = cameraParams;
    }

    /**
     * Rotates the arguments: the Context passed last lands in first and the other three shift one
     * slot right, so callers can pass the Context last while the branches still read it from
     * first.
     */
    public MultiTaskAction(Object first, Object second, Object third, Context forth, int index)
    {

        this.caseIndex = index;
        this.second = first;
        this.third = second;
        this.fourth = third;
        this.first = forth;
    }

    @Override
    public final Object invoke()
    {
        switch (caseIndex)
        {
            case 0:
            {
                Context context = (Context) first;
                ExecutorConfig executorConfig = (ExecutorConfig) second;
                FragmentVoiceRecogBinding fragmentVoiceRecogBinding = (FragmentVoiceRecogBinding) third;
                ComponentHolder2 componentHolder2 = (ComponentHolder2) fourth;
                // The begin and end of this trace section bracket the whole construction,
                // including forcing the lazy camera value.
                Trace.beginSection("CameraFactoryAdapter#appComponent");

                long nanoTime = SystemClock.elapsedRealtimeNanos();

                // The camera value is forced after nanoTime is taken, so its cost is part of the
                // logged time.
                CameraPipe cameraPipe = (CameraPipe) ((LazyValue) fragmentVoiceRecogBinding.cameraLazy).getValue();


                PruningQueueHolder pruningQueueHolder =
                        new PruningQueueHolder(context,
                                executorConfig,
                                cameraPipe,
                                componentHolder2,
                                (CameraMetadata) fragmentVoiceRecogBinding.metadata,
                                (StreamConfig) fragmentVoiceRecogBinding.streamConfig);


                CameraFactoryAdapter cameraFactory = new CameraFactoryAdapter(pruningQueueHolder);
                // Logs only when debug level 3 is enabled for tag CXCP; elapsed nanoseconds
                // divided by 1,000,000 give milliseconds, so 2,500,000 ns prints as 2.500 ms.
                if (Logger.isLoggable(3, "CXCP"))
                {
                    Log.d("CXCP",

                            "Created CameraFactoryAdapter in ".concat(String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos() - nanoTime) / 1000000.0d)}, 1))));
                }
                Trace.endSection();
                return cameraFactory;
            }

            case 1:
                LoaderFactory loaderFactory = (LoaderFactory) this.third;
                Context context1 = (Context) this.first;
                ExecutorConfig executorConfig1 = (ExecutorConfig) this.second;
                CameraParams cameraParams = (CameraParams) this.fourth;

                // The finally block ends the trace section even when building the pipe throws,
                // keeping begin and end calls paired.
                try
                {
                    Trace.beginSection("Create CameraPipe");
                    long nanoTime = SystemClock.elapsedRealtimeNanos();


                    // The unwrapped context, not the one passed in, goes to the builder; a null
                    // result fails at getClass.
                    Context unwrapContext = ContextHelper.unwrapContext(context1);
                    unwrapContext.getClass();


                    Executor executor = executorConfig1.executor;

                    ExecutorHandler executorHandler = new ExecutorHandler(executor);

// ThreadConfig with executorHandler
                    ThreadConfig threadConfig = new ThreadConfig(executorHandler, 119);


                    // The device-state callbacks and the feature hub come from the loader
                    // factory's pool, cast from its primary and secondary slots.
                    ComponentHolder2 componentHolder = loaderFactory.pool;
                    DeviceStateCallbacks deviceStateCallbacks = (DeviceStateCallbacks) componentHolder.primary;
                    AppFeatureHub appFeatureHub = (AppFeatureHub) componentHolder.secondary;

                    CameraInteropConfig cameraConfig = new CameraInteropConfig(deviceStateCallbacks, appFeatureHub, cameraParams);

// CameraPipeBuilder from constructed parts
                    CameraPipeBuilder cameraPipeBuilder = new CameraPipeBuilder(unwrapContext, threadConfig, cameraConfig);
// Build CameraPipe
                    CameraPipe cameraPipe = CameraPipeFactory.create(cameraPipeBuilder);

                    if (Logger.isLoggable(3, "CXCP"))
                    {
                        Log.d("CXCP",
                                "Created CameraPipe in ".concat(String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos() - nanoTime) / 1000000.0d)}, 1))));
                    }
                    return cameraPipe;
                } finally
                {
                    Trace.endSection();
                }

            case 3:
                Activity activity = (Activity) this.first;
                String serviceId = (String) this.second;
                DaumLoginWebCallback daumLoginWebCallback = (DaumLoginWebCallback) this.third;
                LoginResultListener loginResultListener = (LoginResultListener) this.fourth;
                // Success is routed to both the web callback and the result listener, while
                // failure only reaches the web callback.
                DispatchLambda5 onSuccess = new DispatchLambda5(23, daumLoginWebCallback, loginResultListener);
                SwitchLambda3 onFailure = new SwitchLambda3(daumLoginWebCallback, 0);

                int i = DaumLoginBridgeActivity.REQUEST_CODE_NONE;
                LoginLauncher.launch(activity, serviceId, new LambdaDispatcher4(onSuccess, 13), new LambdaDispatcher4(onFailure, 14));
                return KotlinUnit.INSTANCE;

            case 4:
                Context context2 = (Context) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                MutableState isPortrait = (MutableState) this.third;
                MutexedSession mutexedSession = (MutexedSession) this.fourth;

                // The portrait-only message is read and null-checked before relaunchJob, which
                // receives it together with the scope, the isPortrait state and the session.
                String string = context2.getString(R.string.editor_portrait_only_feature);
                string.getClass();

                EditorScreens.relaunchJob(coroutineScope, isPortrait, mutexedSession, context2, string);

                return KotlinUnit.INSTANCE;

            case 5:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                EventPayload eventPayload = (EventPayload) this.second;
                Function1 function11 = (Function1) this.third;
                Option2 option2 = (Option2) this.fourth;
                // The suspend block carries the event payload, callback and option into
                // coroutineScope2.
                CoroutineLauncher.launch(coroutineScope2, null, null, new SwitchedSuspendLambda2(eventPayload, function11, option2, null, 21), 3);
                return KotlinUnit.INSTANCE;

            case 6:
                FeedItemEvent res = (FeedItemEvent) this.first;
                FeedItemHandler feedItemHandler = (FeedItemHandler) this.second;
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel = (HomeFeedSlotKeyUiModel) this.third;
                MutableState mutableState = (MutableState) this.fourth;

                // Each known event type goes to its matching handler method; content and CP events
                // differ only in the ContentSource passed.
                if (res instanceof ReadyEvent)
                {
                    ReadyEvent readyEvent = (ReadyEvent) res;
                    feedItemHandler.handleReady(homeFeedSlotKeyUiModel, readyEvent.first, readyEvent.second);
                } else if (res instanceof ContentEvent)
                {
                    feedItemHandler.handleSource(homeFeedSlotKeyUiModel, ContentSource.CONTENT);
                } else if (res instanceof CpEvent)
                {
                    feedItemHandler.handleSource(homeFeedSlotKeyUiModel, ContentSource.CP);
                } else if (res instanceof ErrorEvent)
                {
                    ErrorEvent errorEvent = (ErrorEvent) res;
                    feedItemHandler.handleError(homeFeedSlotKeyUiModel, errorEvent.cause);
                } else if (res instanceof RetryEvent)
                {
                    RetryEvent retryEvent = (RetryEvent) res;
                    feedItemHandler.handleRetry(homeFeedSlotKeyUiModel, retryEvent.reason);
                } else
                {
                    // Any other event type is reported and null is returned, leaving mutableState
                    // as it was.
                    ErrorLogger.reportUnexpected();
                    return null;
                }
                // Reached only after a recognized event, which resets the flag to false.
                mutableState.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;

            case 7:
                BinaryInvoker binaryInvoker = (BinaryInvoker) this.first;
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel2 = (HomeFeedSlotKeyUiModel) this.second;
                SlotState slotState = (SlotState) this.third;
                Function0 function0 = (Function0) this.fourth;
                // The callback receives the slot key and the current payload value, and function0
                // runs only after it returns.
                binaryInvoker.invoke(homeFeedSlotKeyUiModel2, slotState.payload.value);
                function0.invoke();
                return KotlinUnit.INSTANCE;

            case 8:
                HomeFragment homeFragment = (HomeFragment) this.first;
                Context contextWrapper = (FragmentScopedContext) this.second;
                Pair2 pair2 = new Pair2("KEY_SCENARIO_PAYLOAD", (BotScenarioPayloadUiModel) this.third);
                DecoType decoType = (DecoType) this.fourth;

                HomeNavigationViewModel homeNavigationViewModel = homeFragment.getHomeNavigation();
                IntentRouter intentRouter = (IntentRouter) (homeNavigationViewModel.holder.navigator);
                int i5test = BotActivity.DEFAULT_CODE;
                Intent forward =
                        new Intent(contextWrapper, BotActivity.class).putExtras(SideSheetOffsets.pairsToBundle(new Pair2[]{pair2}));
                forward.getClass();
                // The bot screen opens before any tooltip work, whatever the decoration type.
                contextWrapper.startActivity(forward);

                MainHomeFeedViewModel homeViewModel = homeFragment.getHomeViewModel();
                // Tooltip handling runs only for the BUTTON decoration, and only when the UI state
                // currently holds a tooltip.
                if (decoType == DecoType.BUTTON)
                {
                    TooltipData tooltipData = homeViewModel.getUiState().detail.tooltip;

                    if (tooltipData != null)
                    {
                        CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(homeViewModel), null, null, new MultiStateSuspendLambda(homeViewModel, tooltipData, null, 13), 3);
                    }
                }
                return KotlinUnit.INSTANCE;

            case 9:
                YouTubePlayerController youTubePlayerController = (YouTubePlayerController) this.first;
                PendingRequest pendingRequest = (PendingRequest) this.second;
                String str = (String) this.third;
                PlayCommand playCommand = (PlayCommand) this.fourth;

                YouTubeWebView youTubeWebView = youTubePlayerController.webView;

// Register listener and configure WebView
                youTubeWebView.listener = new MultiLambda(playCommand, 29);

                WebSettings settings = youTubeWebView.getSettings();
                // JavaScript must be on for the player page and its bridges; the gesture
                // requirement is lifted so playback can start without a tap.
                settings.setJavaScriptEnabled(true);
                settings.setMediaPlaybackRequiresUserGesture(false);
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);

// Add JavaScript interfaces
                youTubeWebView.addJavascriptInterface(youTubeWebView.playerBridge, "YouTubePlayerBridge");
                youTubeWebView.addJavascriptInterface(youTubeWebView.playerCallbacks, "YouTubePlayerCallbacks");

// Load HTML from raw resource
                InputStream inputStream = youTubeWebView.getResources().openRawResource(R.raw.ayp_youtube_player);
                inputStream.getClass();
                String htmlData;
                // The outer catch closes the stream on any failure and adds a close error as
                // suppressed, so the read failure is the one rethrown; the inner catch replaces
                // any read error with a RuntimeException that carries no cause.
                try
                {
                    try
                    {

                        BufferedReader reader1 = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
                        // The raw lines are joined with a newline separator.
                        String newLine = '\n' + "";
                        htmlData = ListUtils.joinToString(CompositionProvider.readLines(reader1), newLine, null, null, null, 62);
                    } catch (Exception e5)
                    {
                        throw new RuntimeException("Can't parse HTML file.");
                    }
                } catch (Throwable failure)
                {
                    // Close the stream without hiding the original failure
                    try
                    {
                        inputStream.close();
                    } catch (Throwable closeError)
                    {
                        failure.addSuppressed(closeError);
                    }
                    throw failure;
                }
                // On success the stream is closed here instead, and a close IOException is
                // rethrown unchecked.
                try
                {
                    inputStream.close();
                } catch (IOException closeError)
                {
                    throw sneakyThrow(closeError);
                }

// Inject values into HTML
                String escapedVideoId = str != null ? StringConcat.wrap('\'', "'", str) : "undefined";
                String modifiedHtml = NumberUtils.replace(htmlData, "<<injectedVideoId>>", escapedVideoId);
                // The second placeholder receives the string form of pendingRequest.
                modifiedHtml = NumberUtils.replace(modifiedHtml, "<<injectedPlayerVars>>", pendingRequest.toString());

// Load with base URL from playerVars
                JSONObject playerVars = (JSONObject) pendingRequest.params;
                String baseURL;
                try
                {
                    // The origin entry of the player params becomes the page's base URL; a missing
                    // key raises JSONException, which is rethrown unchecked.
                    baseURL = playerVars.getString("origin");
                } catch (JSONException e)
                {
                    throw sneakyThrow(e);
                }
                baseURL.getClass();
                youTubeWebView.loadDataWithBaseURL(baseURL, modifiedHtml, "text/html", "utf-8", null);

// Set Chrome client
                youTubeWebView.setWebChromeClient(new YouTubeChromeClient(youTubeWebView));
                return KotlinUnit.INSTANCE;

            case 10:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.second;
                OrientationSource orientationSource2 = (OrientationSource) this.third;
                Function0 function02 = (Function0) this.fourth;
                Context context3 = (Context) this.first;
                // The Context is read from first, matching the rotating constructor.
                CoroutineLauncher.launch(coroutineScope3, null, null, new SuspendBlock2(orientationSource2, function02, context3, null, 9), 3);
                return KotlinUnit.INSTANCE;

            case 11:
                Function1 onPollEvent = (Function1) this.first;
                String pollTargetId = (String) this.second;
                Poll poll = (Poll) this.third;
                PollOption pollOption = (PollOption) this.fourth;
                // The vote carries the target id, the poll id and the chosen option's id and text.
                onPollEvent.invoke(new PollVote(pollTargetId, poll.id, pollOption.id, pollOption.text));

                return KotlinUnit.INSTANCE;

            case 12:
                Function1 onPollEvent2 = (Function1) this.first;
                String pollTargetId2 = (String) this.second;
                Poll poll2 = (Poll) this.third;
                String cancelValue = (String) this.fourth;
                // The cancel request names the poll's currently voted item together with the value
                // from the fourth slot.
                onPollEvent2.invoke(new PollCancelVote(pollTargetId2, poll2.id, poll2.votedItemId, cancelValue));
                return KotlinUnit.INSTANCE;

            case 13:
                VideoState videoState = (VideoState) this.first;
                MutableLongState currentPositionMs = (MutableLongState) this.second;
                ReadableState isPlaying = (MutableState) this.third;
                MutableState seekingState = (MutableState) this.fourth;

                // The seek goes through the shared FluxSDK instance to the position held in
                // currentPositionMs, not through videoState's player.
                FluxSDK.INSTANCE.seekTo(currentPositionMs.getLongValue());
                // Play is called only when the state says playback was on and a player exists;
                // otherwise the player is left as it is.
                if ((Boolean) isPlaying.getValue())
                {
                    ExoPlayer player = videoState.getPlayer();
                    if (player != null)
                    {
                        ((PlayerCommands) player).play();
                    }
                }
                // The seeking flag is cleared on every path through this case.
                seekingState.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;

            default:
                ForegroundNotification foregroundInfo = (ForegroundNotification) this.fourth;
                WorkRuntime workRuntime = (WorkRuntime) this.second;

                Context appContext = (Context) this.first;

                // The UUID in the third slot is turned into the string id used for lookups.
                String workSpecId = ((UUID) this.third).toString();
                WorkSpec workSpec = workRuntime.workDatabase.getWorkSpec(workSpecId);
                // A WorkSpec can only be moved if it exists and is not finished; otherwise
                // throwIllegalState is called with the setForegroundAsync message.
                if (workSpec != null && !HashUtils.isFinished(workSpec.state))
                {
                    WorkProcessor workProcessor = workRuntime.processor;

                    // All processor bookkeeping happens under its lock, so the running map, the
                    // foreground map and the wake lock change together.
                    synchronized (workProcessor.lock)
                    {
                        WidgetHost.getLogger().log(WorkProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");

                        // Removing the record from runningWork and putting it into
                        // foregroundRecords moves it; if the id is not running, nothing starts
                        // here, but the notify intent below is still sent.
                        WorkRecord remove = (WorkRecord) workProcessor.runningWork.remove(workSpecId);
                        if (remove != null)
                        {
                            // The wake lock is created and acquired only once, on the first move,
                            // and is reused while it is non-null.
                            if (workProcessor.foregroundLock == null)
                            {
                                workProcessor.foregroundLock = WakeLockHelper.createWakeLock(workProcessor.context, "ProcessorForegroundLck");
                                workProcessor.foregroundLock.acquire();
                            }
                            workProcessor.foregroundRecords.put(workSpecId, remove);
                            Intent create =
                                    ForegroundIntents.createStartIntent(workProcessor.context, WorkGenerations.toGenerationalId(remove.workSpec), foregroundInfo);
                            workProcessor.context.startForegroundService(create);
                        }
                    }

                    // The generational id comes from the WorkSpec read from the database, not from
                    // the moved record.
                    WorkGenerationalId id = WorkGenerations.toGenerationalId(workSpec);

                    String str1 = ForegroundIntents.notifyAction;

                    // ACTION_NOTIFY goes to SystemForegroundService with the notification id,
                    // service type, notification, spec id and generation as extras.
                    Intent intent = new Intent(appContext, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");

                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", id.workSpecId);
                    intent.putExtra("KEY_GENERATION", id.generation);

                    appContext.startService(intent);
                } else
                {
                    Dispatcher4.throwIllegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // After the notify intent is sent, the break leads to the final return of null.
                break;
        }
        return null;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original exception is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
