/*
 * Binds the login header layout. bind() checks the back button first and then the logo, and builds
 * the binding only when both exist under a RelativeLayout root.
 */
package net.daum.mf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.daum.mf.login.R;

public final class DaumLoginSdkHeaderViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView daumLogo;

  public DaumLoginSdkHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageView daumLogo) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.daumLogo = daumLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DaumLoginSdkHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daum_login_sdk_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaumLoginSdkHeaderViewBinding bind(@NonNull View rootView) {
    int id = R.id.back_button;
    ImageButton backButton = rootView.findViewById(id);
    if (backButton != null) {
      // id is reassigned before each lookup so that, on failure, it names the missing view; for
      // example, if the back button is found but the logo is absent, id is left at R.id.daum_logo.
      id = R.id.daum_logo;
      ImageView daumLogo = rootView.findViewById(id);
      if (daumLogo != null) {
        return new DaumLoginSdkHeaderViewBinding((RelativeLayout) rootView, backButton, daumLogo);
      }
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
