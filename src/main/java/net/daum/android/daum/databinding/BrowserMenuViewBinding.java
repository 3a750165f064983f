/*
 * Holds a BrowserMenuLayout root and two RecyclerView lists, top and bottom. They are set once
 * through the constructor and are final, so they are never reassigned.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.browser.ui.view.BrowserMenuLayout;

public final class BrowserMenuViewBinding implements ViewBinding {
  @NonNull
  public final BrowserMenuLayout rootView;

  @NonNull
  public final RecyclerView bottomMenuList;

  @NonNull
  public final RecyclerView topMenuList;

  public BrowserMenuViewBinding(@NonNull BrowserMenuLayout rootView,
      @NonNull RecyclerView bottomMenuList, @NonNull RecyclerView topMenuList) {
    this.rootView = rootView;
    this.bottomMenuList = bottomMenuList;
    this.topMenuList = topMenuList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // getRoot returns the BrowserMenuLayout itself, widened to View; the two lists are reached
    // through their own fields.
    return rootView;
  }
}
