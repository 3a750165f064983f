/*
 * Registers FlowerSearchFragment as an entry point of the fragment-scoped Hilt component. It
 * declares no inject method, so the component sets no fields through it.
 */
package net.daum.android.daum.specialsearch.flower;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlowerSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FlowerSearchFragment_GeneratedInjector {
}
