/*
 * Installs DataBindingModule's bindings in the application-wide singleton component; the empty
 * class only carries the installation annotations.
 */
package net.daum.android.daum.core.data.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DataBindingModule.class
)
@dagger.Module
public final class HiltWrapper_DataBindingModule {
}
