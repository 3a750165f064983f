/*
 * Keeps the root RelativeLayout and five child views of another screen layout as public final
 * fields, set once by the constructor, and getRoot returns that root.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.view.TintedImageButton;

public final class FragmentFlowerSearchNocameraBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TintedImageButton actionButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView emptyImage;

  /**
   * The argument order differs from the field order, with emptyImage fifth and toolbar sixth. Both
   * bannerImage and emptyImage are ImageView, so swapping the second and fifth arguments still
   * compiles.
   */
  public FragmentFlowerSearchNocameraBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImage, @NonNull TintedImageButton actionButton,
      @NonNull ScrollView scrollView, @NonNull ImageView emptyImage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.actionButton = actionButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.emptyImage = emptyImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
