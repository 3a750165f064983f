/*
 * Dagger MembersInjector implementation for BrowserActivity, tagged with Dagger's qualifier
 * metadata and marker annotations.
 */
package net.daum.android.daum.browser;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  @Override
  public void injectMembers(BrowserActivity instance) {
    throw null;
  }
}
