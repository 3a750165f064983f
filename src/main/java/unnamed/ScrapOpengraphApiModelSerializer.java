/*
 * Serializer singleton for ScrapOpengraphApiModel, whose single element is a nullable site-name
 * string under the key og:site_name. deserialize reads elements by index until the decoder reports
 * the end, and records which elements were present in a bit mask passed to the model. serialize
 * writes the name only when it is non-null or the writer asks for defaults.
 */
package unnamed;

public final class ScrapOpengraphApiModelSerializer implements zc7 {
    public static final ScrapOpengraphApiModelSerializer INSTANCE = new ScrapOpengraphApiModelSerializer();
    private static final jhf descriptor;

    @Override
    public final Serializer[] childSerializers() {
        // Exactly one child serializer, matching element 0.
        return new Serializer[]{
                irl.d(keg.a)
        };
    }

    @Override
    public final Object deserialize(o85 decoder) {
        boolean reading = true;
        jhf serialDescriptor = descriptor;
        t84 compositeDecoder = decoder.c(serialDescriptor);
        String siteName = null;
        // Bit 1 marks that element 0 was read; input without the site name leaves the mask 0 and
        // siteName null.
        int seenMask = 0;
        while (reading) {
            int index = compositeDecoder.v(serialDescriptor);
            if (index == -1) {
                reading = false;
                continue;
            }
            if (index == 0) {
                siteName = (String) compositeDecoder.m(serialDescriptor, 0, keg.a, siteName);
                seenMask |= 1;
                continue;
            }
            // Any index other than 0 or -1 goes to mj7.b, and the method returns null instead of a
            // model.
            mj7.b(index);
            return null;
        }
        // Ends the composite structure before the model is built.
        compositeDecoder.b(serialDescriptor);
        return new ScrapOpengraphApiModel(seenMask, siteName);
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object obj) {
        ScrapOpengraphApiModel opengraphApiModel = (ScrapOpengraphApiModel)obj;
        opengraphApiModel.getClass();
        String siteName = opengraphApiModel.siteName;
        jhf serialDescriptor = descriptor;
        ElementWriter writer = encoder.c(serialDescriptor);
        if (writer.shouldWriteDefault(serialDescriptor) || siteName != null) {
            writer.writeNullableSerializable(serialDescriptor, 0, keg.a, siteName);
        }
        writer.finish(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return TypeParametersSerializersGenerated.emptyArray;
    }

    static {
        // Static initializers run in textual order, so INSTANCE is already assigned when the
        // descriptor is built around it.
        zed serialDescriptor = new zed("net.daum.android.daum.core.network.model.scrap.ScrapOpengraphApiModel", INSTANCE, 1);
        serialDescriptor.j("og:site_name", true);
        descriptor = serialDescriptor;
    }
}
