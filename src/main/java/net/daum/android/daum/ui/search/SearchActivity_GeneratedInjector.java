/*
 * Empty entry-point interface for SearchActivity; Hilt_SearchActivity casts the component to it
 * but calls no inject method.
 */
package net.daum.android.daum.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchActivity.class
)
@InstallIn({})
@GeneratedEntryPoint
public interface SearchActivity_GeneratedInjector {
}
