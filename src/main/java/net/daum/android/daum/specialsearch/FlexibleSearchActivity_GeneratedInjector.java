/*
 * Empty entry point installed in ActivityComponent; Hilt_FlexibleSearchActivity casts its
 * component to this type inside inject, but no members are injected.
 */
package net.daum.android.daum.specialsearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlexibleSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface FlexibleSearchActivity_GeneratedInjector {
}
