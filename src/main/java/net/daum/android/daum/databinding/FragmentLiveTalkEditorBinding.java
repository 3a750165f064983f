/*
 * Holds typed references to the five views of the live-talk editor layout and the bound
 * LiveTalkEditorViewModel, and offers the static entry points that inflate or bind that layout.
 * Each entry point hands off to the base class's inflate or bind routine with this layout
 * resource, and supplies the default component when the caller gives none. The concrete subclass
 * that the base class returns implements setViewModel and performs the actual view updates.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.player.chatting.viewmodel.editor.LiveTalkEditorViewModel;

public abstract class FragmentLiveTalkEditorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText editor;

  @NonNull
  public final TextView logIn;

  @NonNull
  public final TextView startEdit;

  @NonNull
  public final TextView submit;

  /**
   * The subclass assigns this in setViewModel, which also marks it dirty and requests a rebind;
   * getViewModel simply returns it.
   */
  @Bindable
  protected LiveTalkEditorViewModel mViewModel;

  protected FragmentLiveTalkEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, EditText editor, TextView logIn, TextView startEdit,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editor = editor;
    this.logIn = logIn;
    this.startEdit = startEdit;
    this.submit = submit;
  }

  /**
   * The implementation stores the model, flags it dirty and requests a rebind. Null is accepted
   * and makes the next pass bind default values.
   */
  public abstract void setViewModel(@Nullable LiveTalkEditorViewModel viewModel);

  @Nullable
  public LiveTalkEditorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveTalkEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveTalkEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned hierarchy is detached, and the caller must add its root
    // to a parent.
    return ViewDataBinding.<FragmentLiveTalkEditorBinding>inflateInternal(inflater, R.layout.fragment_live_talk_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveTalkEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveTalkEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentLiveTalkEditorBinding>inflateInternal(inflater, R.layout.fragment_live_talk_editor, null, false, component);
  }

  public static FragmentLiveTalkEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveTalkEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from this layout; the cast relies on the base class
    // resolving the matching implementation.
    return (FragmentLiveTalkEditorBinding)bind(component, view, R.layout.fragment_live_talk_editor);
  }
}
