/*
 * Runs one of four editor tasks as a coroutine body: clearing the camera cache directory,
 * launching work for the first post of a list, tying a scheme store's topic changes to the view
 * model's scope, and tracking an event for the selected search filter. invoke builds a fresh
 * instance through create, which carries its argument in value, and runs invokeSuspend on it once.
 * kind is copied into every new instance, so create, invoke and invokeSuspend always agree on the
 * branch. All instances share one view model, whose fields and methods each branch reads or calls.
 */
package unnamed;

import java.io.File;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import net.daum.android.daum.features.community.editor.EditorUiState;
import net.daum.android.daum.features.community.editor.EditorViewModel;
import net.daum.android.daum.features.community.editor.TopicChangedCoroutine;

// Suspend lambda bound to the editor view model; the kind selects which body runs.
public final class EditorSuspendLambda extends SuspendLambdaBase implements BinaryInvoker {

    /**
     * Fixed per instance; 0 to 2 pick their own body, and any other value takes the
     * filter-tracking body.
     */
    public final int kind;
    public final EditorViewModel editor;
    /**
     * Argument of the invoke call that started this instance; set only by create and read by
     * invokeSuspend.
     */
    public Object value;

    public EditorSuspendLambda(int kind, EditorViewModel editor, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public Continuation create(Object o, Continuation continuation) {
        // Builds a new instance of the same kind on the same view model and stores the argument in
        // it, so repeated calls never share per-call state.
        switch (this.kind) {
            case 0:
                EditorSuspendLambda k0 = new EditorSuspendLambda(0, this.editor, continuation);
                k0.value = o;
                return k0;
            case 1:
                EditorSuspendLambda k1 = new EditorSuspendLambda(1, this.editor, continuation);
                k1.value = o;
                return k1;
            case 2:
                EditorSuspendLambda k2 = new EditorSuspendLambda(2, this.editor, continuation);
                k2.value = o;
                return k2;
            default:
                EditorSuspendLambda k3 = new EditorSuspendLambda(3, this.editor, continuation);
                k3.value = o;
                return k3;
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Each branch casts the first argument to the type its body expects, runs the new
        // instance's body once with Unit, and returns Unit whatever that body returns, including
        // the null from an unexpected filter.
        switch (this.kind) {
            case 0:
                Continuation continuation = (Continuation) o2;
                EditorSuspendLambda k0 = (EditorSuspendLambda) create((ScopeHandle) o, continuation);
                KotlinUnit unit = KotlinUnit.INSTANCE;
                k0.invokeSuspend(unit);
                return unit;
            case 1:
                Continuation continuation1 = (Continuation) o2;
                EditorSuspendLambda k1 = (EditorSuspendLambda) create((List) o, continuation1);
                KotlinUnit unit1 = KotlinUnit.INSTANCE;
                k1.invokeSuspend(unit1);
                return unit1;
            case 2:
                Continuation continuation2 = (Continuation) o2;
                EditorSuspendLambda k2 = (EditorSuspendLambda) create((SchemeStore) o, continuation2);
                KotlinUnit unit2 = KotlinUnit.INSTANCE;
                k2.invokeSuspend(unit2);
                return unit2;
            default:
                Continuation continuation3 = (Continuation) o2;
                EditorSuspendLambda k3 = (EditorSuspendLambda) create((SchemeStore) o, continuation3);
                KotlinUnit unit3 = KotlinUnit.INSTANCE;
                k3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public Object invokeSuspend(Object invokeSuspend) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        EditorViewModel viewModel = this.editor;
        Object nv = this.value;
        switch (this.kind) {
            case 0:
                ScopeHandle coroutineScope = (ScopeHandle) nv;
                ResultUtils.throwOnFailure(invokeSuspend);
                try {
                    // listFiles gives null when the directory cannot be listed, so nothing is
                    // deleted; a throw from one file ends the loop, leaving later files in place,
                    // but is caught so the body still returns Unit.
                    File[] cacheFiles = viewModel.cameraDir.listFiles();
                    if (cacheFiles != null) {
                        for (File file : cacheFiles) {
                            FileCleanup.delete(file);
                        }
                    }
                } catch (Throwable th) {
                }
                return unit;

            case 1:
                List list = (List) nv;
                ResultUtils.throwOnFailure(invokeSuspend);
                // Only the first post is used; when elementOrNull yields null, no task is
                // launched.
                CommunityPost communityPost = (CommunityPost) ListUtils.elementOrNull(list);
                if (communityPost != null) {
                    viewModel.launchTask(new SuspendLambdaBranch(communityPost, (Continuation) null, 19));
                }
                return unit;

            case 2:
                SchemeStore schemeStore = (SchemeStore) nv;
                ResultUtils.throwOnFailure(invokeSuspend);
                // The container's current observable is wrapped in a flow, and each emission goes
                // through TopicChangedCoroutine with this view model and scheme store, launched in
                // the scope obtained for the view model.
                ObservableValue observable = viewModel.container.get();
                FlowSource flowSource = FlowOps.prepare(new ValueFlowAdapter(observable, 11));
                TopicChangedCoroutine topicChanged = new TopicChangedCoroutine(viewModel, schemeStore, null);
                FlowOps.launchIn(new FlowStep(flowSource, topicChanged, 3), ViewModelScopeHolder.getViewModelScope(viewModel));
                return unit;

            default:
                SchemeStore schemeStore2 = (SchemeStore) nv;
                ResultUtils.throwOnFailure(invokeSuspend);
                // No search results means no selected filter.
                SourceSearchResultsState searchResults = ((EditorUiState) schemeStore2.getState()).sourceSearchState.results;
                SourceFilter filter;
                if (searchResults != null) {
                    filter = searchResults.selectedFilter;
                } else {
                    filter = null;
                }
                int mapped;
                // A missing filter becomes -1; otherwise the ordinal is looked up in the
                // switch-map table, so the branch follows the table, not the enum's declaration
                // order.
                if (filter == null) {
                    mapped = -1;
                } else {
                    mapped = SourceFilterMappings.$SwitchMap$unnamed$SourceFilter[filter.ordinal()];
                }
                SourceEvent event;
                // -1 tracks the unfiltered event, and mapped values 1 and 2 track the two filter
                // events, each built with the view model's editorSource. For example, a filter
                // whose ordinal the table maps to 2 tracks a SecondFilterSourceEvent. Any other
                // mapped value is reported and null is returned without tracking.
                switch (mapped) {
                    case -1:
                        event = new UnfilteredSourceEvent(viewModel.editorSource);
                        break;
                    case 1:
                        event = new FirstFilterSourceEvent(viewModel.editorSource);
                        break;
                    case 2:
                        event = new SecondFilterSourceEvent(viewModel.editorSource);
                        break;
                    default:
                        ErrorLogger.reportUnexpected();
                        return null;
                }
                Set set = EditorViewModel.allowedVideoMimeTypes;
                viewModel.trackEvent(event);
                return unit;
        }
    }
}
