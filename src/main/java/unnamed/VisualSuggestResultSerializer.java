/*
 * Serializer for VisualSuggestResultApiModel with three nullable elements at fixed indices: q (0),
 * tltm (1) and subkeys (2). The descriptor is built once in the static block, and
 * childSerializers, deserialize and serialize all address elements by these same indices, so their
 * order must stay aligned.
 */
package unnamed;

import java.util.List;

public final class VisualSuggestResultSerializer implements GeneratedSerializer {
	public static final VisualSuggestResultSerializer INSTANCE = new VisualSuggestResultSerializer();
	private static final SerialDescriptor descriptor;

	static {
		PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.suggest.VisualSuggestResultApiModel", INSTANCE, 3);
		generatedDescriptor.addElement("q", true);
		generatedDescriptor.addElement("tltm", true);
		generatedDescriptor.addElement("subkeys", true);
		descriptor = generatedDescriptor;
	}

	@Override
	public final Serializer[] childSerializers() {
		KSerializerLazy[] lazySerializers = VisualSuggestResultApiModel.CHILD_SERIALIZERS;
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// Element 2's serializer comes lazily from the model's CHILD_SERIALIZERS; all three are
		// wrapped as nullable.
		return new Serializer[]{NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable((Serializer) lazySerializers[2].getValue())};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor descriptor = VisualSuggestResultSerializer.descriptor;
		CompositeDecoder composite = decoder.beginStructure(descriptor);
		KSerializerLazy[] lazySerializers = VisualSuggestResultApiModel.CHILD_SERIALIZERS;
		boolean reading = true;
		int seen = 0;
		String q = null;
		String tltm = null;
		List subkeys = null;

		// Reads element indices until -1 ends the structure; each known index decodes its field
		// and sets its bit in seen.
		while (reading) {
			int index = composite.decodeElementIndex(descriptor);
			if (index != -1) {
				if (index != 0) {
					if (index != 1) {
						if (index != 2) {
							// Any index other than 0, 1, 2 or -1 goes to
							// UnknownFieldException.raise.
							UnknownFieldException.raise(index);
							return null;
						}

						subkeys = (List) composite.decodeNullableElement(descriptor, 2, (Serializer) lazySerializers[2].getValue(), subkeys);
						// Example: input holding only q and subkeys leaves seen at 1 | 4 = 5,
						// which the constructor receives alongside a null tltm.
						seen |= 4;
					} else {
						tltm = (String) composite.decodeNullableElement(descriptor, 1, StringSerializer.INSTANCE, tltm);
						seen |= 2;
					}
				} else {
					q = (String) composite.decodeNullableElement(descriptor, 0, StringSerializer.INSTANCE, q);
					seen |= 1;
				}
			} else {
				reading = false;
			}
		}

		composite.endStructure(descriptor);
		return new VisualSuggestResultApiModel(seen, q, tltm, subkeys);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		VisualSuggestResultApiModel model = (VisualSuggestResultApiModel) value;
		model.getClass();
		List subkeys = model.subkeys;
		String tltm = model.tltm;
		String q = model.q;
		SerialDescriptor descriptor = VisualSuggestResultSerializer.descriptor;
		ElementWriter writer = encoder.beginStructure(descriptor);
		KSerializerLazy[] lazySerializers = VisualSuggestResultApiModel.CHILD_SERIALIZERS;
		// Each field is written only when it is non-null or the writer asks for defaults, so null
		// fields are otherwise omitted.
		if (writer.shouldEncodeDefaults(descriptor) || q != null) {
			writer.encodeNullableElement(descriptor, 0, StringSerializer.INSTANCE, q);
		}
		if (writer.shouldEncodeDefaults(descriptor) || tltm != null) {
			writer.encodeNullableElement(descriptor, 1, StringSerializer.INSTANCE, tltm);
		}
		if (writer.shouldEncodeDefaults(descriptor) || subkeys != null) {
			writer.encodeNullableElement(descriptor, 2, (Serializer) lazySerializers[2].getValue(), subkeys);
		}
		writer.endStructure(descriptor);
	}

	@Override
	public final Serializer[] typeParametersSerializers() {
		return EmptyArray.SERIALIZERS;
	}
}
