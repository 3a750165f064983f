/*
 * Serializer for CatSearchUi, whose only element is attributes, handled by
 * CatSearchAttributesSerializer. The descriptor is built once in the static block and shared by
 * both directions. Decoding reads element indexes until -1 and passes a bit mask of what it saw to
 * the CatSearchUi constructor. Encoding always writes element 0.
 */
package unnamed;

public final class CatSearchUiSerializer implements ModelSerializer {
    public static final CatSearchUiSerializer INSTANCE;
    private static final ModelDescriptor descriptor;

    static {
        CatSearchUiSerializer catSearchUiSerializer = new CatSearchUiSerializer();
        INSTANCE = catSearchUiSerializer;
        ModelDescriptorImpl pluginDescriptor = new ModelDescriptorImpl("net.daum.android.daum.core.network.model.main.home.feed.slot.widget.HomeFeedSlotWidgetCatSearchApiModel.Ui", catSearchUiSerializer, 1);
        // false marks attributes as a required, non-optional element.
        pluginDescriptor.addElement("attributes", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{CatSearchAttributesSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        ModelDescriptor serialDescriptor = descriptor;
        StructureReader reader = decoder.beginStructure(serialDescriptor);
        Attributes4 attributes4 = null;
        boolean z = true;
        int mask = 0;
        while (z) {
            int index = reader.decodeElementIndex(serialDescriptor);
            // -1 means the structure has no more elements.
            if (index == -1) {
                z = false;
            } else {
                // Any index other than 0 is unknown in a one-element descriptor, so decoding
                // fails.
                if (index != 0) {
                    UnknownFields.fail(index);
                    return null;
                }
                // The previous value is passed back in, so a repeated element replaces it. Mask
                // bit 0 records that attributes was read, and the mask stays 0 if the input has no
                // elements.
                attributes4 = (Attributes4) reader.decodeSerializableElement(serialDescriptor, 0, CatSearchAttributesSerializer.INSTANCE, attributes4);
                mask = 1;
            }
        }
        reader.endStructure(serialDescriptor);
        return new CatSearchUi(mask, attributes4);
    }

    @Override
    public final ModelDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        CatSearchUi value = (CatSearchUi) obj;
        value.getClass();
        ModelDescriptor serialDescriptor = descriptor;
        StructureWriter writer = encoder.beginStructure(serialDescriptor);
        writer.encodeSerializableElement(serialDescriptor, 0, CatSearchAttributesSerializer.INSTANCE, value.attributes);
        writer.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
