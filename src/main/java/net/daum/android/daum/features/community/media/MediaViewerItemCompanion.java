/*
 * Builds a sealed-class serializer for MediaViewerItem that maps Image to ImageSerializer and
 * Video to VideoSerializer. The subclass array and the serializer array are paired by position, so
 * their orders must match.
 */
package net.daum.android.daum.features.community.media;

import java.lang.annotation.Annotation;

import unnamed.ClassMapper;
import unnamed.KSerializer;
import unnamed.PageRequest;
import unnamed.SealedClassSerializer;
import unnamed.TypeFactory;

public final class MediaViewerItemCompanion {
    public static final MediaViewerItemCompanion INSTANCE;

    static {
        INSTANCE = new MediaViewerItemCompanion();
    }

    public final KSerializer serializer() {
        ClassMapper mapper = TypeFactory.mapper;
        // A new SealedClassSerializer is constructed on every call to serializer().
        return new SealedClassSerializer("net.daum.android.daum.features.community.media.MediaViewerItem", mapper.kotlinClass(MediaViewerItem.class), new PageRequest[]{mapper.kotlinClass(MediaViewerItem.Image.class), mapper.kotlinClass(MediaViewerItem.Video.class)}, new KSerializer[]{ImageSerializer.INSTANCE, VideoSerializer.INSTANCE}, new Annotation[0]);
    }
}
