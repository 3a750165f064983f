/*
 * Hilt entry point installed in the ActivityComponent and linked to AppSchemeEntryActivity; the
 * component implements it, and calling inject fills that activity's injected members.
 */
package net.daum.android.daum;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppSchemeEntryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppSchemeEntryActivity_GeneratedInjector {
    /**
     * Fills the members of an activity that has already been constructed; it does not create one.
     */
    void inject(AppSchemeEntryActivity appSchemeEntryActivity);
}
