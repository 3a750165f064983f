/*
 * Binds the login footer layout, whose RelativeLayout root holds a help button; inflate() creates
 * the views, and bind() finds the button by id or throws.
 */
package net.daum.mf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.daum.mf.login.R;

public final class DaumLoginSdkFooterViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button help;

  public DaumLoginSdkFooterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button help) {
    this.rootView = rootView;
    this.help = help;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a three-argument inflate exists here. When a parent is given, it provides layout params,
   * and it must be non-null if attachToParent is true.
   */
  @NonNull
  public static DaumLoginSdkFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daum_login_sdk_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaumLoginSdkFooterViewBinding bind(@NonNull View rootView) {
    int id = R.id.help;
    Button help = rootView.findViewById(id);
    if (help != null) {
      return new DaumLoginSdkFooterViewBinding((RelativeLayout) rootView, help);
    }
    // Reached only when help is null; the message carries the resource name of R.id.help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
