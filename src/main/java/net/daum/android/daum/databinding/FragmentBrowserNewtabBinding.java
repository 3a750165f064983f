/*
 * Holds a ConstraintLayout root with a plain dim View, an AddressInputBar, an AddressBarListView
 * and an EditText. Each is stored once by the constructor, and getRoot returns the root.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.browser.ui.view.AddressBarListView;
import net.daum.android.daum.browser.ui.view.AddressInputBar;

public final class FragmentBrowserNewtabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final AddressInputBar addressInputBar;

  @NonNull
  public final AddressBarListView addressBarList;

  @NonNull
  public final EditText editText;

  public FragmentBrowserNewtabBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull AddressInputBar addressInputBar,
      @NonNull AddressBarListView addressBarList, @NonNull EditText editText) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.addressInputBar = addressInputBar;
    this.addressBarList = addressBarList;
    this.editText = editText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
