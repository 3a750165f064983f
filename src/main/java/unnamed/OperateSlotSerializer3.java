/*
 * Serializer for OperateSlot with six elements in fixed order: badge, title, a11y, url, tiara,
 * imageUrl. The descriptor is built once. childSerializers, deserialize and serialize all use the
 * same indices, so adding or moving an element means changing all three together. deserialize
 * records in a bit mask which elements were read and passes it to OperateSlot's constructor.
 * serialize always writes title, a11y and url, and writes the nullable elements only on the
 * conditions below.
 */
package unnamed;

public final class OperateSlotSerializer3 implements GeneratedSerializer {

    public static final OperateSlotSerializer3 INSTANCE = new OperateSlotSerializer3();
    private static final SerialDescriptor descriptor;

    static {
        // The 6 must equal the number of addElement calls; true marks badge, tiara and imageUrl as
        // optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.issue.HomeFeedSlotIssueOperateItemApiModel.OperateSlot", INSTANCE, 6);
        pluginDescriptor.addElement("badge", true);
        pluginDescriptor.addElement("title", false);
        pluginDescriptor.addElement("a11y", false);
        pluginDescriptor.addElement("url", false);
        pluginDescriptor.addElement("tiara", true);
        pluginDescriptor.addElement("imageUrl", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Entry i serializes element i. Optional elements are wrapped as nullable, and a11y and
        // url use the plain string serializer.
        return new Serializer[]{SerializerExtensions.nullable(BadgeSerializer.INSTANCE), TitleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, SerializerExtensions.nullable(TiaraSerializer.INSTANCE), SerializerExtensions.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = OperateSlotSerializer3.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        Badge badge = null;
        SlotTitle title = null;
        String a11y = null;
        String url = null;
        Tiara tiara = null;
        String imageUrl = null;
        int mask = 0;
        while(decoding) {
            // Decoding runs until index -1, which ends the structure; elements may arrive in any
            // order.
            int index = compositeDecoder.v(serialDescriptor);
            switch(index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    // The current value is passed back in, so a repeated element is decoded again
                    // starting from its last value.
                    badge = (Badge)compositeDecoder.m(serialDescriptor, 0, BadgeSerializer.INSTANCE, badge);
                    // Mask bits: 1 badge, 2 title, 4 a11y, 8 url, 16 tiara, 32 imageUrl. Example:
                    // input with only title, a11y and url gives mask 14.
                    mask |= 1;
                    break;
                }
                case 1: {
                    title = (SlotTitle)compositeDecoder.x(serialDescriptor, 1, TitleSerializer.INSTANCE, title);
                    mask |= 2;
                    break;
                }
                case 2: {
                    a11y = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    url = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    tiara = (Tiara)compositeDecoder.m(serialDescriptor, 4, TiaraSerializer.INSTANCE, tiara);
                    mask |= 16;
                    break;
                }
                case 5: {
                    imageUrl = (String)compositeDecoder.m(serialDescriptor, 5, StringSerializer.INSTANCE, imageUrl);
                    mask |= 0x20;
                    break;
                }
                default: {
                    // Any other index goes to mj7.b, and deserialize returns null.
                    mj7.b(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new OperateSlot(mask, badge, title, a11y, url, tiara, imageUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return OperateSlotSerializer3.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OperateSlot operateSlot = (OperateSlot)value;
        // Throws NullPointerException if value is null, before anything is encoded.
        operateSlot.getClass();
        Badge badge = operateSlot.badge;
        SerialDescriptor serialDescriptor = OperateSlotSerializer3.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null badge is skipped unless compositeEncoder.d returns true for this descriptor;
        // tiara and imageUrl follow the same rule.
        if(compositeEncoder.d(serialDescriptor) || badge != null) {
            compositeEncoder.p(serialDescriptor, 0, BadgeSerializer.INSTANCE, badge);
        }
        SlotTitle title = operateSlot.title;
        String imageUrl = operateSlot.imageUrl;
        Tiara tiara = operateSlot.tiara;
        // Title, a11y and url are written unconditionally, in index order.
        compositeEncoder.j(serialDescriptor, 1, TitleSerializer.INSTANCE, title);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, operateSlot.a11y);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, operateSlot.url);
        if(compositeEncoder.d(serialDescriptor) || tiara != null) {
            compositeEncoder.p(serialDescriptor, 4, TiaraSerializer.INSTANCE, tiara);
        }
        if(compositeEncoder.d(serialDescriptor) || imageUrl != null) {
            compositeEncoder.p(serialDescriptor, 5, StringSerializer.INSTANCE, imageUrl);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // OperateSlot has no type parameters, so the list is empty.
        return EmptyArray.SERIALIZERS;
    }
}
