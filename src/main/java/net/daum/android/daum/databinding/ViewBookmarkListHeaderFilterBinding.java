/*
 * Holds a bookmark-list header filter: a LinearLayout root, a RadioGroup and one RadioButton,
 * stored by the constructor, with b returning the root.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewBookmarkListHeaderFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup filterGroup;

  /**
   * This class keeps filterButton apart from filterGroup and does not tie the two together; which
   * button of the group it is comes from the layout.
   */
  @NonNull
  public final RadioButton filterButton;

  public ViewBookmarkListHeaderFilterBinding(@NonNull final LinearLayout rootView,
      @NonNull final RadioGroup filterGroup, @NonNull final RadioButton filterButton) {
    this.rootView = rootView;
    this.filterGroup = filterGroup;
    this.filterButton = filterButton;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
