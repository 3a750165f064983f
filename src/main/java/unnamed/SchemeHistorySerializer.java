/*
 * Converts a scheme-history record to and from a serialized structure with four optional elements:
 * three nullable strings and a long. deserialize reads elements in whatever order the decoder
 * reports them and records which ones it saw in a bit mask. That mask goes to the model's
 * constructor together with the values. serialize writes an element only when it differs from its
 * default or when the format asks for defaults.
 */
package unnamed;

public final class SchemeHistorySerializer implements GeneratedSerializer {
   public static final SchemeHistorySerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      SchemeHistorySerializer serializer = new SchemeHistorySerializer();
      INSTANCE = serializer;
      // All four elements are marked optional, so any of them may be missing from the input.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.datastore.scheme.SchemeHistoryDataStoreModel", (GeneratedSerializer)serializer, 4);
      generated.addElement("sourceLabel", true);
      generated.addElement("sourcePackage", true);
      generated.addElement("requestUrl", true);
      generated.addElement("when", true);
      descriptor = (SerialDescriptor)generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The order must match the element indices: three nullable strings at 0 to 2 and the long at
      // 3.
      return new KSerializer[]{BuiltinSerializers.nullable((KSerializer)stringSerializer), BuiltinSerializers.nullable((KSerializer)stringSerializer), BuiltinSerializers.nullable((KSerializer)stringSerializer), LongSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = SchemeHistorySerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      int reading = 1;
      String sourceLabel = null;
      String sourcePackage = null;
      String requestUrl = null;
      long when = 0L;
      // Each element read sets its own bit: 1, 2, 4 and 8 for indices 0 to 3. For example, input
      // holding only requestUrl and when yields the mask 4 | 8 = 12.
      int seenMask = 0;

      while(reading != 0) {
         // An index of -1 means the decoder has no more elements, which ends the loop.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // Any index other than 0 to 3 is handed to UnknownFieldException.raise.
                        UnknownFieldException.raise(index);
                        return null;
                     }

                     when = composite.decodeLongElement(desc, 3);
                     seenMask |= 8;
                  } else {
                     // The value already read is passed in as the previous value, so a repeated
                     // element is decoded with the earlier value available.
                     requestUrl = (String)composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, requestUrl);
                     seenMask |= 4;
                  }
               } else {
                  sourcePackage = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, sourcePackage);
                  seenMask |= 2;
               }
            } else {
               sourceLabel = (String)composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, sourceLabel);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      // Closes the structure opened by beginStructure before the model is built.
      composite.endStructure(desc);
      return new SchemeHistoryDataStoreModel(seenMask, sourceLabel, sourcePackage, requestUrl, when);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SchemeHistoryDataStoreModel model = (SchemeHistoryDataStoreModel)value;
      SerialDescriptor desc = SchemeHistorySerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Elements equal to their default (null for the strings, 0 for when) are omitted unless
      // shouldEncodeElementDefault requests them. For example, when = 0 is normally not written.
      if (composite.shouldEncodeElementDefault(desc) || model.sourceLabel != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, model.sourceLabel);
      }

      if (composite.shouldEncodeElementDefault(desc) || model.sourcePackage != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         String sourcePackage = model.sourcePackage;
         composite.encodeNullableSerializableElement(desc, 1, (KSerializer)stringSerializer, sourcePackage);
      }

      if (composite.shouldEncodeElementDefault(desc) || model.requestUrl != null) {
         composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, model.requestUrl);
      }

      if (composite.shouldEncodeElementDefault(desc) || model.when != 0L) {
         long when = model.when;
         composite.encodeLongElement(desc, 3, when);
      }

      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The model has no type parameters, so no serializers are needed for them.
      return EmptySerializers.EMPTY;
   }
}
