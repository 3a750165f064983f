/*
 * Abstract binding for the dialog_sso_description layout. It exposes the layout's close button and
 * one boolean variable telling whether an account is linked, and leaves the setter to a subclass.
 * The static inflate and bind helpers create or attach the binding through ViewDataBinding,
 * passing a null binding component when the caller gives none.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

public abstract class DialogSsoDescriptionBinding extends ViewDataBinding {
  public final ImageButton closeDescription;

  /**
   * Written by the subclass setter and read back by the getter; it is false until set.
   */
  public boolean mKakaoAccountLinked;

  public DialogSsoDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDescription = closeDescription;
  }

  public boolean getKakaoAccountLinked() {
    return mKakaoAccountLinked;
  }

  /**
   * The subclass in this package stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setKakaoAccountLinked(boolean kakaoAccountLinked);

  public static DialogSsoDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure its holder class is initialized
    DataBinderMapperImpl mapper = g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogSsoDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is false, root serves only
    // for layout parameters.
    return ViewDataBinding.<DialogSsoDescriptionBinding>inflateInternal(inflater, net.daum.android.daum.R.layout.dialog_sso_description, root, attachToRoot, component);
  }

  public static DialogSsoDescriptionBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = g_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogSsoDescriptionBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogSsoDescriptionBinding>inflateInternal(inflater, net.daum.android.daum.R.layout.dialog_sso_description, null, false, component);
  }

  public static DialogSsoDescriptionBinding bind(View view) {
    DataBinderMapperImpl mapper = g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static DialogSsoDescriptionBinding bind(View view, Object component) {
    // Binds an existing view hierarchy of this layout, and the layout id selects the binding
    // class.
    return (DialogSsoDescriptionBinding)bind(component, view, net.daum.android.daum.R.layout.dialog_sso_description);
  }
}
