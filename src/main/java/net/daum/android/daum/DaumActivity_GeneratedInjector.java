/*
 * Hilt entry point for DaumActivity installed in the ActivityComponent; it declares no methods.
 */
package net.daum.android.daum;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DaumActivity.class
)
public interface DaumActivity_GeneratedInjector {
}
