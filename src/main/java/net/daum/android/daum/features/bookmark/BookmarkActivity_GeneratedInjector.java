/*
 * Hilt entry point for BookmarkActivity, installed in the activity component;
 * Hilt_BookmarkActivity casts its generated component to this type inside inject.
 */
package net.daum.android.daum.features.bookmark;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookmarkActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BookmarkActivity_GeneratedInjector {
}
