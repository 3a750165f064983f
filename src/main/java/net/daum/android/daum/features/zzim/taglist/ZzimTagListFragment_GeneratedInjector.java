/*
 * Entry point installed in the fragment component. With no methods declared, ZzimTagListFragment
 * receives no members through it.
 */
package net.daum.android.daum.features.zzim.taglist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ZzimTagListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ZzimTagListFragment_GeneratedInjector {
}
