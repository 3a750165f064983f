/*
 * Serializes HomeFeedSlotAdThumbUi as a structure with one element, attributes, whose contents go
 * through SlotAdThumbAttributesSerializer. The singleton INSTANCE and the descriptor are both
 * built once in the static block. Encoding and decoding each open the structure with that
 * descriptor and close it with b.
 */
package unnamed;

public final class HomeFeedSlotAdThumbUiSerializer implements zc7 {
	public static final HomeFeedSlotAdThumbUiSerializer INSTANCE;
	private static final jhf descriptor;

	static {
		HomeFeedSlotAdThumbUiSerializer homeFeedSlotAdThumbUiSerializer = new HomeFeedSlotAdThumbUiSerializer();
		INSTANCE = homeFeedSlotAdThumbUiSerializer;
		zed pluginGeneratedSerialDescriptor = new zed("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotAdThumbApiModel.Ui", homeFeedSlotAdThumbUiSerializer, 1);
		// attributes is element index 0 and is registered with flag false, unlike the two elements
		// of the header attributes serializer.
		pluginGeneratedSerialDescriptor.j("attributes", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final iia[] childSerializers() {
		return new iia[]{SlotAdThumbAttributesSerializer.INSTANCE};
	}

	@Override
	public final Object deserialize(o85 decoder) {
		jhf serialDescriptor = descriptor;
		t84 beginStructureDecoder = decoder.c(serialDescriptor);
		boolean running = true;
		SlotAdThumbAttributes attributes = null;
		int seenMask = 0;
		while (running) {
			int decodeElementIndex = beginStructureDecoder.v(serialDescriptor);
			// -1 ends the loop; 0 is the only known index, and any other index aborts through
			// unknownField and returns null.
			if (decodeElementIndex == -1) {
				running = false;
			} else {
				if (decodeElementIndex != 0) {
					ThrowHelper.unknownField(decodeElementIndex);
					return null;
				}
				// The previous value goes back into the decode call, and seenMask is set to 1 to
				// record that attributes appeared.
				attributes = (SlotAdThumbAttributes) beginStructureDecoder.x(serialDescriptor, 0, SlotAdThumbAttributesSerializer.INSTANCE, attributes);
				seenMask = 1;
			}
		}
		beginStructureDecoder.b(serialDescriptor);
		// The constructor receives the mask with the value: 1 if attributes was read, 0 if the
		// input never contained it.
		return new HomeFeedSlotAdThumbUi(seenMask, attributes);
	}

	@Override
	public final jhf getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(a86 encoder, Object obj) {
		HomeFeedSlotAdThumbUi value = (HomeFeedSlotAdThumbUi) obj;
		jhf serialDescriptor = descriptor;
		u84 beginStructureEncoder = encoder.c(serialDescriptor);
		// attributes is written every time, even when null, unlike the fields that the header
		// attributes serializer skips.
		beginStructureEncoder.j(serialDescriptor, 0, SlotAdThumbAttributesSerializer.INSTANCE, value.attributes);
		beginStructureEncoder.b(serialDescriptor);
	}

	@Override
	public final iia[] typeParametersSerializers() {
		return gbm.a;
	}
}
