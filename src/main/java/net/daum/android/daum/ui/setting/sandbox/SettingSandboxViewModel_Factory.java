/*
 * Implements Dagger's raw Factory interface with one get override; the class has no fields, so get
 * uses no injected dependencies.
 */
package net.daum.android.daum.ui.setting.sandbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingSandboxViewModel_Factory implements Factory {

  @Override
  public final Object get() {
    throw null;
  }
}
