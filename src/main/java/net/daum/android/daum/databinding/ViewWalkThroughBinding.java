/*
 * Binds a walkthrough page: a RelativeLayout root with an illustration image, title and
 * description texts, and a nested permission section. That section arrives as an already built
 * ViewWalkThroughPermissionBinding, so its views are reached through permissionLayout rather than
 * as fields here. getRoot() returns the outer root.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewWalkThroughBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ViewWalkThroughPermissionBinding permissionLayout;

  @NonNull
  public final TextView titleText;

  public ViewWalkThroughBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView illustrationImage,
      @NonNull ViewWalkThroughPermissionBinding permissionLayout,
      @NonNull TextView descriptionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.illustrationImage = illustrationImage;
    this.descriptionText = descriptionText;
    this.permissionLayout = permissionLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
