package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.daum.android.daum.home.HomeTabLayout;
import net.daum.android.daum.widget.FitAlignImageView;

/**
 * topArea, searchView and tooltip are nested bindings, not views. Reach their views through each
 * binding's own fields or getRoot().
 */
public final class ViewHomeHeaderBinding implements ViewBinding {
  @NonNull
  public final CollapsingToolbarLayout rootView;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final FitAlignImageView backgroundImage;

  @NonNull
  public final FitAlignImageView bannerImage;

  @NonNull
  public final FitAlignImageView logoImage;

  @NonNull
  public final FitAlignImageView iconImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ViewHomeTopAreaBinding topArea;

  @NonNull
  public final ViewHomeSearchBinding searchView;

  @NonNull
  public final HomeTabLayout tabLayout;

  @NonNull
  public final ViewHomeTooltipBinding tooltip;

  /**
   * Four parameters share the FitAlignImageView type, so swapping the background, banner, logo or
   * icon arguments compiles but binds the wrong views.
   */
  public ViewHomeHeaderBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull ImageButton settingsButton, @NonNull FitAlignImageView backgroundImage,
      @NonNull FitAlignImageView bannerImage, @NonNull FitAlignImageView logoImage,
      @NonNull FitAlignImageView iconImage, @NonNull View dividerView,
      @NonNull ViewHomeTopAreaBinding topArea, @NonNull ViewHomeSearchBinding searchView,
      @NonNull HomeTabLayout tabLayout, @NonNull ViewHomeTooltipBinding tooltip) {
    this.rootView = rootView;
    this.settingsButton = settingsButton;
    this.backgroundImage = backgroundImage;
    this.bannerImage = bannerImage;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.dividerView = dividerView;
    this.topArea = topArea;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.tooltip = tooltip;
  }

  /**
   * Returns rootView typed as View. The field keeps the CollapsingToolbarLayout type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
