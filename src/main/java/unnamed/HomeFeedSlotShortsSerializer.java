/*
 * kotlinx.serialization serializer for Contents9, a structure with one element named data that is
 * encoded by ContentsSerializer. The static initializer builds the singleton INSTANCE and its
 * one-element descriptor. deserialize reads element indices until the decoder reports completion,
 * and serialize writes the single element.
 */
package unnamed;

public final class HomeFeedSlotShortsSerializer implements GeneratedSerializer {
	public static final HomeFeedSlotShortsSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	public HomeFeedSlotShortsSerializer() {
	}

	@Override
	public KSerializer[] childSerializers() {
		return new KSerializer[]{ContentsSerializer.INSTANCE};
	}

	@Override
	public Object deserialize(Decoder decoder) {
		SerialDescriptor desc = HomeFeedSlotShortsSerializer.descriptor;
		CompositeDecoder composite = decoder.beginStructure(desc);
		boolean running = true;
		// mask becomes 1 once data is read and stays 0 if the input has no data element; it is
		// then handed to Contents9 along with data.
		int mask = 0;
		ContentData data = null;

		while (running) {
			int index = composite.decodeElementIndex(desc);
			// -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
			if (index != -1) {
				if (index == 0) {
					// The earlier data is passed as the previous value, so a repeated data element
					// goes back through the decoder along with it.
					data = (ContentData) composite.decodeSerializableElement(
						desc, 0, ContentsSerializer.INSTANCE, data
					);
					mask |= 1;
				} else {
					// Any index other than 0 goes to throwUnknownField, and deserialize returns
					// before endStructure.
					UnknownFields.throwUnknownField(index);
					return null;
				}
			} else {
				running = false;
			}
		}

		composite.endStructure(desc);
		return new Contents9(mask, data);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return HomeFeedSlotShortsSerializer.descriptor;
	}

	@Override
	public void serialize(Encoder encoder, Object contents) {
		Contents9 feed = (Contents9) contents;
		// Throws on a null value before any output is written.
		feed.getClass();
		SerialDescriptor desc = HomeFeedSlotShortsSerializer.descriptor;
		CompositeEncoder writer = encoder.beginStructure(desc);
		writer.encodeSerializableElement(desc, 0, ContentsSerializer.INSTANCE, feed.data);
		writer.endStructure(desc);
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		return EmptyArray.EMPTY;
	}

	static {
		HomeFeedSlotShortsSerializer feedSlotShortsSerializer = new HomeFeedSlotShortsSerializer();
		INSTANCE = feedSlotShortsSerializer;

		PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
			"net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotShortsApiModel.Contents",
			feedSlotShortsSerializer, 1
		);
		// The one element is registered as required, not optional, which matches the element count
		// of 1 given above.
		pluginDescriptor.addElement("data", false);
		descriptor = pluginDescriptor;
	}
}
