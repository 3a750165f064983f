/*
 * Converts HomeFeedResultApiModel to and from a kotlinx.serialization structure with two optional
 * elements: a node list at index 0 and a nullable user at index 1. The static block builds the
 * descriptor and the single INSTANCE once, and both directions go through that descriptor. The
 * list serializer is taken lazily from the model's $childSerializers. Decoding records in a
 * bitmask which elements arrived and passes that mask to the model's constructor. Encoding leaves
 * out values equal to their defaults unless the format asks for defaults.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.Lazy;

public final class HomeFeedResultSerializer implements GeneratedSerializer<HomeFeedResultApiModel> {

    public static final HomeFeedResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HomeFeedResultSerializer
                homeFeedResultSerializer = new HomeFeedResultSerializer();
        INSTANCE = homeFeedResultSerializer;
        // The element count of 2 and the order of the addElement calls fix indices 0 and 1 for
        // both encoding and decoding. The true flag marks each element as optional.
        PluginGeneratedSerialDescriptor
                pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "net.daum.android.daum.core.network.model.main.home.feed.HomeFeedResultApiModel", homeFeedResultSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("nodes", true);
        pluginGeneratedSerialDescriptor.addElement("user", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: first the list serializer, then a nullable
        // wrapper around the user serializer.
        return new KSerializer[]{
                (KSerializer) HomeFeedResultApiModel.$childSerializers[0].getValue(),
                BuiltinSerializersKt.getNullable(UserApiModelSerializer.INSTANCE)
        };
    }

    @Override
    public final HomeFeedResultApiModel deserialize(Decoder decoder) {
        SerialDescriptor descriptor = HomeFeedResultSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = HomeFeedResultApiModel.$childSerializers;
        List nodes = null;
        UserApiModel user = null;
        // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once no elements remain,
        // which ends the loop.
        boolean reading = true;
        int i = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value read so far is passed in, so a repeated key is handed to the
                // serializer together with the earlier value.
                nodes = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), nodes);
                // Bit 0 marks nodes as present and bit 1 marks user. For example, input with only
                // a user leaves i at 2, and the constructor receives that 2 along with a null
                // nodes.
                i |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 fails decoding instead of being skipped.
                    throw new UnknownFieldException(index);
                }
                user = (UserApiModel) composite.decodeNullableSerializableElement(descriptor, 1, UserApiModelSerializer.INSTANCE, user);
                i |= 2;
            }
        }
        // endStructure closes what beginStructure opened, so the two calls must stay paired on
        // every path that returns a model.
        composite.endStructure(descriptor);
        return new HomeFeedResultApiModel(i, nodes, user);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, HomeFeedResultApiModel obj) {
        HomeFeedResultApiModel homeFeedResultApiModel = (HomeFeedResultApiModel) obj;
        homeFeedResultApiModel.getClass();
        UserApiModel user = homeFeedResultApiModel.user;
        List list = homeFeedResultApiModel.nodes;
        SerialDescriptor descriptor = HomeFeedResultSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] serializers = HomeFeedResultApiModel.$childSerializers;
        // An empty node list is left out unless the format asks to encode defaults. For example,
        // emptyList() writes nothing, while a one-item list is written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(list, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), list);
        }
        // A null user is left out the same way, so decoding that output leaves user null and bit 1
        // clear.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || user != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, UserApiModelSerializer.INSTANCE, user);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
