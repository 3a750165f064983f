/*
 * Builds a sealed-class serializer for VideoOrigin that maps Local to LocalSerializer and Server
 * to ServerSerializer. The subclass and serializer arrays are matched by position, and a new
 * serializer is created on every call.
 */
package net.daum.android.daum.features.community.media;

import java.lang.annotation.Annotation;

import unnamed.ClassMapper;
import unnamed.KSerializer;
import unnamed.PageRequest;
import unnamed.SealedClassSerializer;
import unnamed.TypeFactory;

public final class VideoOriginCompanion {
    public static final VideoOriginCompanion INSTANCE;

    static {
        INSTANCE = new VideoOriginCompanion();
    }

    public final KSerializer serializer() {
        ClassMapper mapper = TypeFactory.mapper;
        return new SealedClassSerializer("net.daum.android.daum.features.community.media.VideoOrigin", mapper.kotlinClass(VideoOrigin.class), new PageRequest[]{mapper.kotlinClass(VideoOrigin.Local.class), mapper.kotlinClass(VideoOrigin.Server.class)}, new KSerializer[]{LocalSerializer.INSTANCE, ServerSerializer.INSTANCE}, new Annotation[0]);
    }
}
