/*
 * Dagger members injector for WebViewerFragment; it keeps no state, and its public no-argument
 * constructor lets callers build it directly.
 */
package net.daum.android.daum.ui.viewer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebViewerFragment_MembersInjector implements MembersInjector<WebViewerFragment> {
  public WebViewerFragment_MembersInjector() {
  }

  // WebViewerFragment has no injected members.
  @Override
  public void injectMembers(WebViewerFragment instance) {
  }
}
