/*
 * Reads and writes a four-element model through a descriptor built once in the static block.
 * deserialize loops over element indices from the decoder until -1 and fills the matching local.
 * It sets one bit per element seen (name 1, code 2, uiType 4, data 8), then passes the mask and
 * the values to the model's constructor. serialize writes an element only when the encoder's d
 * check is true or the value differs from its default, so default values are left out of the
 * output. childSerializers lists the per-element serializers in descriptor order.
 */
package unnamed;

public final class HomeFeedSlotWidgetNumberMemoryApiModelSerializer implements zc7 {

    public static final HomeFeedSlotWidgetNumberMemoryApiModelSerializer INSTANCE;
    private static final jhf descriptor;

    static {
        HomeFeedSlotWidgetNumberMemoryApiModelSerializer homeFeedSlotWidgetNumberMemoryApiModelSerializer = new HomeFeedSlotWidgetNumberMemoryApiModelSerializer();
        INSTANCE = homeFeedSlotWidgetNumberMemoryApiModelSerializer;
        // The element count of 4 must match the j calls below. Each element is registered with
        // true, which marks it optional, so any of them may be absent from the input.
        zed generatedDescriptor = new zed("net.daum.android.daum.core.network.model.main.home.feed.slot.widget.HomeFeedSlotWidgetNumberMemoryApiModel", homeFeedSlotWidgetNumberMemoryApiModelSerializer, 4);
        generatedDescriptor.j("name", true);
        generatedDescriptor.j("code", true);
        generatedDescriptor.j("uiType", true);
        generatedDescriptor.j("FEED_SLOT_WIDGET_NUMBERMEMORY", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final iia[] childSerializers() {
        // The order matches element indices 0 to 3. name, code and data are wrapped by irl.d and
        // read with m, while uiType uses the bare string serializer and is read with h.
        keg stringSerializer = keg.a;
        return new iia[]{irl.d(stringSerializer), irl.d(stringSerializer), stringSerializer, irl.d(HomeFeedSlotWidgetNumberMemoryDataSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(o85 decoder) {
        jhf serialDescriptor = descriptor;
        t84 compositeDecoderBeginStructure = decoder.c(serialDescriptor);
        String name = null;
        String code = null;
        String uiType = null;
        HomeFeedSlotWidgetNumberMemoryData data = null;
        boolean z = true;
        int i = 0;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.v(serialDescriptor);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex == 0) {
                    name = (String) compositeDecoderBeginStructure.m(serialDescriptor, 0, keg.a, name);
                    i |= 1;
                } else if (iDecodeElementIndex == 1) {
                    code = (String) compositeDecoderBeginStructure.m(serialDescriptor, 1, keg.a, code);
                    i |= 2;
                } else if (iDecodeElementIndex == 2) {
                    uiType = compositeDecoderBeginStructure.h(serialDescriptor, 2);
                    i |= 4;
                } else {
                    if (iDecodeElementIndex != 3) {
                        // Any index outside 0 to 3 is passed to mj7.b, and deserialize returns
                        // null without ending the structure.
                        mj7.b(iDecodeElementIndex);
                        return null;
                    }
                    data = (HomeFeedSlotWidgetNumberMemoryData) compositeDecoderBeginStructure.m(serialDescriptor, 3, HomeFeedSlotWidgetNumberMemoryDataSerializer.INSTANCE, data);
                    i |= 8;
                }
            } else {
                z = false;
            }
        }
        // The structure is ended only after the index loop sees -1. For example, input holding
        // only uiType leaves name, code and data null and gives a mask of 4.
        compositeDecoderBeginStructure.b(serialDescriptor);
        return new HomeFeedSlotWidgetNumberMemoryApiModel(i, name, code, uiType, data);
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object obj) {
        HomeFeedSlotWidgetNumberMemoryApiModel value = (HomeFeedSlotWidgetNumberMemoryApiModel) obj;
        HomeFeedSlotWidgetNumberMemoryData data = value.data;
        String uiType = value.uiType;
        String code = value.code;
        String name = value.name;
        jhf serialDescriptor = descriptor;
        u84 elementWriterBeginStructure = encoder.c(serialDescriptor);
        if (elementWriterBeginStructure.d(serialDescriptor) || name != null) {
            elementWriterBeginStructure.p(serialDescriptor, 0, keg.a, name);
        }
        if (elementWriterBeginStructure.d(serialDescriptor) || code != null) {
            elementWriterBeginStructure.p(serialDescriptor, 1, keg.a, code);
        }
        // The default for uiType is the literal compared here. When d is false and uiType equals
        // that literal, element 2 is skipped; any other value is written with o.
        if (elementWriterBeginStructure.d(serialDescriptor) || !d5a.k(uiType, "FEED_SLOT_WIDGET_NUMBERMEMORY")) {
            elementWriterBeginStructure.o(serialDescriptor, 2, uiType);
        }
        if (elementWriterBeginStructure.d(serialDescriptor) || data != null) {
            elementWriterBeginStructure.p(serialDescriptor, 3, HomeFeedSlotWidgetNumberMemoryDataSerializer.INSTANCE, data);
        }
        elementWriterBeginStructure.b(serialDescriptor);
    }

    @Override
    public final iia[] typeParametersSerializers() {
        return gbm.a;
    }
}
