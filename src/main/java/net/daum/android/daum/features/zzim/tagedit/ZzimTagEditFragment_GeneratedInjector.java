/*
 * Entry point installed in the fragment component. It declares no methods, so ZzimTagEditFragment
 * receives no members through it.
 */
package net.daum.android.daum.features.zzim.tagedit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ZzimTagEditFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ZzimTagEditFragment_GeneratedInjector {
}
