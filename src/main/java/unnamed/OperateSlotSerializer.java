/*
 * Serializer for the OperateSlot model, which has three elements: an optional badge, a required
 * item and a required a11y string. One shared instance and its descriptor are created at class
 * load. deserialize accepts the elements in any order and records which ones arrived in a bit
 * mask. serialize writes the badge only when it is needed.
 */
package unnamed;

public final class OperateSlotSerializer implements zc7 {

    public static final OperateSlotSerializer INSTANCE;
    private static final jhf descriptor;

    static {
        OperateSlotSerializer serializer = new OperateSlotSerializer();
        INSTANCE = serializer;
        zed pluginDescriptor = new zed("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotOperateItemApiModel.OperateSlot", serializer, 3);
        // Registers the element names at indices 0, 1 and 2. Only badge is flagged true, which
        // matches its nullable serializer and its conditional write in serialize.
        pluginDescriptor.j("badge", true);
        pluginDescriptor.j("item", false);
        pluginDescriptor.j("a11y", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The order must match the descriptor indices: nullable badge, then item, then the string.
        return new Serializer[]{BuiltinSerializers.nullable(FeedbackRequestParamSerializerHolder.INSTANCE), HomeFeedSlotOperateItemSerializer.INSTANCE, keg.a};
    }

    @Override
    public final Object deserialize(o85 decoder) {
        OperateBadge badge = null;
        OperateItem item = null;
        String a11y = null;
        boolean reading = true;
        int mask = 0;
        jhf serialDescriptor = descriptor;
        t84 composite = decoder.c(serialDescriptor);
        while (reading) {
            // Index -1 ends the structure. Looping until then is what lets the elements arrive in
            // any order.
            int index = composite.v(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    badge = (OperateBadge) composite.m(serialDescriptor, 0, FeedbackRequestParamSerializerHolder.INSTANCE, badge);
                    // Bits 1, 2 and 4 mark elements 0, 1 and 2. For example, input with only badge
                    // and a11y gives mask 1|4 = 5, which goes to the OperateSlot constructor.
                    mask |= 1;
                } else if (index == 1) {
                    item = (OperateItem) composite.x(serialDescriptor, 1, HomeFeedSlotOperateItemSerializer.INSTANCE, item);
                    mask |= 2;
                } else {
                    if (index != 2) {
                        // Any index other than 0, 1 or 2 is reported as an unknown field.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    a11y = composite.h(serialDescriptor, 2);
                    mask |= 4;
                }
            } else {
                reading = false;
            }
        }
        // The composite decoder is closed only after every element has been read.
        composite.b(serialDescriptor);
        return new OperateSlot(mask, badge, item, a11y);
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object obj) {
        OperateSlot self = (OperateSlot) obj;
        self.getClass();
        OperateBadge badge = self.badge;
        jhf serialDescriptor = descriptor;
        ElementWriter writer = encoder.c(serialDescriptor);
        // The badge is written when it is non-null or when the encoder asks for default values.
        // Otherwise a null badge is left out.
        if (writer.shouldWriteDefault(serialDescriptor) || badge != null) {
            writer.writeNullableSerializable(serialDescriptor, 0, FeedbackRequestParamSerializerHolder.INSTANCE, badge);
        }
        writer.writeSerializable(serialDescriptor, 1, HomeFeedSlotOperateItemSerializer.INSTANCE, self.item);
        writer.writeString(serialDescriptor, 2, self.a11y);
        writer.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }
}
