/*
 * Entry point with no methods, installed in Hilt's FragmentComponent for VoiceRecoViewFragment, so
 * it supports only casting that component to this type.
 */
package net.daum.android.daum.specialsearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoiceRecoViewFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface VoiceRecoViewFragment_GeneratedInjector {
}
