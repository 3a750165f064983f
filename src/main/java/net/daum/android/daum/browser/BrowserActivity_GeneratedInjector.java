/*
 * Entry point in Hilt's ActivityComponent; Hilt_BrowserActivity casts its component to this
 * interface and calls inject to populate BrowserActivity's fields.
 */
package net.daum.android.daum.browser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BrowserActivity.class)
@GeneratedEntryPoint
public interface BrowserActivity_GeneratedInjector {
  void inject(BrowserActivity browserActivity);
}
