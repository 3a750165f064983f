/*
 * Entry point in the SingletonComponent with no methods; Hilt_SimpleSearchDeleteReceiver only
 * casts the application component to it as a check.
 */
package net.daum.android.daum.simplesearch;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SimpleSearchDeleteReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface SimpleSearchDeleteReceiver_GeneratedInjector {
}
