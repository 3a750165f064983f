/*
 * Holds the views of one bookmark-folder row: a RelativeLayout root, a selection CheckBox, a
 * FaviconView and a title TextView. The constructor stores each one, and b returns the root.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.view.FaviconView;

public final class ViewBookmarkFolderItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final FaviconView favicon;

  @NonNull
  public final TextView titleText;

  public ViewBookmarkFolderItemBinding(@NonNull final RelativeLayout rootView,
      @NonNull final CheckBox selectCheckBox, @NonNull final FaviconView favicon,
      @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.selectCheckBox = selectCheckBox;
    this.favicon = favicon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
