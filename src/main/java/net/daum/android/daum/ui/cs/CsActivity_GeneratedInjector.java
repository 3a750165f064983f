/*
 * Entry point that the activity component implements; Hilt_CsActivity$1 casts the component to it
 * and calls inject once.
 */
package net.daum.android.daum.ui.cs;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CsActivity.class
)
@InstallIn({})
@GeneratedEntryPoint
public interface CsActivity_GeneratedInjector {
  void inject(CsActivity activity);
}
