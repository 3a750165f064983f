/*
 * Holds two BrowserFindDialog references, rootView and findDialog, set through the constructor;
 * getRoot returns rootView.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.browser.ui.view.BrowserFindDialog;

public final class DialogBrowserFindBinding implements ViewBinding {
  @NonNull
  public final BrowserFindDialog rootView;

  @NonNull
  public final BrowserFindDialog findDialog;

  /**
   * Both parameters share a type and are stored separately; this class does not check whether they
   * are the same object.
   */
  public DialogBrowserFindBinding(@NonNull BrowserFindDialog rootView,
      @NonNull BrowserFindDialog findDialog) {
    this.rootView = rootView;
    this.findDialog = findDialog;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
