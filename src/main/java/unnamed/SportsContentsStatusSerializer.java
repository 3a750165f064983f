/*
 * Converts a sports widget status that holds one string to and from a serial format. Unlike the
 * nullable-field serializers, it writes its single element without any condition. On reading, it
 * decodes the element with a plain read and casts the result to String.
 */
package unnamed;

public final class SportsContentsStatusSerializer implements GeneratedSerializer {
    public static final SportsContentsStatusSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SportsContentsStatusSerializer sportsContentsStatusSerializer = new SportsContentsStatusSerializer();
        INSTANCE = sportsContentsStatusSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.widget.HomeFeedSlotWidgetSportsApiModel.ContentsStatus", sportsContentsStatusSerializer, 1);
        pluginDescriptor.j("data", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // A bare string serializer, not wrapped, serves the data element.
        return new Serializer[]{StringSerializer.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        boolean reading = true;
        int seenFields = 0;
        Object obj = null;
        while (reading) {
            // -1 ends reading and 0 reads data. Any other index is reported as unknown, and null
            // is returned.
            int v = compositeDecoder.v(serialDescriptor);
            if (v == -1) {
                reading = false;
            } else if (v == 0) {
                obj = compositeDecoder.h(serialDescriptor, 0);
                // If data never appears, the mask stays 0 and obj stays null, and the constructor
                // receives both as they are.
                i = seenFields | 1;
                seenFields = i;
            } else {
                SerializationErrors.unknownField(v);
                return null;
            }
        }
        compositeDecoder.b(serialDescriptor);
        return new SportsContentsStatus(seenFields, (String) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SportsContentsStatus contentsStatus = (SportsContentsStatus) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
        // data is always written at index 0, whether or not it is null.
        compositeEncoder.o(serialDescriptor, 0, contentsStatus.data);
        compositeEncoder.b(serialDescriptor);
    }
}
