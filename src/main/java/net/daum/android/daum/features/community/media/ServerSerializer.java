/*
 * Converts VideoOrigin.Server to and from serialized form. vid, edgeToken and id are required
 * strings, and encodingStatus is an optional LoadState2. The encodingStatus serializer comes
 * lazily from slot 3 of VideoOrigin.Server.CHILD_SERIALIZERS, and each method reads that slot.
 * Decoding records seen elements in a bitmask passed to the Server constructor. Encoding writes
 * the three strings every time but writes encodingStatus only when it differs from LoadState2.Init
 * or the encoder wants defaults.
 */
package net.daum.android.daum.features.community.media;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.EmptySerializers;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.KSerializer2;
import unnamed.LoadState2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.StringSerializer2;

public final class ServerSerializer implements GeneratedSerializer {
    public static final ServerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final ServerSerializer instance = new ServerSerializer();
        INSTANCE = instance;
        // The count of 4 must match the addElement calls. Only encodingStatus is flagged optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.features.community.media.VideoOrigin.Server", instance, 4);
        pluginGeneratedSerialDescriptor.addElement("vid", false);
        pluginGeneratedSerialDescriptor.addElement("edgeToken", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("encodingStatus", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer2[] lazySerializers = VideoOrigin.Server.CHILD_SERIALIZERS;
        StringSerializer2 stringSerializer = StringSerializer2.INSTANCE;
        // Only slot 3 of the lazy array is used here. The three string elements share
        // StringSerializer2.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, (KSerializer) lazySerializers[3].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = ServerSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer2[] lazySerializers = VideoOrigin.Server.CHILD_SERIALIZERS;
        String vid = null;
        boolean decoding = true;
        // Bits 1, 2, 4 and 8 mark vid, edgeToken, id and encodingStatus. For example, mask 7 means
        // encodingStatus was absent, which leaves the constructor to choose its value.
        int mask = 0;
        String edgeToken = null;
        String id = null;
        LoadState2 encodingStatus = null;
        while(decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                // -1 from the decoder ends the loop.
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    vid = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    edgeToken = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    // The current encodingStatus is passed as the previous value, as
                    // decodeSerializableElement expects.
                    encodingStatus = (LoadState2) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), encodingStatus);
                    mask |= 8;
                    break;
                }
                // Indices other than 0..3 are passed to throwUnknownIndex.
                default: {
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new VideoOrigin.Server(mask, vid, edgeToken, id, encodingStatus);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ServerSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        VideoOrigin.Server server = (VideoOrigin.Server) value;
        SerialDescriptor serialDescriptor = ServerSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        KSerializer2[] lazySerializers = VideoOrigin.Server.CHILD_SERIALIZERS;
        String vid = server.vid;
        LoadState2 encodingStatus = server.encodingStatus;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, vid);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, server.edgeToken);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, server.id);
        // LoadState2.Init counts as the default, so it is omitted unless the encoder requests
        // defaults.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || encodingStatus != LoadState2.Init) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), encodingStatus);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
