/*
 * Binds the home header layout to typed fields. inflate builds the view tree from
 * R.layout.view_home_header and passes its root to bind. bind looks up each required view by id,
 * wraps three of them in nested bindings and calls the constructor. The first id that is not found
 * ends the search with a NullPointerException naming that id. The tooltip binding is built here
 * from two lookups, while the icons area is handed to ViewHomeTopAreaBinding.bind.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.daum.android.daum.R;
import net.daum.android.daum.home.HomeSearchView;
import net.daum.android.daum.home.HomeTabLayout;
import net.daum.android.daum.widget.FitAlignImageView;

/**
 * homeIconsContainer, homeSearchView and homeTooltip are nested bindings, not views. Reach their
 * views through each binding's own fields or getRoot().
 */
public final class ViewHomeHeaderBinding implements ViewBinding {
  @NonNull
  public final CollapsingToolbarLayout rootView;

  @NonNull
  public final ImageButton buttonHomeEdit;

  @NonNull
  public final FitAlignImageView decoAboveLeft;

  @NonNull
  public final FitAlignImageView decoBelowLeft;

  @NonNull
  public final FitAlignImageView decoBelowRight;

  @NonNull
  public final FitAlignImageView decoBelowCenter;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ViewHomeTopAreaBinding homeIconsContainer;

  @NonNull
  public final ViewHomeSearchBinding homeSearchView;

  @NonNull
  public final HomeTabLayout homeTabLayout;

  @NonNull
  public final ViewHomeTooltipBinding homeTooltip;

  /**
   * Four parameters share the FitAlignImageView type, so swapping the deco arguments compiles but
   * binds the wrong views.
   */
  public ViewHomeHeaderBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull ImageButton buttonHomeEdit, @NonNull FitAlignImageView decoAboveLeft,
      @NonNull FitAlignImageView decoBelowLeft, @NonNull FitAlignImageView decoBelowRight,
      @NonNull FitAlignImageView decoBelowCenter, @NonNull View dividerView,
      @NonNull ViewHomeTopAreaBinding homeIconsContainer,
      @NonNull ViewHomeSearchBinding homeSearchView, @NonNull HomeTabLayout homeTabLayout,
      @NonNull ViewHomeTooltipBinding homeTooltip) {
    this.rootView = rootView;
    this.buttonHomeEdit = buttonHomeEdit;
    this.decoAboveLeft = decoAboveLeft;
    this.decoBelowLeft = decoBelowLeft;
    this.decoBelowRight = decoBelowRight;
    this.decoBelowCenter = decoBelowCenter;
    this.dividerView = dividerView;
    this.homeIconsContainer = homeIconsContainer;
    this.homeSearchView = homeSearchView;
    this.homeTabLayout = homeTabLayout;
    this.homeTooltip = homeTooltip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams, and the returned view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is what bind needs; parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.view_home_header, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the message below names exactly the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only the path where
    // every view is found returns from inside it.
    missingId: {
      id = R.id.button_home_edit;
      // findChildViewById has a generic return type, so a view of another class under this id
      // fails with ClassCastException at this assignment instead of returning null.
      ImageButton buttonHomeEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonHomeEdit == null) {
        break missingId;
      }

      id = R.id.deco_above_left;
      FitAlignImageView decoAboveLeft = ViewBindings.findChildViewById(rootView, id);
      if (decoAboveLeft == null) {
        break missingId;
      }

      id = R.id.deco_below_left;
      FitAlignImageView decoBelowLeft = ViewBindings.findChildViewById(rootView, id);
      if (decoBelowLeft == null) {
        break missingId;
      }

      id = R.id.deco_below_right;
      FitAlignImageView decoBelowRight = ViewBindings.findChildViewById(rootView, id);
      if (decoBelowRight == null) {
        break missingId;
      }

      id = R.id.deco_below_center;
      FitAlignImageView decoBelowCenter = ViewBindings.findChildViewById(rootView, id);
      if (decoBelowCenter == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.home_icons_container;
      View homeIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeIconsContainer == null) {
        break missingId;
      }
      // The icons container goes to ViewHomeTopAreaBinding.bind right away, before the remaining
      // lookups; anything that call throws propagates straight out of this method.
      ViewHomeTopAreaBinding binding_homeIconsContainer = ViewHomeTopAreaBinding.bind(homeIconsContainer);

      id = R.id.home_search_view;
      HomeSearchView homeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchView == null) {
        break missingId;
      }
      // ViewHomeSearchBinding only stores the HomeSearchView, so no further ids are checked for
      // it.
      ViewHomeSearchBinding binding_homeSearchView = new ViewHomeSearchBinding(homeSearchView);

      id = R.id.home_tab_layout;
      HomeTabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.home_tooltip;
      ConstraintLayout homeTooltip = ViewBindings.findChildViewById(rootView, id);
      if (homeTooltip == null) {
        break missingId;
      }
      id = R.id.message_text;
      // message_text is searched under homeTooltip, not rootView, so it must sit inside the
      // home_tooltip layout to be found.
      TextView messageText = ViewBindings.findChildViewById(homeTooltip, id);
      if (messageText == null) {
        break missingId;
      }
      ViewHomeTooltipBinding binding_homeTooltip = new ViewHomeTooltipBinding(homeTooltip, messageText);

      // The cast runs only after every lookup succeeds; a root that is not a
      // CollapsingToolbarLayout fails here with ClassCastException.
      return new ViewHomeHeaderBinding((CollapsingToolbarLayout) rootView, buttonHomeEdit,
          decoAboveLeft, decoBelowLeft, decoBelowRight, decoBelowCenter, dividerView,
          binding_homeIconsContainer, binding_homeSearchView, homeTabLayout, binding_homeTooltip);
    }
    // Worked case: if deco_below_right is absent, id still holds R.id.deco_below_right, and
    // getResourceName turns it into the full package:id/deco_below_right name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
