/*
 * Holds the views of a row under a RelativeLayout root: a CheckBox, a divider View, a FaviconView,
 * and two TextViews for the title and the URL. All of them are set once through the constructor.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.core.ui.widget.FaviconView;

public final class ControlBrowserHistoryListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider;

  @NonNull
  public final FaviconView favicon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView urlText;

  /**
   * titleText and urlText are both TextViews, so their constructor positions must not be swapped.
   * getRoot returns the RelativeLayout root.
   */
  public ControlBrowserHistoryListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBox, @NonNull View divider, @NonNull FaviconView favicon,
      @NonNull TextView titleText, @NonNull TextView urlText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.divider = divider;
    this.favicon = favicon;
    this.titleText = titleText;
    this.urlText = urlText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
