/*
 * Binds a favorite item layout: a FrameLayout root holding an icon ImageView, an item
 * ConstraintLayout and two TextViews for the title and the site initial. inflate builds the tree
 * from R.layout.view_side_tab_favorite_item_v2 and passes its root to bind. bind looks up the four
 * ids in order and stops with a NullPointerException at the first one missing.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.daum.R;

public final class ViewSideTabFavoriteItemV2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView siteInitial;

  /**
   * title and siteInitial share the TextView type. Swapping those two arguments still
   * compiles but binds them the other way round.
   */
  public ViewSideTabFavoriteItemV2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView icon, @NonNull ConstraintLayout item,
      @NonNull TextView title, @NonNull TextView siteInitial) {
    this.rootView = rootView;
    this.icon = icon;
    this.item = item;
    this.title = title;
    this.siteInitial = siteInitial;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSideTabFavoriteItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item gets no LayoutParams from its layout_ attributes and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSideTabFavoriteItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value that bind needs; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_side_tab_favorite_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSideTabFavoriteItemV2Binding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the throw after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.site_initial;
      // Example: a layout with icon, item and title but no site_initial passes three checks, then
      // breaks here with id set to R.id.site_initial, which the message names.
      TextView siteInitial = ViewBindings.findChildViewById(rootView, id);
      if (siteInitial == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all four lookups succeed; a root of any other
      // class throws ClassCastException.
      return new ViewSideTabFavoriteItemV2Binding((FrameLayout) rootView, icon, item, title, siteInitial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
