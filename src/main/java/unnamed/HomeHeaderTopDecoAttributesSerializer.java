/*
 * Serializes HomeHeaderTopDecoAttributes as a two-element structure: expires, a string, and tiara,
 * handled by TiaraSerializer. Both are registered with flag true. Decoding loops over element
 * indices and ORs one bit per field into a mask that goes to the constructor with the values.
 * Encoding writes a field only when it is non-null, or when the encoder's d check on the
 * descriptor returns true.
 */
package unnamed;

public final class HomeHeaderTopDecoAttributesSerializer implements zc7 {
	public static final HomeHeaderTopDecoAttributesSerializer INSTANCE;
	private static final jhf descriptor;

	static {
		HomeHeaderTopDecoAttributesSerializer homeHeaderTopDecoAttributesSerializer = new HomeHeaderTopDecoAttributesSerializer();
		INSTANCE = homeHeaderTopDecoAttributesSerializer;
		zed pluginGeneratedSerialDescriptor = new zed("net.daum.android.daum.core.network.model.main.home.header.attributes.topdeco.HomeHeaderTopDecoDaumBotApiModel.Attributes", homeHeaderTopDecoAttributesSerializer, 2);
		pluginGeneratedSerialDescriptor.j("expires", true);
		pluginGeneratedSerialDescriptor.j("tiara", true);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final iia[] childSerializers() {
		return new iia[]{irl.d(keg.a), irl.d(TiaraSerializer.INSTANCE)};
	}

	@Override
	public final Object deserialize(o85 decoder) {
		jhf serialDescriptor = descriptor;
		t84 beginStructureDecoder = decoder.c(serialDescriptor);
		boolean running = true;
		String str = null;
		int seenMask = 0;
		Tiara tiara = null;
		while (running) {
			int decodeElementIndex = beginStructureDecoder.v(serialDescriptor);
			if (decodeElementIndex == -1) {
				running = false;
			} else if (decodeElementIndex == 0) {
				// Bit value 1 marks expires and bit value 2 marks tiara; reading both gives
				// seenMask 3, and reading only tiara gives 2.
				str = (String) beginStructureDecoder.m(serialDescriptor, 0, keg.a, str);
				seenMask |= 1;
			} else {
				// Any index other than 0, 1 or the -1 end marker aborts decoding through
				// unknownField and returns null, leaving the structure unclosed.
				if (decodeElementIndex != 1) {
					ThrowHelper.unknownField(decodeElementIndex);
					return null;
				}
				tiara = (Tiara) beginStructureDecoder.m(serialDescriptor, 1, TiaraSerializer.INSTANCE, tiara);
				seenMask |= 2;
			}
		}
		beginStructureDecoder.b(serialDescriptor);
		return new HomeHeaderTopDecoAttributes(seenMask, str, tiara);
	}

	@Override
	public final jhf getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(a86 encoder, Object obj) {
		HomeHeaderTopDecoAttributes value = (HomeHeaderTopDecoAttributes) obj;
		Tiara tiara = value.tiara;
		String str = value.expires;
		jhf serialDescriptor = descriptor;
		u84 compositeEncoderBeginStructure = encoder.c(serialDescriptor);
		// A null expires is left out unless d returns true; in that case the null is written
		// explicitly through p.
		if (compositeEncoderBeginStructure.d(serialDescriptor) || str != null) {
			compositeEncoderBeginStructure.p(serialDescriptor, 0, keg.a, str);
		}
		// tiara follows the same rule: it is written when non-null or when d returns true.
		if (compositeEncoderBeginStructure.d(serialDescriptor) || tiara != null) {
			compositeEncoderBeginStructure.p(serialDescriptor, 1, TiaraSerializer.INSTANCE, tiara);
		}
		compositeEncoderBeginStructure.b(serialDescriptor);
	}

	@Override
	public final iia[] typeParametersSerializers() {
		return gbm.a;
	}
}
