/*
 * Hilt entry point installed in the SingletonComponent and linked to DaumApplication; the
 * component implements it to expose the inject method below.
 */
package net.daum.android.daum;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DaumApplication.class
)
@GeneratedEntryPoint
public interface DaumApplication_GeneratedInjector {
    /**
     * Fills the injected members of the application instance that is passed in.
     */
    void inject(DaumApplication daumApplication);
}
