/*
 * Reads and writes an attributes object made of three optional strings: serviceTitle,
 * shortcutTitle and shortcutUrl. They sit at indexes 0, 1 and 2 of one shared descriptor. Every
 * field is nullable and optional, so deserialize records which ones arrived in a bitmask and
 * serialize normally leaves out null fields.
 */
package unnamed;

public final class HomeFeedSlotAttributesSerializer2 implements GeneratedSerializer {
	public static final HomeFeedSlotAttributesSerializer2 INSTANCE = new HomeFeedSlotAttributesSerializer2();
	private static final SerialDescriptor descriptor;

	static {
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotLoopApiModel.Attributes", INSTANCE, 3);
		// The true flag marks each element optional, matching the nullable serializers returned by
		// childSerializers.
		serialDescriptor.j("serviceTitle", true);
		serialDescriptor.j("shortcutTitle", true);
		serialDescriptor.j("shortcutUrl", true);
		descriptor = serialDescriptor;
	}

	@Override
	public final Serializer[] childSerializers() {
		StringSerializer stringSerializer = StringSerializer.a;
		return new Serializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder composite = decoder.c(serialDescriptor);
		int reading = 1;
		int seen = 0;
		String str = null;
		String str2 = null;
		String str3 = null;
		// Reads indexes until the decoder returns -1. Each known index stores its string and sets
		// bit 1, 2 or 4, so input holding only shortcutUrl yields seen = 4. An unknown index goes
		// to SerializationErrors.unknownField and then returns null.
		while (reading != 0) {
			int index = composite.v(serialDescriptor);
			if (index == -1) {
				reading = 0;
			} else if (index == 0) {
				str = (String) composite.m(serialDescriptor, 0, StringSerializer.a, str);
				seen |= 1;
			} else if (index == 1) {
				str2 = (String) composite.m(serialDescriptor, 1, StringSerializer.a, str2);
				seen |= 2;
			} else {
				if (index != 2) {
					SerializationErrors.unknownField(index);
					return null;
				}
				str3 = (String) composite.m(serialDescriptor, 2, StringSerializer.a, str3);
				seen |= 4;
			}
		}
		composite.b(serialDescriptor);
		// The constructor takes serviceTitle first, then the seen mask, then shortcutTitle and
		// shortcutUrl.
		return new HomeFeedSlotLoopAttributes(str, seen, str2, str3);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		HomeFeedSlotLoopAttributes homeFeedSlotLoopAttributes = (HomeFeedSlotLoopAttributes) obj;
		String str = homeFeedSlotLoopAttributes.shortcutUrl;
		String str2 = homeFeedSlotLoopAttributes.shortcutTitle;
		String str3 = homeFeedSlotLoopAttributes.serviceTitle;
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder composite = encoder.c(serialDescriptor);
		// A null field is written only when composite.d returns true. Non-null fields are always
		// written, in index order.
		if (composite.d(serialDescriptor) || str3 != null) {
			composite.p(serialDescriptor, 0, StringSerializer.a, str3);
		}
		if (composite.d(serialDescriptor) || str2 != null) {
			composite.p(serialDescriptor, 1, StringSerializer.a, str2);
		}
		if (composite.d(serialDescriptor) || str != null) {
			composite.p(serialDescriptor, 2, StringSerializer.a, str);
		}
		composite.b(serialDescriptor);
	}

	@Override
	public final Serializer[] typeParametersSerializers() {
		return EmptyArray.SERIALIZERS;
	}
}
