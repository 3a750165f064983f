/*
 * Converts a ContentData value to and from a three-element structure: a nullable title string, a
 * nullable aggregatedAt string and an items list. All methods share one descriptor built in the
 * static block. deserialize reads element indices until the decoder signals the end, and records
 * each field it sees as a bit in a presence mask that goes to the ContentData constructor with the
 * values. serialize writes each element only when output.d(descriptor) is true or the value
 * differs from its default: null for the strings, the empty list for items. The items serializer
 * is read lazily from slot 2 of ContentData.childSerializers.
 */
package unnamed;

import java.util.List;

public final class ContentDataSerializer
        implements GeneratedSerializer
{
    public static final ContentDataSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static
    {
        ContentDataSerializer serializer = new ContentDataSerializer();
        INSTANCE = serializer;
        // The order of addElement calls fixes the element indices 0, 1 and 2 that deserialize and
        // serialize use, so reordering these lines would swap fields on the wire.
        PluginGeneratedSerialDescriptor pluginDescriptor
                = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotAgoraPopularContentsVerticalApiModel.ContentData",
                serializer, 3);
        pluginDescriptor.addElement("title", true);
        pluginDescriptor.addElement("aggregatedAt", true);
        pluginDescriptor.addElement("items", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers()
    {
        // Only slot 2 of this array is read, because the two string elements use the nullable
        // StringSerializer directly.
        Lazy[] serializers = ContentData.childSerializers;
        KSerializer[] nullable = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        nullable[0] = NullableSerializers.nullable(stringSerializer);
        nullable[1] = NullableSerializers.nullable(stringSerializer);
        nullable[2] = (KSerializer) (serializers[2]).getValue();
        return nullable;
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        Lazy[] serializers = ContentData.childSerializers;
        // Presence bitmask: title sets 1, aggregatedAt sets 2 and items sets 4. For example, input
        // holding only title and items ends with 1 | 4 = 5.
        int index = 0;
        // Loop flag, cleared once decodeElementIndex returns -1 at the end of the structure.
        int mask = 1;
        Object title = null;
        Object aggregatedAt = null;
        Object items = null;
        while (mask != 0)
        {
            int decodeElementIndex = input.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1)
            {
                if (decodeElementIndex != 0)
                {
                    if (decodeElementIndex != 1)
                    {
                        if (decodeElementIndex == 2)
                        {
                            // The previously decoded items value is passed in as the old value, so
                            // a repeated key is decoded against the earlier result.
                            items = input.decodeSerializableElement(descriptor2, 2,
                                    (KSerializer) (serializers[2]).getValue(), items);
                            index |= 4;
                        }
                        else
                        {
                            // Any index outside 0..2 is treated as an error instead of being
                            // skipped.
                            SerializationErrors.throwUnknownIndex(decodeElementIndex);
                            return null;
                        }
                    }
                    else
                    {
                        aggregatedAt = input.decodeNullableSerializableElement(descriptor2, 1,
                                StringSerializer.INSTANCE, aggregatedAt);
                        index |= 2;
                    }
                }
                else
                {
                    title = input.decodeNullableSerializableElement(descriptor2, 0,
                            StringSerializer.INSTANCE, title);
                    index |= 1;
                }
            }
            else
            {
                mask = 0;
            }
        }
        input.endStructure(descriptor2);
        // The mask travels with the raw values, so the constructor receives which fields were
        // actually present.
        return new ContentData(index, (String) title, (String) aggregatedAt, (List) items);
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value)
    {
        ContentData contentData = (ContentData) value;
        // Dereferences contentData, so a null value throws NullPointerException before any output
        // is written.
        contentData.getClass();
        List items = contentData.items;
        String aggregatedAt = contentData.aggregatedAt;
        String title = contentData.title;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        Lazy[] serializers = ContentData.childSerializers;
        if (output.d(descriptor2) || title != null)
        {
            output.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, title);
        }
        if (output.d(descriptor2) || aggregatedAt != null)
        {
            output.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, aggregatedAt);
        }
        // An empty items list counts as the default and is omitted unless output.d(descriptor) is
        // true.
        if (output.d(descriptor2) || !Equality.areEqual(items, EmptyList.INSTANCE))
        {
            output.encodeSerializableElement(descriptor2, 2, (KSerializer) (serializers[2]).getValue(), items);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers()
    {
        // ContentData has no type parameters, so the shared empty array is returned.
        return EmptySerializers.EMPTY;
    }
}
