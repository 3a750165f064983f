/*
 * Reads and writes the contents model as a single element, data, passed through the data
 * serializer's INSTANCE. The descriptor flags this element false, where the other serializers here
 * pass true, and serialize writes it with no condition.
 */
package unnamed;

public final class HomeHeaderDaumBotContentsSerializer implements zc7 {
    public static final HomeHeaderDaumBotContentsSerializer INSTANCE;
    private static final jhf descriptor;

    @Override
    public final iia[] typeParametersSerializers() {
        return gbm.a;
    }

    static {
        HomeHeaderDaumBotContentsSerializer serializer = new HomeHeaderDaumBotContentsSerializer();
        INSTANCE = serializer;
        zed pluginGeneratedSerialDescriptor = new zed("net.daum.android.daum.core.network.model.main.home.header.attributes.topdeco.HomeHeaderTopDecoDaumBotApiModel.Contents", serializer, 1);
        // This is the only element, index 0. Its false flag differs from every element in the
        // other two serializers.
        pluginGeneratedSerialDescriptor.j("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final iia[] childSerializers() {
        return new iia[]{HomeHeaderTopDecoDaumBotDataSerializer.INSTANCE};
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(o85 decoder) {
        jhf serialDescriptor = descriptor;
        t84 compositeDecoder = decoder.c(serialDescriptor);
        boolean reading = true;
        int mask = 0;
        HomeHeaderTopDecoDaumBotData data = null;
        while (reading) {
            int index = compositeDecoder.v(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // It is read with x rather than the m used for nullable fields elsewhere, and the
                // previous value is passed back in.
                data = (HomeHeaderTopDecoDaumBotData) compositeDecoder.x(serialDescriptor, 0, HomeHeaderTopDecoDaumBotDataSerializer.INSTANCE, data);
                mask |= 1;
            } else {
                // For an unknown index, mj7.b receives it and null is returned before b closes the
                // decoder.
                mj7.b(index);
                return null;
            }
        }
        compositeDecoder.b(serialDescriptor);
        // If data never appeared, the mask is 0 and the constructor receives it along with a null
        // data.
        return new HomeHeaderTopDecoDaumBotContents(mask, data);
    }

    @Override
    public final void serialize(a86 encoder, Object obj) {
        HomeHeaderTopDecoDaumBotContents contents = (HomeHeaderTopDecoDaumBotContents) obj;
        jhf serialDescriptor = descriptor;
        u84 compositeEncoder = encoder.c(serialDescriptor);
        compositeEncoder.j(serialDescriptor, 0, HomeHeaderTopDecoDaumBotDataSerializer.INSTANCE, contents.data);
        compositeEncoder.b(serialDescriptor);
    }
}
