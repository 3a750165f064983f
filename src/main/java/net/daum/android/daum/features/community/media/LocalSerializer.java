/*
 * Converts VideoOrigin.Local, a single required url string, to and from serialized form.
 * deserialize loops over element indices until the decoder reports the end, notes in a bitmask
 * whether url arrived, and hands both to the Local constructor. serialize always writes url,
 * because the element has no default. The descriptor is built once in the static block.
 */
package net.daum.android.daum.features.community.media;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.EmptySerializers;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.StringSerializer2;

public final class LocalSerializer implements GeneratedSerializer {
    public static final LocalSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final LocalSerializer instance = new LocalSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.features.community.media.VideoOrigin.Local", instance, 1);
        // Marked not optional, so url has no default that could stand in when it is absent.
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer2.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = LocalSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String url = null;
        boolean decoding = true;
        // Bit 1 set means url was read. A mask of 0 tells the constructor that no url arrived.
        int mask = 0;
        while(decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                // -1 ends the loop, when the decoder has no more elements.
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    url = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                }
                // Only index 0 exists. Any other index goes to throwUnknownIndex.
                default: {
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new VideoOrigin.Local(mask, url);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return LocalSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        VideoOrigin.Local local = (VideoOrigin.Local) value;
        SerialDescriptor serialDescriptor = LocalSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Written unconditionally, unlike the optional fields in ImageSerializer.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, local.url);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
