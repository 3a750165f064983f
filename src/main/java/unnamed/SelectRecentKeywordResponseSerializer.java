/*
 * Converts a SelectRecentKeywordResponse to and from a structured format with three elements:
 * requestId, responseValue and responseType. The descriptor is built once together with the shared
 * INSTANCE, and it marks only responseType as optional. The serializer for that element comes
 * lazily from the response class's childSerializers array at index 2. deserialize gathers the
 * elements into locals and a presence mask before it constructs the response, and serialize writes
 * them back in index order.
 */
package unnamed;

public final class SelectRecentKeywordResponseSerializer implements GeneratedSerializer {
	public static final SelectRecentKeywordResponseSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	@Override
	public final KSerializer[] childSerializers() {
		KSerializerLazy[] kSerializerLazyArr = SelectRecentKeywordResponse.childSerializers;
		// Entry k handles element k: a string serializer for requestId,
		// RecentKeywordResultSerializer for the value, and the lazily resolved serializer for the
		// response type.
		return new KSerializer[]{StringSerializer.INSTANCE, RecentKeywordResultSerializer.INSTANCE, (KSerializer) kSerializerLazyArr[2].getValue()};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder input = decoder.beginStructure(serialDescriptor);
		boolean z = true;
		// Bits 1, 2 and 4 of i record that requestId, the value or the response type was read, so
		// a payload without responseType yields i = 3.
		int i = 0;
		RecentKeywordResult recentKeywordResult = null;
		String str = null;
		ResponseType responseType = null;
		while (z) {
			int v = input.decodeElementIndex(serialDescriptor);
			if (v == -1) {
				z = false;
			} else if (v == 0) {
				str = input.decodeStringElement(serialDescriptor, 0);
				i |= 1;
			} else if (v == 1) {
				recentKeywordResult = (RecentKeywordResult) input.decodeSerializableElement(serialDescriptor, 1, RecentKeywordResultSerializer.INSTANCE, recentKeywordResult);
				i |= 2;
			} else if (v == 2) {
				KSerializerLazy[] kSerializerLazyArr = SelectRecentKeywordResponse.childSerializers;
				responseType = (ResponseType) input.decodeSerializableElement(serialDescriptor, 2, (KSerializer) kSerializerLazyArr[2].getValue(), responseType);
				i |= 4;
			} else {
				SerializerErrors.throwUnknownField(v);
				return null;
			}
		}
		input.endStructure(serialDescriptor);
		return new SelectRecentKeywordResponse(i, str, recentKeywordResult, responseType);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		SelectRecentKeywordResponse selectRecentKeywordResponse = (SelectRecentKeywordResponse) obj;
		selectRecentKeywordResponse.getClass();
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder output = encoder.beginStructure(serialDescriptor);
		KSerializerLazy[] kSerializerLazyArr = SelectRecentKeywordResponse.childSerializers;
		// Serial names differ from the field names: the value field is written as responseValue
		// and the status field as responseType.
		output.encodeStringElement(serialDescriptor, 0, selectRecentKeywordResponse.requestId);
		output.encodeSerializableElement(serialDescriptor, 1, RecentKeywordResultSerializer.INSTANCE, selectRecentKeywordResponse.value);
		// The response type is only written when it differs from its default.
		if (output.d(serialDescriptor) || selectRecentKeywordResponse.status != ResponseType.SUCCESS) {
			output.encodeSerializableElement(serialDescriptor, 2, (KSerializer) kSerializerLazyArr[2].getValue(), selectRecentKeywordResponse.status);
		}
		output.endStructure(serialDescriptor);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	static {
		SelectRecentKeywordResponseSerializer selectRecentKeywordResponseSerializer = new SelectRecentKeywordResponseSerializer();
		INSTANCE = selectRecentKeywordResponseSerializer;
		PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("SelectRecentKeywordResponse", selectRecentKeywordResponseSerializer, 3);
		generatedDescriptor.addElement("requestId", false);
		generatedDescriptor.addElement("responseValue", false);
		// Passing true marks responseType as optional in the descriptor, which matches the
		// conditional write in serialize.
		generatedDescriptor.addElement("responseType", true);
		generatedDescriptor.l(new ServiceAnnotation(5));
		descriptor = generatedDescriptor;
	}
}
