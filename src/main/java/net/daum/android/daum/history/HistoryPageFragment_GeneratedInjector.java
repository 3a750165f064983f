/*
 * Entry point installed in the fragment component. It declares no methods, so HistoryPageFragment
 * receives no members through it.
 */
package net.daum.android.daum.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HistoryPageFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HistoryPageFragment_GeneratedInjector {
}
