package unnamed;

public final class IdPayloadSerializer implements zc7 {
	public static final IdPayloadSerializer INSTANCE;
	private static final jhf descriptor;

	static {
		IdPayloadSerializer idPayloadSerializer = new IdPayloadSerializer();
		INSTANCE = idPayloadSerializer;
		// The descriptor has exactly one element, "id", at index 0.
		zed pluginGeneratedSerialDescriptor = new zed("NEW", idPayloadSerializer, 1);
		pluginGeneratedSerialDescriptor.j("id", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final Serializer[] childSerializers() {
		return new Serializer[]{StringValueSerializer.INSTANCE};
	}

	@Override
	public final Object deserialize(o85 decoder) {
		jhf descriptor2 = descriptor;
		t84 input = decoder.c(descriptor2);
		String id = null;
		boolean reading = true;
		// Bit 0 records whether "id" was read; the mask goes to LinkPayload unchanged.
		int seenMask = 0;
		while (reading) {
			int index = input.v(descriptor2);
			if (index == -1) {
				reading = false;
			} else if (index == 0) {
				id = input.h(descriptor2, 0);
				seenMask |= 1;
			} else {
				// Any index other than 0 or -1 is passed to mj7.b, and deserialize then returns
				// null.
				mj7.b(index);
				return null;
			}
		}
		// The structure is ended only after the decoder reports -1.
		input.b(descriptor2);
		return new LinkPayload(seenMask, id);
	}

	@Override
	public final jhf getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(a86 encoder, Object obj) {
		LinkPayload payload = (LinkPayload) obj;
		payload.getClass();
		jhf descriptor2 = descriptor;
		ElementWriter output = encoder.c(descriptor2);
		output.writeString(descriptor2, 0, payload.id);
		output.endStructure(descriptor2);
	}

	@Override
	public final Serializer[] typeParametersSerializers() {
		return EmptyArray.EMPTY;
	}
}
