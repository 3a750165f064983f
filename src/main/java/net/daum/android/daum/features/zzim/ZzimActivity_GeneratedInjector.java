/*
 * Empty entry-point interface for ZzimActivity, installed in ActivityComponent. Hilt_ZzimActivity
 * casts its component to this type.
 */
package net.daum.android.daum.features.zzim;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZzimActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ZzimActivity_GeneratedInjector {
}
