/*
 * Binding for one saved-account row. bind() resolves the login id button and then the remove
 * button, and constructs the binding only when both are present, casting the root to
 * LimitedSizeFrameLayout. The inflate overloads build the row from its layout first and then call
 * bind().
 */
package net.daum.mf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import net.daum.mf.login.R;
import net.daum.mf.login.ui.widget.LimitedSizeFrameLayout;

/**
 * A saved account row: the id button logs in, the image button removes the account.
 */
public final class DaumLoginSdkSimpleLoginAccountItemViewBinding implements ViewBinding {
  @NonNull
  public final LimitedSizeFrameLayout rootView;

  @NonNull
  public final AppCompatButton loginId;

  @NonNull
  public final AppCompatImageButton simpleAccountRemove;

  public DaumLoginSdkSimpleLoginAccountItemViewBinding(@NonNull LimitedSizeFrameLayout rootView, @NonNull AppCompatButton loginId, @NonNull AppCompatImageButton simpleAccountRemove) {
    this.rootView = rootView;
    this.loginId = loginId;
    this.simpleAccountRemove = simpleAccountRemove;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DaumLoginSdkSimpleLoginAccountItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaumLoginSdkSimpleLoginAccountItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment, when requested, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.daum_login_sdk_simple_login_account_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaumLoginSdkSimpleLoginAccountItemViewBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.login_id;
    AppCompatButton loginId = rootView.findViewById(id);
    if (loginId != null) {
      // id moves on to the remove button so that a failure below reports it; with login_id found
      // and simple_account_remove missing, the message names simple_account_remove.
      id = R.id.simple_account_remove;
      AppCompatImageButton simpleAccountRemove = rootView.findViewById(id);
      if (simpleAccountRemove != null) {
        return new DaumLoginSdkSimpleLoginAccountItemViewBinding((LimitedSizeFrameLayout) rootView, loginId, simpleAccountRemove);
      }
    }
    // getResourceName turns the int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
