package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.widgets.HiddenMenuImageButton;

/**
 * Two fields are nested bindings rather than views, and their roots are separate from rootView.
 */
public final class FragmentSideMenuV2Binding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ViewSideContentBinding contentBinding;

  @NonNull
  public final ViewSideFooterV2Binding footerBinding;

  @NonNull
  public final HiddenMenuImageButton menuButton;

  @NonNull
  public final View scrim;

  /**
   * menuButton comes second here, though it is declared near the end of the fields. Callers must
   * follow this parameter order, not the field order.
   */
  public FragmentSideMenuV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull HiddenMenuImageButton menuButton, @NonNull ImageButton closeButton,
      @NonNull View scrim, @NonNull ViewSideContentBinding contentBinding,
      @NonNull ViewSideFooterV2Binding footerBinding) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentBinding = contentBinding;
    this.footerBinding = footerBinding;
    this.menuButton = menuButton;
    this.scrim = scrim;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns only the CoordinatorLayout. The nested bindings are reached through contentBinding
    // and footerBinding, not through this root.
    return rootView;
  }

}
