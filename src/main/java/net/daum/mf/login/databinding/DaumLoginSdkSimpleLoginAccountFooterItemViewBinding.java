/*
 * Binding for the footer row of the simple-login account list. inflate() inflates the layout, and
 * bind() resolves the action button, throwing a NullPointerException naming R.id.action_button
 * when it is absent. The root is cast to LimitedSizeFrameLayout.
 */
package net.daum.mf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.daum.mf.login.R;
import net.daum.mf.login.ui.widget.LimitedSizeFrameLayout;

/**
 * The footer row: its one button logs in with another id.
 */
public final class DaumLoginSdkSimpleLoginAccountFooterItemViewBinding implements ViewBinding {
  @NonNull
  public final LimitedSizeFrameLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  public DaumLoginSdkSimpleLoginAccountFooterItemViewBinding(@NonNull LimitedSizeFrameLayout rootView, @NonNull AppCompatButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DaumLoginSdkSimpleLoginAccountFooterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaumLoginSdkSimpleLoginAccountFooterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; adding the view to it happens on
    // the next lines.
    View root = inflater.inflate(R.layout.daum_login_sdk_simple_login_account_footer_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaumLoginSdkSimpleLoginAccountFooterItemViewBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.action_button;
    AppCompatButton actionButton = rootView.findViewById(id);
    // A null result means the inflated layout has no view with that id.
    if (actionButton != null) {
      return new DaumLoginSdkSimpleLoginAccountFooterItemViewBinding((LimitedSizeFrameLayout) rootView, actionButton);
    }
    // Only one view is looked up, so id is always R.id.action_button at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
