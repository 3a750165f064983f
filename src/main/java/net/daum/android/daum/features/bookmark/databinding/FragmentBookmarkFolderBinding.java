/*
 * Gives the folder picker screen typed access to its root FrameLayout and RecyclerView: inflate
 * builds the layout detached, adds it to the parent only when asked, and passes the root to bind,
 * which finds the list by id before building the holder.
 */
package net.daum.android.daum.features.bookmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.daum.features.bookmark.R;

/**
 * View binding of the folder picker (fragment_bookmark_folder): a FrameLayout root holding the
 * folder list.
 */
public final class FragmentBookmarkFolderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RecyclerView list;

    public FragmentBookmarkFolderBinding(@NonNull FrameLayout rootLayout, @NonNull RecyclerView list) {
        this.rootLayout = rootLayout;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentBookmarkFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view the layout root itself,
        // which bind casts; passing true requires a non-null parent, since addView is then called
        // on it.
        View root = inflater.inflate(R.layout.fragment_bookmark_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookmarkFolderBinding bind(@NonNull View rootView) {
        RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
        // A missing list fails here with the id's name in the message, instead of leaving a null
        // field.
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.list));
        }
        return new FragmentBookmarkFolderBinding((FrameLayout) rootView, list);
    }
}
