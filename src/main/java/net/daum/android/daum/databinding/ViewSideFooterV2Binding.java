package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.daum.R;

/**
 * View binding of view_side_footer_v2: the login/logout text and the text-size button at the bottom
 * of the side menu.
 */
public final class ViewSideFooterV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buttonLogin;

  @NonNull
  public final TextView buttonTextSize;

  public ViewSideFooterV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonLogin,
      @NonNull TextView buttonTextSize) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonTextSize = buttonTextSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSideFooterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSideFooterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_side_footer_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSideFooterV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.button_login;
      TextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_text_size;
      TextView buttonTextSize = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextSize == null) {
        break missingId;
      }

      return new ViewSideFooterV2Binding((LinearLayout) rootView, buttonLogin, buttonTextSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
