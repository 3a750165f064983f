/*
 * Binds the views of view_home_top_area to typed fields. Both inflate overloads build the layout
 * detached and hand the root to bind. bind looks up the seven required ids in a fixed order and
 * stops at the first one it cannot find, naming it in the exception. Only when all seven lookups
 * succeed does the private constructor store the views, with the root typed as ConstraintLayout.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.daum.R;

/**
 * The top row of the home header (layout view_home_top_area): the side-menu, notification and
 * shorts buttons with their red dots, the deco area and the expanded area below it.
 */
public final class ViewHomeTopAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonNotificationContainer;

  @NonNull
  public final FrameLayout buttonShortsContainer;

  @NonNull
  public final FrameLayout buttonSideMenuContainer;

  /**
   * Typed as plain View, so only View's methods are available on it.
   */
  @NonNull
  public final View homeDecoArea;

  /**
   * Also a plain View; callers must cast it themselves if they need a subclass.
   */
  @NonNull
  public final View homeExpandedArea;

  @NonNull
  public final ImageView redDotNotification;

  @NonNull
  public final ImageView redDotSideMenu;

  /**
   * Private, so bind is the only way in, and each argument has already been checked for non-null.
   */
  private ViewHomeTopAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonNotificationContainer, @NonNull FrameLayout buttonShortsContainer,
      @NonNull FrameLayout buttonSideMenuContainer, @NonNull View homeDecoArea,
      @NonNull View homeExpandedArea, @NonNull ImageView redDotNotification,
      @NonNull ImageView redDotSideMenu) {
    this.rootView = rootView;
    this.buttonNotificationContainer = buttonNotificationContainer;
    this.buttonShortsContainer = buttonShortsContainer;
    this.buttonSideMenuContainer = buttonSideMenuContainer;
    this.homeDecoArea = homeDecoArea;
    this.homeExpandedArea = homeExpandedArea;
    this.redDotNotification = redDotNotification;
    this.redDotSideMenu = redDotSideMenu;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the root's layout_ attributes
   * produce no layout params until a caller adds the view to a parent.
   */
  @NonNull
  public static ViewHomeTopAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ViewHomeTopAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.view_home_top_area, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTopAreaBinding bind(@NonNull View rootView) {
    // Left unassigned here, but each lookup sets it before searching, so the throw below always
    // names the id last tried.
    int id;
    // Any break jumps past the constructor call to the throw after the block.
    missingId: {
      id = R.id.button_notification_container;
      // Only the root's descendants are searched, not the root itself.
      FrameLayout buttonNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotificationContainer == null) {
        break missingId;
      }

      id = R.id.button_shorts_container;
      FrameLayout buttonShortsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonShortsContainer == null) {
        break missingId;
      }

      id = R.id.button_side_menu_container;
      FrameLayout buttonSideMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSideMenuContainer == null) {
        break missingId;
      }

      id = R.id.home_deco_area;
      View homeDecoArea = ViewBindings.findChildViewById(rootView, id);
      if (homeDecoArea == null) {
        break missingId;
      }

      // With homeDecoArea found, only the expanded area and the two red dots remain to be checked.
      id = R.id.home_expanded_area;
      View homeExpandedArea = ViewBindings.findChildViewById(rootView, id);
      if (homeExpandedArea == null) {
        break missingId;
      }

      id = R.id.red_dot_notification;
      ImageView redDotNotification = ViewBindings.findChildViewById(rootView, id);
      if (redDotNotification == null) {
        break missingId;
      }

      id = R.id.red_dot_side_menu;
      ImageView redDotSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (redDotSideMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if view_home_top_area's root is not a ConstraintLayout.
      return new ViewHomeTopAreaBinding((ConstraintLayout) rootView, buttonNotificationContainer,
          buttonShortsContainer, buttonSideMenuContainer, homeDecoArea, homeExpandedArea,
          redDotNotification, redDotSideMenu);
    }
    // For example, a layout without red_dot_side_menu fails with a message ending in
    // "net.daum.android.daum:id/red_dot_side_menu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
