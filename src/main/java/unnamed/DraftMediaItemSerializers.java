/*
 * Builds a sealed-class serializer for draft media items whose base is SerializableMarker, with
 * ImageItem and TypedMediaItem as its two subtypes.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class DraftMediaItemSerializers {
    public static final DraftMediaItemSerializers INSTANCE = new DraftMediaItemSerializers();

    public final Serializer serializer() {
        ReflectionFactory factory = Reflection.a;
        KClass baseClass = factory.b(SerializableMarker.class);
        // Position matters: the first subclass pairs with ImageSerializer and the second with
        // TypedMediaItemSerializer, so both arrays must change together. Each call builds a new
        // serializer.
        KClass[] subclasses = {factory.b(ImageItem.class), factory.b(TypedMediaItem.class)};
        Serializer[] subclassSerializers = {ImageSerializer.INSTANCE, TypedMediaItemSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer("net.daum.android.daum.core.data.community.draft.SerializableDraftMediaItem", baseClass, subclasses, subclassSerializers, annotations);
    }
}
