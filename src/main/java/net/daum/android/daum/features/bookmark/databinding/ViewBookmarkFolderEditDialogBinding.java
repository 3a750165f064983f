/*
 * Builds the folder name dialog view and its typed holder in one step: inflate creates the layout
 * with no parent, then looks up the clear button, the title field and the error text in that
 * order, returning the holder only when all three exist and throwing otherwise.
 */
package net.daum.android.daum.features.bookmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.daum.features.bookmark.R;

/**
 * View binding of the folder name dialog (view_bookmark_folder_edit_dialog); fields are named after
 * the layout's view ids. The RelativeLayout is the root.
 */
public final class ViewBookmarkFolderEditDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView buttonClearTitle;
    @NonNull
    public final EditText editFolderTitle;
    @NonNull
    public final TextView errorView;

    public ViewBookmarkFolderEditDialogBinding(@NonNull RelativeLayout rootLayout,
                                               @NonNull ImageView buttonClearTitle,
                                               @NonNull EditText editFolderTitle,
                                               @NonNull TextView errorView) {
        this.rootLayout = rootLayout;
        this.buttonClearTitle = buttonClearTitle;
        this.editFolderTitle = editFolderTitle;
        this.errorView = errorView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewBookmarkFolderEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams from its layout_ attributes; whatever
        // later hosts the view has to supply them.
        View rootView = inflater.inflate(R.layout.view_bookmark_folder_edit_dialog, null, false);
        // id is set before each lookup so that, when one comes back null, the throw below still
        // holds that view's id; if edit_folder_title is absent, for example, the message names
        // edit_folder_title and error_view is never looked up.
        int id = R.id.button_clear_title;
        ImageView buttonClearTitle = ViewBindings.findChildViewById(rootView, id);
        if (buttonClearTitle != null) {
            id = R.id.edit_folder_title;
            EditText editFolderTitle = ViewBindings.findChildViewById(rootView, id);
            if (editFolderTitle != null) {
                id = R.id.error_view;
                TextView errorView = ViewBindings.findChildViewById(rootView, id);
                if (errorView != null) {
                    // The cast requires the layout root to be a RelativeLayout.
                    return new ViewBookmarkFolderEditDialogBinding((RelativeLayout) rootView, buttonClearTitle, editFolderTitle, errorView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
