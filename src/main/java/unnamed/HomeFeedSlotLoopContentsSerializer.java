/*
 * Converts Contents10 to and from a structure with one element, "data", which holds a list.
 * deserialize reads element indexes until the decoder signals the end, and records in a bitmask
 * whether "data" appeared. serialize writes the list unless it equals the default m76.Z and the
 * encoder does not ask for defaults. childSerializers, deserialize and serialize all take the
 * list's serializer lazily from Contents10.childSerializers[0], so they share one definition.
 */
package unnamed;

import java.util.List;

public final class HomeFeedSlotLoopContentsSerializer implements zc7 {
    public static final HomeFeedSlotLoopContentsSerializer INSTANCE = new HomeFeedSlotLoopContentsSerializer();
    private static final jhf descriptor;

    @Override
    public iia[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }

    static {
        zed pluginGeneratedSerialDescriptor = new zed("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotLoopApiModel.Contents", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.j("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public iia[] childSerializers() {
        return new iia[]{(iia) Contents10.childSerializers[0].getValue()};
    }

    @Override
    public Object deserialize(o85 decoder) {
        jhf serialDescriptor = descriptor;
        t84 compositeDecoderBeginStructure = decoder.c(serialDescriptor);
        KSerializerLazy[] kSerializerLazyArr = Contents10.childSerializers;
        List list = null;
        boolean z = true;
        int i = 0;
        while (z) {
            int decodeElementIndex = compositeDecoderBeginStructure.v(serialDescriptor);
            // -1 ends the loop. Index 0 decodes the list and passes the previous value, so a
            // repeated key decodes into it. Any other index goes to mj7.b, and the method returns
            // null.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                mj7.b(decodeElementIndex);
                return null;
            } else {
                list = (List) compositeDecoderBeginStructure.x(serialDescriptor, 0, (iia) kSerializerLazyArr[0].getValue(), list);
                // Bit 0 of i records that "data" was present. An empty object yields Contents10(0,
                // null), and one with a list yields Contents10(1, list).
                i |= 1;
            }
        }
        // The structure is closed only after the loop ends, and before the result is built.
        compositeDecoderBeginStructure.b(serialDescriptor);
        return new Contents10(i, list);
    }

    @Override
    public jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(a86 encoder, Object value) {
        Contents10 self = (Contents10) value;
        self.getClass();
        List z0 = self.data;
        jhf serialDescriptor = descriptor;
        ElementWriter compositeEncoderBeginStructure = encoder.c(serialDescriptor);
        KSerializerLazy[] kSerializerLazyArr = Contents10.childSerializers;
        // The list is written when the encoder wants defaults or when it differs from m76.Z.
        // Otherwise the element is left out, and decoding that output leaves bit 0 clear.
        if (compositeEncoderBeginStructure.shouldWriteDefault(serialDescriptor) || !UiComposablesKt.areEqual(z0, m76.Z)) {
            compositeEncoderBeginStructure.writeSerializable(serialDescriptor, 0, (iia) kSerializerLazyArr[0].getValue(), z0);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
