/*
 * Suspend block that holds one of two behaviours, selected by caseIndex and fixed by whichever
 * constructor built it. In case 0 it takes one editor event and maps it to a listener call, a job
 * relaunch or a launcher result. In case 1 it takes a coroutine scope and starts two flow
 * collections in it. The first collection feeds share-handler events through a state updater into
 * a slot collector. The second reacts to the view model's event flow. create copies the captured
 * dependencies into a fresh instance and stores the incoming value in flowValue, and invoke then
 * runs that copy.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.features.community.editor.EditorScreens;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class FeedSlotEffectLambda extends SuspendLambdaBase implements BinaryInvoker {
    public final Object dependency1;
    public final Object dependency2;
    public final Object dependency3;
    public final Object dependency4;
    public final Object dependency5;
    /**
     * caseIndex selects the branch in create, invoke and invokeSuspend. The generic dependency
     * slots hold different types in each case, so the casts in a branch must match the constructor
     * that set its index.
     */
    public final int caseIndex;
    public final MutableState dependency6;
    public Object flowValue;

    public FeedSlotEffectLambda(EditorEventListener editorEventListener, Context context, LauncherCallback launcherCallback, CoroutineScope coroutineScope, MutableState mutableState, MutexedSession mutexedSession, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 0;
        this.dependency1 = editorEventListener;
        this.dependency2 = context;
        this.dependency3 = launcherCallback;
        this.dependency4 = coroutineScope;
        this.dependency6 = mutableState;
        this.dependency5 = mutexedSession;
    }

    /**
     * In this case the first MutableState goes into dependency6 and the second and third go into
     * dependency3 and dependency5. create must pass them back in that same order.
     */
    public FeedSlotEffectLambda(ShareActionHandler shareActionHandler, FeedSlotViewModel feedSlotViewModel, MutableState mutableState, MutableState mutableState2, HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.dependency1 = shareActionHandler;
        this.dependency2 = feedSlotViewModel;
        this.dependency6 = mutableState;
        this.dependency3 = mutableState2;
        this.dependency4 = homeFeedSlotKeyUiModel;
        this.dependency5 = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                FeedSlotEffectLambda feedSlotEffectLambda = new FeedSlotEffectLambda((EditorEventListener) this.dependency1, (Context) this.dependency2, (LauncherCallback) this.dependency3, (CoroutineScope) this.dependency4, this.dependency6, (MutexedSession) this.dependency5, continuation);
                feedSlotEffectLambda.flowValue = obj;
                return feedSlotEffectLambda;
            }
            default: {
                FeedSlotEffectLambda feedSlotEffectLambda = new FeedSlotEffectLambda((ShareActionHandler) this.dependency1, (FeedSlotViewModel) this.dependency2, this.dependency6, (MutableState) this.dependency3, (HomeFeedSlotKeyUiModel) this.dependency4, (MutableState) this.dependency5, continuation);
                feedSlotEffectLambda.flowValue = obj;
                return feedSlotEffectLambda;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                ((FeedSlotEffectLambda) create((EditorEvent) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            default:
                ((FeedSlotEffectLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                EditorEventListener editorEventListener = (EditorEventListener) this.dependency1;
                Context context = (Context) this.dependency2;
                CoroutineScope coroutineScope = (CoroutineScope) this.dependency4;
                MutexedSession mutexedSession = (MutexedSession) this.dependency5;
                EditorEvent editorEvent = (EditorEvent) this.flowValue;
                ResultUtils.throwOnFailure(obj);
                // A text submit with non-null text is passed to onImageSelected. A null text is
                // treated as a back press instead.
                if (editorEvent instanceof TextSubmitEvent) {
                    String text = ((TextSubmitEvent) editorEvent).text;
                    if (text != null) {
                        editorEventListener.onImageSelected(text);
                    } else {
                        editorEventListener.onBackPressed();
                    }
                } else if (editorEvent instanceof RefreshEvent) {
                    editorEventListener.onRefresh();
                } else if (editorEvent instanceof StartEvent) {
                    editorEventListener.onStart();
                } else if (editorEvent instanceof StringResEvent) {
                    // getClass is called only to force a NullPointerException if the resource
                    // lookup yields null, before the string reaches relaunchJob.
                    String string = context.getString(((StringResEvent) editorEvent).messageResId);
                    string.getClass();
                    EditorScreens.relaunchJob(coroutineScope, this.dependency6, mutexedSession, context, string);
                } else if (editorEvent instanceof StringEvent) {
                    // A ready-made message goes down the same relaunch path as a resource message,
                    // just without the lookup.
                    EditorScreens.relaunchJob(coroutineScope, this.dependency6, mutexedSession, context, ((StringEvent) editorEvent).message);
                } else if (editorEvent instanceof VideoLimitEvent) {
                    ((LauncherCallback) this.dependency3).deliver(Results.success(DefaultLaunchInput.INSTANCE));
                } else {
                    // An event of an unknown type is logged, and the method returns null instead
                    // of Unit.
                    ErrorLogger.logError();
                    return null;
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                // In this case flowValue holds the scope that both collections are launched in, so
                // both live as long as that scope.
                CoroutineScope coroutineScope = (CoroutineScope) this.flowValue;
                ResultUtils.throwOnFailure(obj);
                DelegatingFlow event = ((ShareActionHandler) this.dependency1).getEvent();
                // Share-handler events are first mapped through a StateUpdater bound to the first
                // MutableState, then transformed by the slot collector, which uses the other two
                // states and the slot key.
                StateUpdater stateUpdater = new StateUpdater(this.dependency6, null, 3);
                MappedFlow2 mappedFlow = new MappedFlow2(event, stateUpdater);
                FeedSlotCollector feedSlotCollector = new FeedSlotCollector((MutableState) this.dependency3, (HomeFeedSlotKeyUiModel) this.dependency4, (MutableState) this.dependency5, null);
                FlowUtils.launchIn(new TransformFlow(mappedFlow, feedSlotCollector, 3), coroutineScope);
                // The view model's event flow is collected separately, using a handler built from
                // the slot key and the second MutableState.
                DelegatingFlow delegatingFlow = ((FeedSlotViewModel) this.dependency2).eventFlow;
                TransformFlow transformFlow = new TransformFlow(delegatingFlow, new SwitchedSuspendLambda2((HomeFeedSlotKeyUiModel) this.dependency4, (MutableState) this.dependency3, null, 25), 3);
                FlowUtils.launchIn(transformFlow, coroutineScope);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
