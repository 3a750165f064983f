/*
 * Supplies the toolbar menu for BookmarkListFragment2. onCreateMenu inflates the actions and
 * starts a job that collects a mapped view of the view-model state into the menu. onPrepareMenu
 * shows or hides the new-folder item from the current state. onMenuItemSelected sends home,
 * new-folder and edit selections to navigation, a FolderEditDialog or the view model's edit mode.
 */
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import net.daum.android.daum.R;
import net.daum.android.daum.features.bookmark.folderedit.FolderDialogParamsUiModel;

public final class BookmarkListMenuProvider implements MenuCallbacks {
    public final BookmarkListFragment2 fragment;
    /**
     * Collection job from the latest onCreateMenu call, null until the menu is first created.
     */
    public LaunchedJob menuJob;

    public BookmarkListMenuProvider(BookmarkListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.bookmark_list_actions, menu);
        // The previous job is cancelled before a new one starts, so a recreated menu is never
        // updated by two collectors at once.
        CancellableJob menuJob = this.menuJob;
        if (menuJob != null) {
            menuJob.cancel(null);
        }
        BookmarkListCompanion companion = BookmarkListFragment2.Companion;
        BookmarkListFragment2 bookmarkListFragment2 = this.fragment;
        // Collection is bound to the fragment's view lifecycle owner and the RESUMED state.
        this.menuJob = ComposeListRenderer.collectIn(new LambdaFlow(FlowUtils.wrap(new MappingFlow(bookmarkListFragment2.getViewModel().stateFlow, 23)), new BookmarkListMenuProvider$onCreateMenu$1(menu, null, 16), 3), bookmarkListFragment2.getViewLifecycleOwner(), LifecycleState.RESUMED);
    }

    @Override
    public void onPrepareMenu(Menu menu) {
        MenuItem findItem = menu.findItem(R.id.action_new_folder);
        if (findItem != null) {
            BookmarkListCompanion companion = BookmarkListFragment2.Companion;
            // Reads the state flow's current value directly, so visibility follows canCreateFolder
            // as it is when the menu is prepared.
            findItem.setVisible(((BookmarkListState) this.fragment.getViewModel().stateFlow.getValue()).content.folderState.canCreateFolder);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        BookmarkListFragment2 bookmarkListFragment2 = this.fragment;
        if (itemId == android.R.id.home) {
            ActivityUtils.navigateUp(bookmarkListFragment2.getActivity());
            return true;
        }
        if (itemId == R.id.action_new_folder) {
            BookmarkMenuActions.bookmarkAddFolder.send();
            BookmarkListCompanion companion = BookmarkListFragment2.Companion;
            FolderDialogParamsUiModel folderDialogParamsUiModel = new FolderDialogParamsUiModel();
            // This request key goes into the dialog's arguments under key_fragment_result_request,
            // next to a fresh FolderDialogParamsUiModel.
            String str = (String) bookmarkListFragment2.folderDialogRequestKey$delegate.getValue(bookmarkListFragment2, BookmarkListFragment2.$$delegatedProperties[1]);
            FolderEditDialog folderEditDialog = new FolderEditDialog();
            Bundle bundle = BundleUtils.bundleOf(new Pair[]{new Pair("key_fragment_result_request", str)});
            bundle.putParcelable("bookmark.folder.dialog.params", folderDialogParamsUiModel);
            folderEditDialog.setArguments(bundle);
            // Shown through the child fragment manager, so the dialog belongs to this fragment.
            folderEditDialog.show(bookmarkListFragment2.getChildFragmentManager(), (String) null);
            return true;
        }
        // Any id other than home, new folder and edit returns false, which reports the selection
        // as not handled.
        if (itemId != R.id.action_bookmark_list_edit) {
            return false;
        }
        BookmarkMenuActions.bookmarkEdit.send();
        BookmarkListCompanion companion2 = BookmarkListFragment2.Companion;
        bookmarkListFragment2.getViewModel().setEditMode(true);
        return true;
    }
}
