/*
 * Implements Dagger's raw Factory interface with one get override; the class holds no fields, so
 * get draws on no injected dependencies.
 */
package net.daum.android.daum.ui.setting.sandbox.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushSandboxViewModel_Factory implements Factory {

  @Override
  public final Object get() {
    throw null;
  }
}
