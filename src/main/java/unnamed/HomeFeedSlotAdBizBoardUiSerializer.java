/*
 * Converts UiConfig values to and from a structure with one required element, "attributes", whose
 * contents AttributeSerializer handles. The descriptor is built once when the class loads and is
 * used by both directions, so encoding and decoding agree on element index 0.
 */
package unnamed;

public final class HomeFeedSlotAdBizBoardUiSerializer implements GeneratedClassSerializer {
    public static final HomeFeedSlotAdBizBoardUiSerializer INSTANCE;
    private static final StructureDescriptor descriptor;

    static {
        HomeFeedSlotAdBizBoardUiSerializer homeFeedSlotAdBizBoardUiSerializer = new HomeFeedSlotAdBizBoardUiSerializer();
        INSTANCE = homeFeedSlotAdBizBoardUiSerializer;
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotAdBizBoardApiModel.Ui", homeFeedSlotAdBizBoardUiSerializer, 1);
        generatedDescriptor.addElement("attributes", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{AttributeSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructureDescriptor serialDescriptor = descriptor;
        StructureDecoder c = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int i = 0;
        Object obj = null;
        // Reads element indices until -1 marks the end; index 0 decodes the attributes and sets
        // bit 0 of the presence mask i, and any other index is rejected as an unknown field.
        while (z) {
            int v = c.decodeElementIndex(serialDescriptor);
            if (v == -1) {
                z = false;
            } else if (v == 0) {
                // The value decoded so far is passed back in, so a repeated element is decoded
                // against the earlier result.
                obj = c.decodeSerializableElement(serialDescriptor, 0, AttributeSerializer.INSTANCE, obj);
                i = 1;
            } else {
                ErrorHelpers.throwUnknownField(v);
                return null;
            }
        }
        c.endStructure(serialDescriptor);
        // The mask travels with the value: input without attributes arrives here as mask 0 with a
        // null value.
        return new UiConfig(i, (Attributes) obj);
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        UiConfig uiConfig = (UiConfig) value;
        StructureDescriptor serialDescriptor = descriptor;
        ElementWriter c = encoder.beginStructure(serialDescriptor);
        // The attributes element is always written, being the only field.
        c.writeSerializable(serialDescriptor, 0, AttributeSerializer.INSTANCE, uiConfig.attributes);
        c.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        // The type takes no type parameters, so the list is empty.
        return EmptyArray.INSTANCE;
    }
}
