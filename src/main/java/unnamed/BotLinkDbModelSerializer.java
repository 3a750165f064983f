/*
 * Serializer singleton for a bot link record with five required elements: id, title, source,
 * imageUrl and url, in that index order. The static block registers them on one descriptor that
 * every call shares. deserialize reads elements in whatever order the decoder yields indexes,
 * records which ones arrived in a bitmask and passes that mask with the values to the
 * BotLinkDbModel constructor. serialize writes all five in index order. title goes through
 * BotLinkTitleSerializer, and the others are plain strings.
 */
package unnamed;

public final class BotLinkDbModelSerializer implements GeneratedSerializer {
    public static final BotLinkDbModelSerializer INSTANCE = new BotLinkDbModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 5 must match the addElement calls below, and the false flag marks each element
        // as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.database.bot.model.BotLinkDbModel", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("source", false);
        pluginGeneratedSerialDescriptor.addElement("imageUrl", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions match the element indexes, so index 1 uses the title serializer and the other
        // four use the string serializer.
        return new KSerializer[]{stringSerializer, BotLinkTitleSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String id = null;
        BotLinkTitle title = null;
        String source = null;
        String imageUrl = null;
        String url = null;
        // Bit 1 << n set means element n was read. For example, reading only id and url leaves 1 |
        // 16 = 17.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal and stops the loop. Index 0 falls to the
            // final else branch.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index == 1) {
                    title = (BotLinkTitle) compositeDecoder.x(serialDescriptor, 1, BotLinkTitleSerializer.INSTANCE, title);
                    seen |= 2;
                } else if (index == 2) {
                    source = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    imageUrl = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    // Any index outside 0 to 4 goes to ThrowHelper.unknownField, and the return
                    // null after it is reached only if that call returns.
                    if (index != 4) {
                        ThrowHelper.unknownField(index);
                        return null;
                    }
                    url = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                }
            } else {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new BotLinkDbModel(seen, id, title, source, imageUrl, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BotLinkDbModel botLinkDbModel = (BotLinkDbModel) obj;
        // getClass() on the cast value throws NullPointerException for a null argument before any
        // structure is opened.
        botLinkDbModel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, botLinkDbModel.id);
        compositeEncoder.j(serialDescriptor, 1, BotLinkTitleSerializer.INSTANCE, botLinkDbModel.title);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, botLinkDbModel.source);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, botLinkDbModel.imageUrl);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, botLinkDbModel.url);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
