/*
 * A kotlinx.serialization serializer for a more-button model with two string fields, title and
 * url, at descriptor indices 0 and 1. deserialize reads elements in whatever order the decoder
 * reports and builds MoreButton with a bitmask of the fields seen. serialize writes title, then
 * url.
 */
package unnamed;

public final class HomeFeedSlotMoreButtonModelSerializer implements GeneratedSerializer
{
    public static final HomeFeedSlotMoreButtonModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HomeFeedSlotMoreButtonModelSerializer base = new HomeFeedSlotMoreButtonModelSerializer();
        INSTANCE = base;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotMoreButtonModel", base, 2);
        serialDescriptor.j("title", false);
        serialDescriptor.j("url", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.a, StringSerializer.a };
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.c(descriptor);
        String title = null;
        String url = null;
        // Collects one bit per field read: 1 for title and 2 for url. Reading both gives 3, and
        // the mask is passed to MoreButton with the values.
        int index = 0;
        int flag = 1; // boolean true
        while (flag != 0) {
            // -1 ends the loop; any index other than 0 or 1 goes to mj7.b, and deserialize returns
            // null.
            int i = composite.v(descriptor);
            switch (i) {
                case -1:
                    flag = 0; // boolean false
                    break;
                case 0:
                    index |= 0x01;
                    title = composite.h(descriptor, 0);
                    break;
                case 1:
                    index |= 0x02;
                    url = composite.h(descriptor, 1);
                    break;
                default:
                    mj7.b(i);
                    return null;
            }
        }
        // The composite decoder is ended only after the loop, once every reported element has been
        // read.
        composite.b(descriptor);
        return new MoreButton(index, title, url);
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object from)
    {
        MoreButton value = (MoreButton) from;
        // Throws NullPointerException when the value is null, before anything is written.
        value.getClass();
        SerialDescriptor descriptor = this.getDescriptor();
        ElementWriter composite = encoder.c(descriptor);
        composite.o(descriptor, 0, value.title);
        composite.o(descriptor, 1, value.url);
        composite.b(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.a;
    }
}
