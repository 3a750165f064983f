/*
 * Exposes the DaumEnvironmentEntryPoint interface through the application-wide singleton
 * component, so code outside constructor injection can pull its bindings from that component.
 */
package net.daum.android.daum.core.common.environment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DaumEnvironmentEntryPoint.class
)
@InstallIn(SingletonComponent.class)
@EntryPoint
public interface HiltWrapper_DaumEnvironmentEntryPoint extends DaumEnvironmentEntryPoint {
}
