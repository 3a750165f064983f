package net.daum.android.daum.features.community.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Declares no methods and only adds this type to ActivityComponent.
 */
@OriginatingElement(
    topLevelClass = AgoraActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AgoraActivity_GeneratedInjector {
}
