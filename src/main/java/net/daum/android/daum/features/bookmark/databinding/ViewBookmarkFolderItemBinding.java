/*
 * Binds one row of the folder list to its checkbox, favicon view and title. inflate builds the row
 * detached and adds it to the parent only when asked, then bind looks up the three children in
 * order and throws as soon as one is missing, naming the first absent id.
 */
package net.daum.android.daum.features.bookmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.daum.core.ui.widget.FaviconView;
import net.daum.android.daum.features.bookmark.R;

/**
 * View binding of one folder row (view_bookmark_folder_item); fields are named after the layout's
 * view ids. The RelativeLayout is the root.
 */
public final class ViewBookmarkFolderItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final FaviconView icon;

    @NonNull
    public final TextView title;

    public ViewBookmarkFolderItemBinding(@NonNull RelativeLayout rootLayout,
                                         @NonNull CheckBox checkbox,
                                         @NonNull FaviconView icon,
                                         @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.checkbox = checkbox;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewBookmarkFolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false during inflation keeps the returned view the row root, so bind gets
        // the RelativeLayout rather than the parent; when attachToParent is true the parent must
        // not be null.
        View root = inflater.inflate(R.layout.view_bookmark_folder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBookmarkFolderItemBinding bind(@NonNull View rootView) {
        // Each lookup reuses id, so the exception reports the first missing view: with checkbox
        // present but icon absent, id is R.id.icon when the nested ifs fall through.
        int id = R.id.checkbox;
        CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
        if (checkbox != null) {
            id = R.id.icon;
            FaviconView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // Reached only when all three lookups succeeded; the root must be a
                    // RelativeLayout for the cast.
                    return new ViewBookmarkFolderItemBinding((RelativeLayout) rootView, checkbox, icon, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
