/*
 * Holds the views of one bookmark-list row. These are a RelativeLayout root, a thumbnail and an
 * arrow ImageView, a CheckBox, a FaviconView inside a FrameLayout icon container, and a title
 * TextView. The constructor stores each one, and b returns the root.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.view.FaviconView;

public final class ViewBookmarkListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final FaviconView favicon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Each argument is assigned to the field of the same name in the order given. No view is looked
   * up or changed here, so setting visibility or content is left to the caller.
   */
  public ViewBookmarkListItemBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView thumbnail, @NonNull final CheckBox checkBox,
      @NonNull final ImageView arrowImage, @NonNull final FaviconView favicon,
      @NonNull final FrameLayout iconContainer, @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.checkBox = checkBox;
    this.arrowImage = arrowImage;
    this.favicon = favicon;
    this.iconContainer = iconContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
