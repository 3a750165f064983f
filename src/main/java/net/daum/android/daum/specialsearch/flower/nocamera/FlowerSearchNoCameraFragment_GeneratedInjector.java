/*
 * Registers FlowerSearchNoCameraFragment as an entry point of the fragment-scoped Hilt component.
 * It declares no methods, so the component injects nothing through it.
 */
package net.daum.android.daum.specialsearch.flower.nocamera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlowerSearchNoCameraFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FlowerSearchNoCameraFragment_GeneratedInjector {
}
