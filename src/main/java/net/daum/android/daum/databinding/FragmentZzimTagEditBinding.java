/*
 * Abstract binding for the tag-edit layout. It holds the content header views (thumbnail, title,
 * channel name, description, container), the tag editor and tag list, two included bindings for
 * the empty and retry states, and the bindable ZzimTagEditViewModel. Static factories inflate or
 * bind R.layout.fragment_zzim_tag_edit with the default component, and the model setter is left to
 * the subclass.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.R;
import net.daum.android.daum.presentation.zzim.tagedit.TagEditText;
import net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditViewModel;
import net.daum.android.daum.widget.RoundedImageView;

public abstract class FragmentZzimTagEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelName;

  @NonNull
  public final ConstraintLayout contentInfo;

  @NonNull
  public final TextView editDescription;

  @NonNull
  public final TagEditText tagEditor;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final RoundedImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * Nested binding for the included empty-state layout; its root view is reached through
   * getRoot().
   */
  @NonNull
  public final ViewZzimTagEditErrorEmptyBinding viewEmpty;

  /**
   * Nested binding for the included retry layout, typed separately from the list screen's retry
   * binding.
   */
  @NonNull
  public final ViewZzimErrorTagRetryBinding viewRetry;

  /**
   * Written by the subclass setter and returned unchanged by the getter; null until a model is
   * set.
   */
  @Bindable
  public ZzimTagEditViewModel mZzimTagEditViewModel;

  /**
   * All view and include references come from the subclass' mapped slots; the local field count is
   * passed straight to ViewDataBinding.
   */
  public FragmentZzimTagEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channelName, ConstraintLayout contentInfo, TextView editDescription,
      TagEditText tagEditor, RecyclerView tagList, RoundedImageView thumbnail, TextView title,
      ViewZzimTagEditErrorEmptyBinding viewEmpty, ViewZzimErrorTagRetryBinding viewRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelName = channelName;
    this.contentInfo = contentInfo;
    this.editDescription = editDescription;
    this.tagEditor = tagEditor;
    this.tagList = tagList;
    this.thumbnail = thumbnail;
    this.title = title;
    this.viewEmpty = viewEmpty;
    this.viewRetry = viewRetry;
  }

  public abstract void setZzimTagEditViewModel(@Nullable ZzimTagEditViewModel zzimTagEditViewModel);

  @Nullable
  public ZzimTagEditViewModel getZzimTagEditViewModel() {
    return mZzimTagEditViewModel;
  }

  @NonNull
  public static FragmentZzimTagEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZzimTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component overloads call inflateInternal with fragment_zzim_tag_edit; a null root
   * requires attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentZzimTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZzimTagEditBinding>inflateInternal(inflater, R.layout.fragment_zzim_tag_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentZzimTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZzimTagEditBinding>inflateInternal(inflater, R.layout.fragment_zzim_tag_edit, null, false, component);
  }

  /**
   * Binds an existing view inflated from fragment_zzim_tag_edit using the default component.
   */
  public static FragmentZzimTagEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZzimTagEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZzimTagEditBinding)bind(component, view, R.layout.fragment_zzim_tag_edit);
  }
}
