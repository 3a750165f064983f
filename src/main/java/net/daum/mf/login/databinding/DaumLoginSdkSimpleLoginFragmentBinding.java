package net.daum.mf.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DaumLoginSdkSimpleLoginFragmentBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView userList;

  /**
   * rootView and userList are both RecyclerView. The compiler cannot tell them apart, so
   * argument order matters.
   */
  public DaumLoginSdkSimpleLoginFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView userList) {
    this.rootView = rootView;
    this.userList = userList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
