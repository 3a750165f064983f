/*
 * Declares the Hilt entry point, installed in the activity component, through which an
 * AppSchemeActivity instance gets its members injected.
 */
package net.daum.android.daum;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point used to inject {@link AppSchemeActivity}.
 *
 * @see InstallIn
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AppSchemeActivity.class
)
public interface AppSchemeActivity_GeneratedInjector {
  /**
   * Called through Hilt_AppSchemeActivity$1 once the activity's context is available, with the
   * activity cast to AppSchemeActivity.
   */
  void injectAppSchemeActivity(AppSchemeActivity appSchemeActivity);
}
