/*
 * Holds the views of a bookmark-folder fragment layout, a FrameLayout root and the folderList
 * RecyclerView, both supplied to the constructor, with b returning the root.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentBookmarkFolderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView folderList;

  public FragmentBookmarkFolderBinding(@NonNull final FrameLayout rootView,
      @NonNull final RecyclerView folderList) {
    this.rootView = rootView;
    this.folderList = folderList;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
