/*
 * Dagger members injector for PushSandboxActivity; injectMembers has an empty body, so calling it
 * leaves the passed activity unchanged.
 */
package net.daum.android.daum.ui.setting.sandbox.push;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PushSandboxActivity_MembersInjector implements MembersInjector<PushSandboxActivity> {
  @Override
  public void injectMembers(PushSandboxActivity instance) {
  }
}
