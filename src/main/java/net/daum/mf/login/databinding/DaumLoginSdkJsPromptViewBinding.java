/*
 * Binds the JS prompt layout, inflating it through inflate() and then resolving its two child
 * views by id in bind(); the root view is cast to LinearLayout.
 */
package net.daum.mf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.daum.mf.login.R;

/**
 * Binds the JS prompt layout: the page's message and the input field.
 */
public final class DaumLoginSdkJsPromptViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView message;

  /**
   * The editable input is stored in the description field and the text view in message, so the
   * parameter names differ from the fields they fill.
   */
  public DaumLoginSdkJsPromptViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText promptInput, @NonNull TextView textView) {
    this.rootView = rootView;
    this.description = promptInput;
    this.message = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DaumLoginSdkJsPromptViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaumLoginSdkJsPromptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daum_login_sdk_js_prompt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaumLoginSdkJsPromptViewBinding bind(@NonNull View rootView) {
    // Lookups run description first, then message. id holds the last one tried, so a missing
    // description reports R.id.description even though message was never checked.
    int id = R.id.description;
    EditText description = rootView.findViewById(id);
    if (description != null) {
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message != null) {
        return new DaumLoginSdkJsPromptViewBinding((LinearLayout) rootView, description, message);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
