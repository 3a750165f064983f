/*
 * Binds the fragment_home_menu layout. inflate builds the view tree and hands its root to bind,
 * which finds eight required children by id and wraps them, with the root, in an immutable holder.
 * A missing child stops the lookup and raises NullPointerException naming that id, so a binding
 * returned by bind has every field set.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.daum.R;

public final class FragmentHomeMenuBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout homeMenuErrorState;

  @NonNull
  public final TextView homeMenuReset;

  /**
   * Arguments follow the order in which bind finds the views. Callers outside bind must keep that
   * order, because titleText, subtitleText and homeMenuReset are all TextView and a swap still
   * compiles.
   */
  public FragmentHomeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull View divider, @NonNull LinearLayout tabContainer,
      @NonNull RecyclerView menuList, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull LinearLayout homeMenuErrorState, @NonNull TextView homeMenuReset) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.divider = divider;
    this.tabContainer = tabContainer;
    this.menuList = menuList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.homeMenuErrorState = homeMenuErrorState;
    this.homeMenuReset = homeMenuReset;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent's layout params apply to the root without
    // adding it, and attaching happens below only on request. If attachToParent is true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMenuBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id of the lookup in progress, so breaking out of this
    // labeled block leaves the first missing view's id for the error below. For example, if
    // close_button is found but divider is not, the message names divider.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }
      id = R.id.menu_list;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.home_menu_error_state;
      LinearLayout homeMenuErrorState = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuErrorState == null) {
        break missingId;
      }
      id = R.id.home_menu_reset;
      TextView homeMenuReset = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuReset == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHomeMenuBinding((ConstraintLayout) rootView, closeButton, divider,
          tabContainer, menuList, titleText, subtitleText, homeMenuErrorState, homeMenuReset);
    }
    // Reached only through a break, this turns the numeric id into its resource name for a
    // readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
