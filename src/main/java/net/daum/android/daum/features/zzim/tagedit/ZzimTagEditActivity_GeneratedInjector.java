/*
 * Entry point installed in the activity component. It declares no methods, so ZzimTagEditActivity
 * receives no members through it.
 */
package net.daum.android.daum.features.zzim.tagedit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ZzimTagEditActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ZzimTagEditActivity_GeneratedInjector {
}
