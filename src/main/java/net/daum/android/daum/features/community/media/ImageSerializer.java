/*
 * Converts MediaViewerItem.Image to and from serialized form using four elements: url, which is
 * required, and quoteCount, contentId and attachmentId, which are optional. Decoding accepts
 * elements in any order the decoder reports them, records each one it sees in a bitmask, and
 * passes that mask to the Image constructor. Encoding always writes url but skips optional fields
 * that hold their defaults (0 or the empty string) unless the encoder asks for defaults. The
 * descriptor is built once in the static block and shared by every call.
 */
package net.daum.android.daum.features.community.media;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.EmptySerializers;
import unnamed.Encoder;
import unnamed.Equality;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.StringSerializer2;

public final class ImageSerializer implements GeneratedSerializer {
    public static final ImageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final ImageSerializer instance = new ImageSerializer();
        INSTANCE = instance;
        // The element count of 4 must equal the number of addElement calls below; each index is
        // the one used by the switch cases and encode calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.features.community.media.MediaViewerItem.Image", instance, 4);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("quoteCount", true);
        pluginGeneratedSerialDescriptor.addElement("contentId", true);
        pluginGeneratedSerialDescriptor.addElement("attachmentId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer2 stringSerializer = StringSerializer2.INSTANCE;
        // Positions match the descriptor indices: string url, int quoteCount, string contentId,
        // string attachmentId.
        return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = ImageSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String url = null;
        String contentId = null;
        String attachmentId = null;
        int quoteCount = 0;
        boolean decoding = true;
        // Bits 1, 2, 4 and 8 mark url, quoteCount, contentId and attachmentId as seen. For
        // example, input holding only url and contentId yields mask 5, which tells the constructor
        // which fields were absent.
        int mask = 0;
        while(decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                // -1 is the decoder's signal that no elements remain.
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    url = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    quoteCount = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    contentId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    attachmentId = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                }
                // Any index outside 0..3 is passed to throwUnknownIndex.
                default: {
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Uses the mask-taking constructor, not the four-value one that ImageCreator uses.
        return new MediaViewerItem.Image(mask, quoteCount, url, contentId, attachmentId);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ImageSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MediaViewerItem.Image image = (MediaViewerItem.Image) value;
        SerialDescriptor serialDescriptor = ImageSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String url = image.url;
        String attachmentId = image.attachmentId;
        String contentId = image.contentId;
        int quoteCount = image.quoteCount;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, url);
        // Skips the default value 0. A quoteCount of 3 is written, but 0 is omitted unless the
        // encoder requests defaults.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || quoteCount != 0) {
            compositeEncoder.encodeIntElement(1, quoteCount, serialDescriptor);
        }
        // The empty string is the default for contentId and for attachmentId, so an empty value is
        // omitted in the same way.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Equality.areEqual(contentId, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, contentId);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Equality.areEqual(attachmentId, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, attachmentId);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
