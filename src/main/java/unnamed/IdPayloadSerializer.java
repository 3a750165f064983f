/*
 * Serializes LinkPayload as a structure named "NEW" with one string element, "id". deserialize
 * reads element indices until the decoder reports the end, records the elements it saw in a bit
 * mask, and passes the mask and the id to the LinkPayload constructor. serialize writes the id
 * back as element 0. The one descriptor built in the static block is shared by every method.
 */
package unnamed;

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

public final class IdPayloadSerializer implements GeneratedSerializer<LinkPayload> {
	public static final IdPayloadSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	static {
		IdPayloadSerializer idPayloadSerializer = new IdPayloadSerializer();
		INSTANCE = idPayloadSerializer;
		// The last argument is the element count, and the false passed to addElement marks "id" as
		// not optional.
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("NEW", idPayloadSerializer, 1);
		pluginGeneratedSerialDescriptor.addElement("id", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// The single string serializer lines up with element 0, "id".
		return new KSerializer[]{StringSerializer.INSTANCE};
	}

	@Override
	public final LinkPayload deserialize(Decoder decoder) {
		SerialDescriptor descriptor2 = descriptor;
		CompositeDecoder input = decoder.beginStructure(descriptor2);
		String id = null;
		boolean reading = true;
		// Bit 0 is set once "id" is decoded; if the input has no id, the mask stays 0 and id stays
		// null.
		int seenMask = 0;
		while (reading) {
			int index = input.decodeElementIndex(descriptor2);
			// -1 is CompositeDecoder.DECODE_DONE, the decoder's end-of-structure signal.
			if (index == -1) {
				reading = false;
			} else if (index == 0) {
				id = input.decodeStringElement(descriptor2, 0);
				seenMask |= 1;
			} else {
				// Any index other than 0 or -1 is an unknown field.
				throw new UnknownFieldException(index);
			}
		}
		input.endStructure(descriptor2);
		return new LinkPayload(seenMask, id);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, LinkPayload value) {
		LinkPayload payload = value;
		// getClass() throws NullPointerException for a null value before any structure is begun.
		payload.getClass();
		SerialDescriptor descriptor2 = descriptor;
		CompositeEncoder output = encoder.beginStructure(descriptor2);
		output.encodeStringElement(descriptor2, 0, payload.id);
		output.endStructure(descriptor2);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
}
