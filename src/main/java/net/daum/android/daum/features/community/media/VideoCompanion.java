/*
 * Returns the shared VideoSerializer singleton for MediaViewerItem.Video.
 */
package net.daum.android.daum.features.community.media;

import unnamed.KSerializer;

public final class VideoCompanion {
    public final KSerializer serializer() {
        return VideoSerializer.INSTANCE;
    }
}
