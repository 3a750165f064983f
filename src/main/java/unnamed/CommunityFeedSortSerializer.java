/*
 * kotlinx.serialization serializer for CommunityFeedSort with two optional elements: options at
 * index 0, encoded by the first lazy child serializer, and selected at index 1, a string.
 * deserialize reads elements in whatever order the decoder yields them and records the ones it saw
 * in a bitmask, which the constructor receives so it can fill in missing ones. serialize skips
 * elements equal to their defaults unless the encoder's d(descriptor) check returns true.
 */
package unnamed;

import java.util.List;

public final class CommunityFeedSortSerializer implements GeneratedSerializer {
    public static final CommunityFeedSortSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        CommunityFeedSortSerializer communityFeedSortSerializer = new CommunityFeedSortSerializer();
        INSTANCE = communityFeedSortSerializer;
        // Declares two elements; the second argument true on each following call marks that
        // element optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.community.feed.CommunityFeedApiModel.CommunityFeedSort", communityFeedSortSerializer, 2);
        pluginGeneratedSerialDescriptor.j("options", true);
        pluginGeneratedSerialDescriptor.j("selected", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the element indices: options first, selected second.
        return new KSerializer[]{(KSerializer) CommunityFeedSort.childSerializers[0].getValue(), irl.d(StringSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return gbm.a;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        Lazy[] childSerializers = CommunityFeedSort.childSerializers;
        String str = null;
        int i = 0;
        boolean z = true;
        List list = null;
        while (z) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            int index = compositeDecoder.v(serialDescriptor);
            if (index == -1) {
                z = false;
            } else if (index != 0) {
                if (index != 1) {
                    // Any index other than 0, 1 or -1 throws here.
                    UnknownFieldException.throwFor(index);
                    return null;
                }
                str = (String) compositeDecoder.m(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                // Bit 2 marks selected as seen and bit 1 marks options. Example: input holding
                // only selected gives a mask of 2.
                i |= 2;
            } else {
                // The list decoded so far is passed back in, so a repeated options element is
                // decoded with it as the previous value.
                list = (List) compositeDecoder.x(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), list);
                i |= 1;
            }
        }
        // The structure has to be closed once every element has been read.
        compositeDecoder.b(serialDescriptor);
        return new CommunityFeedSort(i, str, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CommunityFeedSort value = (CommunityFeedSort) obj;
        String selected = value.selected;
        List options = value.options;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
        Lazy[] childSerializers = CommunityFeedSort.childSerializers;
        // Options are written only when they differ from the empty default
        if (compositeEncoder.d(serialDescriptor) || !UiComposablesKt.areEqual(options, m76.Z)) {
            compositeEncoder.j(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), options);
        }
        // A null selected is left out unless the d(descriptor) check returns true.
        if (compositeEncoder.d(serialDescriptor) || selected != null) {
            compositeEncoder.p(serialDescriptor, 1, StringSerializer.INSTANCE, selected);
        }
        compositeEncoder.b(serialDescriptor);
    }
}
