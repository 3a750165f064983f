/*
 * Wrapper module that installs BookmarkModule into Hilt's activity component; it declares no
 * bindings of its own.
 */
package net.daum.android.daum.features.bookmark;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BookmarkModule.class
)
public final class HiltWrapper_BookmarkModule {}
