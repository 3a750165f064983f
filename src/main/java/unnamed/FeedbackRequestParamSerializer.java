/*
 * Converts FeedbackRequestParam to and from a structure of two string elements, "id" and
 * "actionType", using kotlinx.serialization. The descriptor is built once in the static block and
 * shared by every method. It fixes the element order: index 0 is id, and index 1 is actionType,
 * which is marked optional. deserialize reads elements in whatever order the decoder yields them
 * and records which ones arrived in a bit mask. serialize always writes id and writes actionType
 * only under a condition.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class FeedbackRequestParamSerializer implements GeneratedSerializer<FeedbackRequestParam> {
    public static final FeedbackRequestParamSerializer INSTANCE = new FeedbackRequestParamSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count of 2 must match the two addElement calls below and the array from
        // childSerializers; the true flag marks actionType as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.feedback.FeedbackRequestParamApiModel", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("actionType", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in descriptor index order.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final FeedbackRequestParam deserialize(Decoder decoder) {
        int seen;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String id = null;
        String actionType = null;
        boolean decoding = true;
        // Bit 0 set means id was read and bit 1 means actionType; input with only id gives 1, and
        // input with both gives 3. The mask goes to the constructor along with values that may
        // still be null.
        int seenFields = 0;
        while (decoding) {
            // -1 ends the loop; a repeated index overwrites the earlier value, and its bit stays
            // set.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    id = input.decodeStringElement(serialDescriptor, 0);
                    seen = seenFields | 1;
                } else if (index == 1) {
                    actionType = input.decodeStringElement(serialDescriptor, 1);
                    seen = seenFields | 2;
                } else {
                    // An index outside 0 and 1 is an unknown field.
                    throw new UnknownFieldException(index);
                }
                seenFields = seen;
            } else {
                decoding = false;
            }
        }
        // Closes the structure opened by beginStructure, after every element has been consumed.
        input.endStructure(serialDescriptor);
        return new FeedbackRequestParam(seenFields, id, actionType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, FeedbackRequestParam value) {
        FeedbackRequestParam self = value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The value is read from feedbackType but written under the element name actionType.
        String actionType = self.feedbackType;
        output.encodeStringElement(serialDescriptor, 0, self.id);
        // actionType is only written when defaults are encoded or it differs from its default value
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(actionType, "NEGATIVE_FEEDBACK")) {
            // With defaults off and feedbackType equal to "NEGATIVE_FEEDBACK", the output holds id
            // alone.
            output.encodeStringElement(serialDescriptor, 1, actionType);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
