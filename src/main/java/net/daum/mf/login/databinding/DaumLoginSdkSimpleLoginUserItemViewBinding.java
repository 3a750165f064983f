/*
 * Binding for the logged-in user row. bind() looks up the action button, the email text and the
 * name text in that order, with each lookup guarded so the first missing view stops the chain. It
 * returns a binding whose root is cast to FrameLayout.
 */
package net.daum.mf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import net.daum.mf.login.R;

/**
 * The logged-in account row: its name and id, and the action (log-out) button.
 */
public final class DaumLoginSdkSimpleLoginUserItemViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Three AppCompat parameters follow the root; emailText and nameText share a type, so passing
   * them swapped would compile and show each text in the other's view.
   */
  public DaumLoginSdkSimpleLoginUserItemViewBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton actionButton, @NonNull AppCompatTextView emailText, @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.emailText = emailText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DaumLoginSdkSimpleLoginUserItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaumLoginSdkSimpleLoginUserItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the manual addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.daum_login_sdk_simple_login_user_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaumLoginSdkSimpleLoginUserItemViewBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.action_button;
    AppCompatButton actionButton = rootView.findViewById(id);
    if (actionButton != null) {
      id = R.id.email_text;
      AppCompatTextView emailText = rootView.findViewById(id);
      if (emailText != null) {
        id = R.id.name_text;
        AppCompatTextView nameText = rootView.findViewById(id);
        if (nameText != null) {
          return new DaumLoginSdkSimpleLoginUserItemViewBinding((FrameLayout) rootView, actionButton, emailText, nameText);
        }
      }
    }
    // Example: if the action button and email text are found but the name text is missing, id is
    // left at R.id.name_text, which this message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
