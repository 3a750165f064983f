/*
 * Keeps references to the bookmark list screen's root, list, empty-state ComposeView, progress bar
 * and two view stubs. It has no inflate or bind, so the caller must find every view itself and
 * pass them to the constructor in this order; the final fields hold whatever is passed.
 */
package net.daum.android.daum.features.bookmark.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the bookmark list (fragment_bookmark_list); fields are named after the layout's
 * view ids (bookmark_list, empty_view, list_layout, android:id/progress, view_stub_filter,
 * view_stub_prev_list). The RelativeLayout is the root.
 */
public final class FragmentBookmarkListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView bookmarkList;

    @NonNull
    public final ComposeView emptyView;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final ProgressBar progress;

    /**
     * A ViewStub takes itself out of the hierarchy once inflated, so this field keeps pointing at
     * the stub afterwards; work with the view that inflate() returns for the inflated content.
     */
    @NonNull
    public final ViewStub viewStubFilter;

    /**
     * Same rule as viewStubFilter: once the stub is inflated this reference no longer points at a
     * view in the tree.
     */
    @NonNull
    public final ViewStub viewStubPrevList;

    public FragmentBookmarkListBinding(@NonNull RelativeLayout rootLayout, @NonNull RecyclerView bookmarkList,
                                       @NonNull ComposeView emptyView,
                                       @NonNull LinearLayout listLayout, @NonNull ProgressBar progress,
                                       @NonNull ViewStub viewStubFilter, @NonNull ViewStub viewStubPrevList) {
        this.rootLayout = rootLayout;
        this.bookmarkList = bookmarkList;
        this.emptyView = emptyView;
        this.listLayout = listLayout;
        this.progress = progress;
        this.viewStubFilter = viewStubFilter;
        this.viewStubPrevList = viewStubPrevList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
