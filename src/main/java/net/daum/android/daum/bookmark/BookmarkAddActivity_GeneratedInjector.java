/*
 * Declares a Hilt entry point in the activity component; Hilt_BookmarkAddActivity casts its
 * component to this type to inject once.
 */
package net.daum.android.daum.bookmark;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BookmarkAddActivity.class
)
public interface BookmarkAddActivity_GeneratedInjector {
  void injectBookmarkAddActivity();
}
