/*
 * Binding for the login activity layout, which nests header and footer layouts. bind() checks the
 * footer, loading, header and fragment container in that order, turning the footer and header
 * views into their own bindings as it goes. A missing view stops the chain, and its id names the
 * error.
 */
package net.daum.mf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.daum.mf.login.R;

public final class DaumLoginSdkLoginActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is a nested binding, not a raw view: reach the help button through footer.help.
   */
  @NonNull
  public final DaumLoginSdkFooterViewBinding footer;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final DaumLoginSdkHeaderViewBinding header;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * rootView, loading and fragmentContainer are all FrameLayout, so the compiler cannot catch
   * a swap; keep the parameter order. Header and footer are held as nested bindings.
   */
  public DaumLoginSdkLoginActivityBinding(@NonNull FrameLayout rootView,
      @NonNull DaumLoginSdkFooterViewBinding footer,
      @NonNull FrameLayout loading, @NonNull DaumLoginSdkHeaderViewBinding header,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.footer = footer;
    this.loading = loading;
    this.header = header;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DaumLoginSdkLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaumLoginSdkLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates through the parent for layout params but without attaching; a true attachToParent
    // then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.daum_login_sdk_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaumLoginSdkLoginActivityBinding bind(@NonNull View rootView) {
    int id = R.id.footer;
    View footer = rootView.findViewById(id);
    if (footer != null) {
      // The nested bind can throw on its own, for example when the footer lacks its help button,
      // before loading is even looked up; that error names R.id.help rather than an id of this
      // layout.
      DaumLoginSdkFooterViewBinding footerBinding = DaumLoginSdkFooterViewBinding.bind(footer);
      id = R.id.loading;
      FrameLayout loading = rootView.findViewById(id);
      if (loading != null) {
        id = R.id.header;
        View header = rootView.findViewById(id);
        if (header != null) {
          DaumLoginSdkHeaderViewBinding headerBinding = DaumLoginSdkHeaderViewBinding.bind(header);
          id = R.id.fragment_container;
          FrameLayout fragmentContainer = rootView.findViewById(id);
          if (fragmentContainer != null) {
            return new DaumLoginSdkLoginActivityBinding((FrameLayout) rootView, footerBinding,
                loading, headerBinding, fragmentContainer);
          }
        }
      }
    }
    // Example: if the footer and loading are present but the header is absent, id is left at
    // R.id.header, so the message names header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
