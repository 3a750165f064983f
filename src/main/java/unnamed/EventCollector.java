/*
 * Coroutine body that handles one event from a flow and sends it on to an EditorEventListener.
 * $r8$classId picks the event family: 0 handles EditorCommand and any other value handles
 * NavigationEvent. invoke makes a fresh copy through create with the event stored in L$0, then
 * runs its invokeSuspend at once. Depending on the event type, it calls a listener method,
 * launches a ContentLoadCoroutine over the captured flow in the captured scope, or logs the event
 * as unknown.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EventCollector extends SuspendLambdaBase implements Function2 {
    /**
     * Holds the event being handled; create sets it before invokeSuspend reads it.
     */
    public Object L$0;
    public final int $r8$classId;
    public final EditorEventListener $listener;
    public final CoroutineScope $scope;
    public final Modifier3 $flow;

    public EventCollector(EditorEventListener editorEventListener, CoroutineScope coroutineScope, Modifier3 modifier3, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.$listener = editorEventListener;
        this.$scope = coroutineScope;
        this.$flow = modifier3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each event gets its own instance that carries the same listener, scope, flow and
        // classId, so concurrent events never share L$0.
        switch (this.$r8$classId) {
            case 0:
                EventCollector eventCollector = new EventCollector(this.$listener, this.$scope, this.$flow, continuation, 0);
                eventCollector.L$0 = obj;
                return eventCollector;
            default:
                EventCollector eventCollector2 = new EventCollector(this.$listener, this.$scope, this.$flow, continuation, 1);
                eventCollector2.L$0 = obj;
                return eventCollector2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                ((EventCollector) create((EditorCommand) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((EventCollector) create((NavigationEvent) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Modifier3 flow = this.$flow;
        CoroutineScope scope = this.$scope;
        EditorEventListener listener = this.$listener;
        Object current = this.L$0;
        switch (this.$r8$classId) {
            case 0:
                EditorCommand event = (EditorCommand) current;
                // If the resumed value is a failure, it is rethrown before any event is routed.
                ResultUtils.throwOnFailure(obj);
                if (event instanceof NavigateToEditPostAction) {
                    NavigateToEditPostAction event2 = (NavigateToEditPostAction) event;
                    listener.onFileSelected(event2.mediaItemList, event2.exitEditor);
                } else if (event instanceof EditorEvents) {
                    // An EditorEvents starts a loader in the scope rather than calling the
                    // listener, so this handler returns without waiting for it.
                    StartupTracker.launch$default(scope, null, null, new ContentLoadCoroutine(flow, null, 0), 3);
                } else if (event instanceof CategoryEvent) {
                    listener.onCategorySelected(((CategoryEvent) event).categoryId);
                } else {
                    // Unmatched editor commands are logged, and the method returns null instead of
                    // unit.
                    ErrorLogger.logUnknownEvent();
                    unit = null;
                }
                return unit;
            default:
                NavigationEvent event3 = (NavigationEvent) current;
                ResultUtils.throwOnFailure(obj);
                if (event3 instanceof NavigateToEditPost) {
                    NavigateToEditPost event4 = (NavigateToEditPost) event3;
                    listener.onFileSelected(event4.mediaItemList, event4.exitEditor);
                } else if (event3 instanceof OpenSearchEvent) {
                    // Same launch as the editor branch, but the ContentLoadCoroutine is built with
                    // variant 4 instead of 0.
                    StartupTracker.launch$default(scope, null, null, new ContentLoadCoroutine(flow, null, 4), 3);
                } else if (event3 instanceof UndoEvent) {
                    listener.onUndo();
                } else if (event3 instanceof OpenShareUrlBottomSheetEvent) {
                    // A share-sheet event reuses onCategorySelected with its own categoryId.
                    listener.onCategorySelected(((OpenShareUrlBottomSheetEvent) event3).categoryId);
                } else {
                    // Unknown navigation events are logged the same way and also return null.
                    ErrorLogger.logUnknownEvent();
                    unit = null;
                }
                return unit;
        }
    }
}
