/*
 * Converts a seven-field coordinate value to and from a structured encoder format. A single shared
 * INSTANCE owns a descriptor that the static initializer builds once. The descriptor lists
 * latitude, longitude, accuracy, altitude, altitudeAccuracy, heading and speed as elements 0 to 6,
 * and marks every one as required. serialize writes the fields in that index order. deserialize
 * reads elements in whatever order the decoder reports them, keeps them in locals and then builds
 * one Coordinates object.
 */
package unnamed;

public final class CoordsSerializer implements GeneratedSerializer {
	public static final CoordsSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	@Override
	public final KSerializer[] childSerializers() {
		// The array is positional, so entry k serializes element k: doubles sit at 0, 1 and 3 and
		// floats at 2, 4, 5 and 6, matching the descriptor.
		DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
		FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
		return new KSerializer[]{doubleSerializer, doubleSerializer, floatSerializer, doubleSerializer, floatSerializer, floatSerializer, floatSerializer};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder input = decoder.beginStructure(serialDescriptor);
		boolean z = true;
		// Bit k of i is set once element k has been read. Reading only latitude and longitude
		// leaves i = 1 | 2 = 3, and this mask goes to the Coordinates constructor along with the
		// values.
		int i = 0;
		double d = 0.0d;
		double d2 = 0.0d;
		double d3 = 0.0d;
		float f = 0.0f;
		float f2 = 0.0f;
		float f3 = 0.0f;
		float f4 = 0.0f;
		while (z) {
			int v = input.decodeElementIndex(serialDescriptor);
			switch (v) {
				// The decoder reports -1 when the structure has no more elements, which ends the
				// loop.
				case -1:
					z = false;
					break;
				case 0:
					d = input.decodeDoubleElement(serialDescriptor, 0);
					i |= 1;
					break;
				case 1:
					d2 = input.decodeDoubleElement(serialDescriptor, 1);
					i |= 2;
					break;
				case 2:
					f = input.decodeFloatElement(serialDescriptor, 2);
					i |= 4;
					break;
				case 3:
					d3 = input.decodeDoubleElement(serialDescriptor, 3);
					i |= 8;
					break;
				case 4:
					f2 = input.decodeFloatElement(serialDescriptor, 4);
					i |= 16;
					break;
				case 5:
					f3 = input.decodeFloatElement(serialDescriptor, 5);
					i |= 32;
					break;
				case 6:
					f4 = input.decodeFloatElement(serialDescriptor, 6);
					i |= 64;
					break;
				default:
					// An index outside 0 to 6 is handed to SerializerErrors.throwUnknownField.
					SerializerErrors.throwUnknownField(v);
					return null;
			}
		}
		input.endStructure(serialDescriptor);
		return new Coordinates(i, d, d2, f, d3, f2, f3, f4);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		Coordinates coordinates = (Coordinates) obj;
		coordinates.getClass();
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder output = encoder.beginStructure(serialDescriptor);
		output.encodeDoubleElement(serialDescriptor, 0, coordinates.latitude);
		output.encodeDoubleElement(serialDescriptor, 1, coordinates.longitude);
		output.encodeFloatElement(serialDescriptor, 2, coordinates.accuracy);
		output.encodeDoubleElement(serialDescriptor, 3, coordinates.altitude);
		output.encodeFloatElement(serialDescriptor, 4, coordinates.altitudeAccuracy);
		output.encodeFloatElement(serialDescriptor, 5, coordinates.heading);
		output.encodeFloatElement(serialDescriptor, 6, coordinates.speed);
		output.endStructure(serialDescriptor);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	static {
		CoordsSerializer coordsSerializer = new CoordsSerializer();
		INSTANCE = coordsSerializer;
		PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.webkit.javascript.GeolocationResponseSuccess.Value.Coords", coordsSerializer, 7);
		generatedDescriptor.addElement("latitude", false);
		generatedDescriptor.addElement("longitude", false);
		generatedDescriptor.addElement("accuracy", false);
		generatedDescriptor.addElement("altitude", false);
		generatedDescriptor.addElement("altitudeAccuracy", false);
		generatedDescriptor.addElement("heading", false);
		generatedDescriptor.addElement("speed", false);
		descriptor = generatedDescriptor;
	}
}
