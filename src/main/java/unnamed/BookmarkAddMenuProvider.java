/*
 * Supplies the options menu for a bookmark edit screen: it inflates the action menu, handles up
 * navigation and the delete action, and keeps two collectors of the view model's UI state running.
 * onCreateMenu and onPrepareMenu each cancel their own earlier collection job before starting a
 * new one, so repeated calls leave at most one collector per job field. Both collectors are bound
 * to the fragment's view lifecycle owner with the RESUMED state.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import net.daum.android.daum.R;

public final class BookmarkAddMenuProvider implements MenuCallbacks {
    /**
     * Collector started by onPrepareMenu, cancelled and replaced on every call.
     */
    public LaunchedJob stateJob;
    /**
     * Collector started by onCreateMenu that drives the delete item from UI state, replaced each
     * time the menu is created.
     */
    public LaunchedJob actionsJob;
    public final BookmarkEditFragment fragment;

    public BookmarkAddMenuProvider(BookmarkEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
        // Throws NullPointerException when menu is null.
        menu.getClass();
        // Stops the previous state collector so that preparing the menu again does not stack
        // collectors.
        CoroutineJob job = stateJob;
        if (job != null) {
            job.cancel(null);
        }
        BookmarkEditFragment fragment = this.fragment;
        BookmarkEditViewModel viewModel = fragment.getViewModel();
        Flow3 source = new Flow3(viewModel.uiStateFlow, 19);
        Flow4 flow = FlowUtils.wrap(source);
        MappedFlow mappedFlow = new MappedFlow(flow, fragment, 1);
        BookmarkFolderCoroutine block = new BookmarkFolderCoroutine(fragment, null, 1);
        TransformFlow transformFlow = new TransformFlow(mappedFlow, block, 3);
        LifecycleHolder2 owner = fragment.getViewLifecycleOwner();
        owner.getClass();
        this.stateJob = ComposeListRenderer.collectIn(transformFlow, owner, LifecycleState.RESUMED);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        menuItem.getClass();
        int id = menuItem.getItemId();
        BookmarkEditFragment fragment = this.fragment;
        if (id == android.R.id.home) {
            Navigator.navigateUp(fragment.getActivity());
            return true;
        }
        if (id == R.id.action_delete) {
            BookmarkEditViewModel viewModel = fragment.getViewModel();
            // A delete tap during a save is ignored but still reported as handled, so no other
            // handler acts on it.
            if (((PlayerState2) viewModel.uiState.getValue()).saving) {
                return true;
            }
            CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(viewModel), null, null, new BookmarkEditTask(viewModel, null, 2), 3);
            return true;
        }
        // Returning false lets other handlers process items this provider does not know.
        return false;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menu.getClass();
        menuInflater.getClass();
        // Clearing first keeps repeated creation from adding the items twice.
        menu.clear();
        menuInflater.inflate(R.menu.bookmark_add_actions, menu);
        MenuItem deleteAction = menu.findItem(R.id.action_delete);
        CoroutineJob job = actionsJob;
        if (job != null) {
            job.cancel(null);
        }
        BookmarkEditFragment fragment = this.fragment;
        BookmarkEditViewModel viewModel = fragment.getViewModel();
        Flow3 source = new Flow3(viewModel.uiStateFlow, 18);
        Flow4 flow = FlowUtils.wrap(source);
        UiStateContinuation block = new UiStateContinuation(deleteAction, null, 4);
        TransformFlow transformFlow = new TransformFlow(flow, block, 3);
        LifecycleHolder2 owner = fragment.getViewLifecycleOwner();
        owner.getClass();
        this.actionsJob = ComposeListRenderer.collectIn(transformFlow, owner, LifecycleState.RESUMED);
    }
}
