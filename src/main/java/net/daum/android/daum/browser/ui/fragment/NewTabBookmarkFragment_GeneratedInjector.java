/*
 * Entry point in Hilt's FragmentComponent; a fragment component cast to this type can inject
 * NewTabBookmarkFragment's fields through its inject method.
 */
package net.daum.android.daum.browser.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = NewTabBookmarkFragment.class)
@GeneratedEntryPoint
public interface NewTabBookmarkFragment_GeneratedInjector {
  void inject(NewTabBookmarkFragment newTabBookmarkFragment);
}
