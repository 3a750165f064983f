/*
 * An entry point installed in the activity component. Hilt_SpecialSearchHistoryActivity.inject()
 * casts the component to this interface and calls its single method to fill the activity's
 * injected members.
 */
package net.daum.android.daum.features.specialsearch.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpecialSearchHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SpecialSearchHistoryActivity_GeneratedInjector {
  void injectSpecialSearchHistoryActivity(SpecialSearchHistoryActivity specialSearchHistoryActivity);
}
