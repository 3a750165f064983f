/*
 * Entry point installed in the fragment component, which implements injectWebViewerFragment to
 * inject a WebViewerFragment's members.
 */
package net.daum.android.daum.ui.viewer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebViewerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebViewerFragment_GeneratedInjector {
  void injectWebViewerFragment(WebViewerFragment webViewerFragment);
}
