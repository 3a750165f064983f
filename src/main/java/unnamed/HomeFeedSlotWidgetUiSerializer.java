/*
 * Reads and writes HomeFeedSlotWidgetLiveUi values as a structure with one element, contents, and
 * hands that element to HomeFeedSlotWidgetContentsSerializer. The static block builds the single
 * INSTANCE together with the descriptor that names the type and its one element. Decoding and
 * encoding both pass that descriptor to every structure call and every element call.
 */
package unnamed;

public final class HomeFeedSlotWidgetUiSerializer implements PluginSerializer {

    public static final HomeFeedSlotWidgetUiSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    @Override
    public final ValueSerializer[] childSerializers() {
        // Lists one child serializer, matching the single element declared in the descriptor.
        return new ValueSerializer[] { HomeFeedSlotWidgetContentsSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = getDescriptor();
        StructureDecoder d = decoder.beginStructure(descriptor);
        boolean cont = true;
        int index;
        int mask;

        // Contents starts as null and the mask starts at 0, so input without a contents element
        // builds the object with mask 0 and null contents.
        HomeFeedSlotWidgetContents contentsT = null;
        mask = 0;
        while (cont) {
            // An index of -1 ends the loop, 0 means contents, and any other index is reported
            // through UnknownFields.fail, after which null is returned.
            index = d.decodeElementIndex(descriptor);
            if (index == -1) {
                cont = false;
            } else if (index == 0) {
                // The contents decoded so far are passed in as the previous value, and bit 0 of
                // the mask records that the element was seen.
                contentsT = (HomeFeedSlotWidgetContents) d.decodeSerializableElement(descriptor, 0,
                        HomeFeedSlotWidgetContentsSerializer.INSTANCE, contentsT);
                mask |= 1;
            } else {
                UnknownFields.fail(index);
                return null;
            }
        }
        // The structure is closed after the loop and before the result object is built.
        d.endStructure(descriptor);
        return new HomeFeedSlotWidgetLiveUi(mask, contentsT);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        HomeFeedSlotWidgetLiveUi val = (HomeFeedSlotWidgetLiveUi) value;
        TypeDescriptor descriptor = getDescriptor();
        StructureEncoder encoder2 = encoder.beginStructure(descriptor);
        // Contents is always written at index 0; no element is skipped.
        encoder2.encodeSerializableElement(descriptor, 0, HomeFeedSlotWidgetContentsSerializer.INSTANCE, val.contents);
        encoder2.endStructure(descriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return EmptySerializers.NONE;
    }

    static {
        HomeFeedSlotWidgetUiSerializer obj = new HomeFeedSlotWidgetUiSerializer();
        INSTANCE = obj;
        // The descriptor carries the serial name and declares one element, and the false passed to
        // addElement marks contents as required.
        GeneratedTypeDescriptor pluginGeneratedSerialDescriptor = new GeneratedTypeDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.widget.HomeFeedSlotWidgetLiveApiModel.Ui", obj, 1);
        pluginGeneratedSerialDescriptor.addElement("contents", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
