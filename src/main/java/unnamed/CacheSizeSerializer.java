/*
 * Encodes a CacheSize as two fields, the current and the maximum size in bytes, tagged for
 * protobuf output with tags 1 and 2.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeSerializer implements BiConsumer {

    public static final CacheSizeSerializer instance;
    /**
     * Both field descriptors are built once in the static initializer and reused by every
     * serialize call.
     */
    public static final FieldDescriptor currentCacheSizeBytesDescriptor;
    public static final FieldDescriptor maxCacheSizeBytesDescriptor;

    @Override
    public final void serialize(Object c, Object objectEncoderContext) throws IOException {
        CacheSize cacheSize = (CacheSize) c;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;

        // Fields are added in tag order, current size first.
        objectEncoderContext2.add(currentCacheSizeBytesDescriptor, cacheSize.currentCacheSizeBytes);

        objectEncoderContext2.add(maxCacheSizeBytesDescriptor, cacheSize.maxCacheSizeBytes);
    }

    public CacheSizeSerializer() {
    }

    static {
        CacheSizeSerializer serializer = new CacheSizeSerializer();
        instance = serializer;

        // Each descriptor carries a single ProtobufAnnotation property whose tag number fixes the
        // field's position in the encoded output, so changing a tag changes the format.
        HashMap currentProperties = Hashing.newHashMap(ProtobufAnnotation.class, new ProtobufTag(1));
        currentCacheSizeBytesDescriptor = new FieldDescriptor("currentCacheSizeBytes",
                Hashing.toPropertyMap(currentProperties));

        HashMap maxProperties = Hashing.newHashMap(ProtobufAnnotation.class, new ProtobufTag(2));
        maxCacheSizeBytesDescriptor = new FieldDescriptor("maxCacheSizeBytes",
                Hashing.toPropertyMap(maxProperties));
    }
}
