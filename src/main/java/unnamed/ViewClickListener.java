/*
 * Click handler for a FolderEditDialog, with behaviour chosen by mode. Mode 0 clears the title,
 * mode 1 appends an empty item, and any other value appends an item built from the trimmed title
 * and the params' id and parentId. Both list updates read the state, build a copy with the new
 * list, and retry compareAndSet until no other update came in between.
 */
package unnamed;

import android.view.View;

import net.daum.android.daum.features.bookmark.folderedit.FolderDialogParamsUiModel;

public final class ViewClickListener implements View.OnClickListener {
    public final int mode;
    public final FolderEditDialog viewModel;

    public ViewClickListener(FolderEditDialog folderEditDialog, int i) {
        this.mode = i;
        this.viewModel = folderEditDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        FolderEditDialog folderEditDialog = this.viewModel;
        switch (i) {
            case 0:
                folderEditDialog.getViewModel().setTitle("");
                return;
            case 1: {
                UiStateFlow uiState = folderEditDialog.getViewModel().uiState;
                Object value;
                FolderEditState folderEditState;
                // Loops so that a state change made between getValue and compareAndSet is never
                // overwritten. Only items is given a new value in the copy.
                do {
                    value = uiState.getValue();
                    folderEditState = (FolderEditState) value;
                } while (!uiState.compareAndSet(value, FolderEditState.copy(folderEditState, null, null, false, false, false, ListState.addItem(folderEditState.items, DefaultValues.EMPTY), 31)));
                return;
            }
            default: {
                FolderEditViewModel folderEditViewModel = folderEditDialog.getViewModel();
                UiStateFlow uiState = folderEditViewModel.uiState;
                Object value;
                FolderEditState folderEditState;
                FolderDialogParamsUiModel params;
                do {
                    value = uiState.getValue();
                    folderEditState = (FolderEditState) value;
                    // params is re-read on each attempt, together with the title, so a retry uses
                    // current values.
                    params = folderEditViewModel.params;
                } while (!uiState.compareAndSet(value,
                        FolderEditState.copy(folderEditState, null, null, false, false, false,
                        ListState.addItem(folderEditState.items, new FolderParams(StringExtensions.trim(folderEditState.title).toString(), params.id, params.parentId)), 31)));
                return;
            }
        }
    }
}
