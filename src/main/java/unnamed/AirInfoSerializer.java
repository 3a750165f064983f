/*
 * Converts an air-information object with seven nullable AirInfoItem slots to and from any
 * kotlinx.serialization format. The static block builds one descriptor whose element order fixes
 * the indices 0 to 6. deserialize, serialize and childSerializers all use those indices, so the
 * three must list the slots in the same order. deserialize fills local slots as the decoder
 * reports indices, records each index seen in a bit mask, and hands the mask and values to the
 * AirInfo constructor. serialize reads the seven fields back and writes the non-null ones, or all
 * of them when the format asks for defaults.
 */
package unnamed;

public final class AirInfoSerializer implements GeneratedSerializer {
   public static final AirInfoSerializer instance;
   /**
    * One descriptor for the seven elements, built once and shared by every call.
    */
   private static final SerialDescriptor descriptor;

   static {
      // The serializer object has to exist before the descriptor, because the descriptor is given
      // it as an argument, so it is created first.
      AirInfoSerializer serializer = new AirInfoSerializer();
      instance = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.weather.WeatherApiModel.AirInfo", serializer, 7);
      // The second argument true marks each element optional, so input that leaves a slot out
      // still decodes, with that slot left null in deserialize.
      serialDescriptor.addElement("todayAM", true);
      serialDescriptor.addElement("todayPM", true);
      serialDescriptor.addElement("now", true);
      serialDescriptor.addElement("tomorrowAM", true);
      serialDescriptor.addElement("tomorrowPM", true);
      serialDescriptor.addElement("dayAfterTomorrowAM", true);
      serialDescriptor.addElement("dayAfterTomorrowPM", true);
      descriptor = serialDescriptor;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AirInfoSerializer.descriptor;
      // beginStructure and endStructure must bracket all element reads on the same descriptor.
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit n is set once element n has been read; for example, input holding only now and
      // tomorrowPM gives 4 | 16 = 20.
      int seen = 0;
      AirInfoItem todayAM = null;
      AirInfoItem todayPM = null;
      AirInfoItem now = null;
      AirInfoItem tomorrowAM = null;
      AirInfoItem tomorrowPM = null;
      AirInfoItem dayAfterTomorrowAM = null;
      AirInfoItem dayAfterTomorrowPM = null;

      while (reading) {
         // Returns the next element index in input order, or -1 when the structure has no more
         // elements; any order and repeats are accepted because each case only overwrites its own
         // slot.
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            // The current slot value is passed in as the old value, so a repeated key decodes with
            // the earlier result available; the decoded element itself may be null.
            todayAM = (AirInfoItem) composite.decodeNullableSerializableElement(descriptor, 0, AirInfoItemSerializer.instance, todayAM);
            seen |= 1;
            break;
         case 1:
            todayPM = (AirInfoItem) composite.decodeNullableSerializableElement(descriptor, 1, AirInfoItemSerializer.instance, todayPM);
            seen |= 2;
            break;
         case 2:
            now = (AirInfoItem) composite.decodeNullableSerializableElement(descriptor, 2, AirInfoItemSerializer.instance, now);
            seen |= 4;
            break;
         case 3:
            tomorrowAM = (AirInfoItem) composite.decodeNullableSerializableElement(descriptor, 3, AirInfoItemSerializer.instance, tomorrowAM);
            seen |= 8;
            break;
         case 4:
            tomorrowPM = (AirInfoItem) composite.decodeNullableSerializableElement(descriptor, 4, AirInfoItemSerializer.instance, tomorrowPM);
            seen |= 16;
            break;
         case 5:
            dayAfterTomorrowAM = (AirInfoItem) composite.decodeNullableSerializableElement(descriptor, 5, AirInfoItemSerializer.instance, dayAfterTomorrowAM);
            seen |= 32;
            break;
         case 6:
            dayAfterTomorrowPM = (AirInfoItem) composite.decodeNullableSerializableElement(descriptor, 6, AirInfoItemSerializer.instance, dayAfterTomorrowPM);
            seen |= 64;
            break;
         default:
            // An index outside 0 to 6 is handed to unknownField, and null is returned without
            // ending the structure.
            SerializationThrows.unknownField(index);
            return null;
         }
      }

      composite.endStructure(descriptor);
      // The mask goes to the constructor together with all seven values, whether null or not.
      return new AirInfo(seen, todayAM, todayPM, now, tomorrowAM, tomorrowPM, dayAfterTomorrowAM, dayAfterTomorrowPM);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      AirInfo airInfo = (AirInfo) value;
      AirInfoItem dayAfterTomorrowPM = airInfo.dayAfterTomorrowPM;
      AirInfoItem dayAfterTomorrowAM = airInfo.dayAfterTomorrowAM;
      AirInfoItem tomorrowPM = airInfo.tomorrowPM;
      AirInfoItem tomorrowAM = airInfo.tomorrowAM;
      AirInfoItem now = airInfo.now;
      AirInfoItem todayPM = airInfo.todayPM;
      AirInfoItem todayAM = airInfo.todayAM;
      SerialDescriptor descriptor = AirInfoSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Each slot is written when it is non-null, or when the encoder asks for default values, in
      // which case nulls are written too; otherwise a null slot is left out of the output.
      if (composite.shouldEncodeElementDefault(descriptor) || todayAM != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, AirInfoItemSerializer.instance, todayAM);
      }
      if (composite.shouldEncodeElementDefault(descriptor) || todayPM != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, AirInfoItemSerializer.instance, todayPM);
      }
      if (composite.shouldEncodeElementDefault(descriptor) || now != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, AirInfoItemSerializer.instance, now);
      }
      if (composite.shouldEncodeElementDefault(descriptor) || tomorrowAM != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, AirInfoItemSerializer.instance, tomorrowAM);
      }
      if (composite.shouldEncodeElementDefault(descriptor) || tomorrowPM != null) {
         composite.encodeNullableSerializableElement(descriptor, 4, AirInfoItemSerializer.instance, tomorrowPM);
      }
      if (composite.shouldEncodeElementDefault(descriptor) || dayAfterTomorrowAM != null) {
         composite.encodeNullableSerializableElement(descriptor, 5, AirInfoItemSerializer.instance, dayAfterTomorrowAM);
      }
      if (composite.shouldEncodeElementDefault(descriptor) || dayAfterTomorrowPM != null) {
         composite.encodeNullableSerializableElement(descriptor, 6, AirInfoItemSerializer.instance, dayAfterTomorrowPM);
      }
      composite.endStructure(descriptor);
   }

   @Override
   public KSerializer[] childSerializers() {
      AirInfoItemSerializer itemSerializer = AirInfoItemSerializer.instance;
      // One nullable wrapper per element, in descriptor order; all seven wrap the same item
      // serializer.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(itemSerializer), BuiltinSerializersKt.getNullable(itemSerializer), BuiltinSerializersKt.getNullable(itemSerializer), BuiltinSerializersKt.getNullable(itemSerializer), BuiltinSerializersKt.getNullable(itemSerializer), BuiltinSerializersKt.getNullable(itemSerializer), BuiltinSerializersKt.getNullable(itemSerializer)};
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // No type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
