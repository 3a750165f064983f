package net.daum.mf.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the JS prompt layout. Only the root and the input field are kept as fields.
 */
public final class DaumLoginSdkJsPromptViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText promptInput;

  public DaumLoginSdkJsPromptViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText promptInput, @NonNull TextView textView) {
    this.rootView = rootView;
    this.promptInput = promptInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
