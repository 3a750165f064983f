/*
 * Returns the shared ImageSerializer singleton for MediaViewerItem.Image.
 */
package net.daum.android.daum.features.community.media;

import unnamed.KSerializer;

public final class ImageCompanion {
    public final KSerializer serializer() {
        return ImageSerializer.INSTANCE;
    }
}
