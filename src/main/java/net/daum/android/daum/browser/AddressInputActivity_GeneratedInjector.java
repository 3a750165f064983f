/*
 * Entry-point type in Hilt's ActivityComponent with no inject method; Hilt_AddressInputActivity
 * casts its component to it but has no fields to fill.
 */
package net.daum.android.daum.browser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AddressInputActivity.class)
@GeneratedEntryPoint
public interface AddressInputActivity_GeneratedInjector {
}
