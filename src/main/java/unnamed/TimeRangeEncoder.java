/*
 * Writes a TimeRange as two fields, startMs and endMs, through an ObjectEncoderContext. The static
 * block builds one descriptor for each field, tagged with protobuf field numbers 1 and 2.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements BiConsumer {

    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();

    public static final FieldDescriptor startMsDescriptor;

    public static final FieldDescriptor endMsDescriptor;

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        TimeRange timeRange = (TimeRange) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        // The start time is written before the end time, in the same order as the tag numbers.
        objectEncoderContext2.add(startMsDescriptor, timeRange.startMs);
        objectEncoderContext2.add(endMsDescriptor, timeRange.endMs);
    }

    static {
        // Each descriptor gets its own annotation map, so the two tags stay separate.
        HashMap hashMap = Hashing.hashMapOf(IntEncodedTag.class, new ProtobufAnnotation(1));
        startMsDescriptor = new FieldDescriptor("startMs", Hashing.finalizeAnnotations(hashMap));
        HashMap hashMap2 = Hashing.hashMapOf(IntEncodedTag.class, new ProtobufAnnotation(2));
        endMsDescriptor = new FieldDescriptor("endMs", Hashing.finalizeAnnotations(hashMap2));
    }
}
