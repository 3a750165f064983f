/*
 * Converts HomeFeedSlotLiveApiModel to and from a serial format. It uses a four-element descriptor
 * that the static block builds once and that every call shares. deserialize reads elements by
 * index until the index is -1, records each one it reads as a bit in a mask, and hands the mask
 * and the values to the model's constructor. serialize leaves out an element whose value matches
 * its default, unless the encoder's d check returns true. childSerializers lists one serializer
 * per descriptor index, in the same order.
 */
package unnamed;

public final class HomeFeedSlotLiveApiModelSerializer implements GeneratedSerializer {
    public static final HomeFeedSlotLiveApiModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HomeFeedSlotLiveApiModelSerializer homeFeedSlotLiveApiModelSerializer = new HomeFeedSlotLiveApiModelSerializer();
        INSTANCE = homeFeedSlotLiveApiModelSerializer;
        // The order of these registrations fixes indices 0 to 3, which childSerializers,
        // deserialize and serialize all rely on, so all four must change together.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotLiveApiModel", homeFeedSlotLiveApiModelSerializer, 4);
        pluginGeneratedSerialDescriptor.j("name", true);
        pluginGeneratedSerialDescriptor.j("code", true);
        pluginGeneratedSerialDescriptor.j("uiType", true);
        pluginGeneratedSerialDescriptor.j("FEED_SLOT_LIVE_MEDIA", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        // Index 2 (uiType) uses the plain string serializer, while the other three are wrapped as
        // nullable; deserialize reads index 2 through a different call to match.
        return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), stringSerializer, BuiltinSerializers.nullable(HomeFeedLiveMediaApiModelSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderC = decoder.c(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        HomeFeedLiveMediaApiModel liveMedia = null;
        boolean z = true;
        // Mask of the elements actually read: name 1, code 2, uiType 4, liveMedia 8. For example,
        // input with only code and liveMedia gives 2 | 8 = 10, which is passed to the constructor
        // with the values.
        int i = 0;
        while (z) {
            int iV = compositeDecoderC.v(serialDescriptor);
            if (iV != -1) {
                if (iV == 0) {
                    str = (String) compositeDecoderC.m(serialDescriptor, 0, StringSerializer.a, str);
                    i |= 1;
                } else if (iV == 1) {
                    str2 = (String) compositeDecoderC.m(serialDescriptor, 1, StringSerializer.a, str2);
                    i |= 2;
                } else if (iV == 2) {
                    str3 = compositeDecoderC.h(serialDescriptor, 2);
                    i |= 4;
                } else {
                    if (iV != 3) {
                        // Any index outside 0 to 3 goes to unknownIndex, and the return null after
                        // it leaves deserialize without building a model.
                        SerializerErrors.unknownIndex(iV);
                        return null;
                    }
                    liveMedia = (HomeFeedLiveMediaApiModel) compositeDecoderC.m(serialDescriptor, 3, HomeFeedLiveMediaApiModelSerializer.INSTANCE, liveMedia);
                    i |= 8;
                }
            } else {
                z = false;
            }
        }
        // Closes the composite read only once the loop has seen -1, before the model is built.
        compositeDecoderC.b(serialDescriptor);
        return new HomeFeedSlotLiveApiModel(i, str, str2, str3, liveMedia);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeFeedSlotLiveApiModel homeFeedSlotLiveApiModel = (HomeFeedSlotLiveApiModel) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
        if (compositeEncoder.d(serialDescriptor) || homeFeedSlotLiveApiModel.name != null) {
            compositeEncoder.p(serialDescriptor, 0, StringSerializer.a, homeFeedSlotLiveApiModel.name);
        }
        if (compositeEncoder.d(serialDescriptor) || homeFeedSlotLiveApiModel.code != null) {
            compositeEncoder.p(serialDescriptor, 1, StringSerializer.a, homeFeedSlotLiveApiModel.code);
        }
        // uiType is left out when areEqual matches it with "FEED_SLOT_LIVE_MEDIA", the same
        // literal registered as the name of index 3, unless the d check returns true.
        if (compositeEncoder.d(serialDescriptor) || !UiComposablesKt.areEqual(homeFeedSlotLiveApiModel.uiType, "FEED_SLOT_LIVE_MEDIA")) {
            compositeEncoder.o(serialDescriptor, 2, homeFeedSlotLiveApiModel.uiType);
        }
        if (compositeEncoder.d(serialDescriptor) || homeFeedSlotLiveApiModel.liveMedia != null) {
            compositeEncoder.p(serialDescriptor, 3, HomeFeedLiveMediaApiModelSerializer.INSTANCE, homeFeedSlotLiveApiModel.liveMedia);
        }
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
