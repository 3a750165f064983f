/*
 * Serializer that converts ValidationResult2 to and from a structure of four elements: name, code,
 * uiType and an element named FEED_SLOT_LOGIN that holds a ValidationDetail. Every element is
 * optional. deserialize records which elements arrived in a bit mask and passes it to
 * ValidationResult2. serialize leaves out elements equal to their defaults unless the encoder asks
 * for defaults.
 */
package unnamed;

public final class HomeFeedSlotLoginSerializer implements GeneratedSerializer {
   public static final HomeFeedSlotLoginSerializer INSTANCE = new HomeFeedSlotLoginSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // This element order fixes the indices 0 to 3 used by childSerializers, deserialize and
      // serialize; the true flag marks each element as optional.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotLoginApiModel", INSTANCE, 4);
      generatedDescriptor.addElement("name", true);
      generatedDescriptor.addElement("code", true);
      generatedDescriptor.addElement("uiType", true);
      generatedDescriptor.addElement("FEED_SLOT_LOGIN", true);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }

   @Override
   public final Serializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      Serializer nullableString = BuiltinSerializers.nullable(stringSerializer);
      // Only uiType is non-nullable; the other three elements accept null.
      return new Serializer[]{nullableString, BuiltinSerializers.nullable(stringSerializer), stringSerializer, BuiltinSerializers.nullable(ValidationDetailSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      int mask = 0;
      String name = null;
      String code = null;
      String uiType = null;
      ValidationDetail detail = null;
      boolean running = true;

      // Reads element indices until decodeElementIndex returns -1, so elements may arrive in any
      // order and absent ones stay null.
      while(running) {
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // Any index above 3 is rejected through throwUnknownField.
                        UnknownFieldException.throwUnknownField(index);
                        return null;
                     }

                     detail = (ValidationDetail)composite.decodeNullableSerializableElement(desc, 3, ValidationDetailSerializer.INSTANCE, detail);
                     mask |= 8;
                  } else {
                     uiType = composite.decodeStringElement(desc, 2);
                     mask |= 4;
                  }
               } else {
                  code = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, code);
                  mask |= 2;
               }
            } else {
               name = (String)composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
               mask |= 1;
            }
         } else {
            running = false;
         }
      }

      composite.endStructure(desc);
      // Each decoded element sets its bit: name 1, code 2, uiType 4, detail 8. Input holding only
      // code and uiType gives mask 6, which tells ValidationResult2 which fields were supplied.
      return new ValidationResult2(mask, name, code, uiType, detail);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ValidationResult2 model = (ValidationResult2)value;
      // Throws NullPointerException when value is null.
      model.getClass();
      SerialDescriptor desc = descriptor;
      ElementWriter writer = encoder.beginStructure(desc);
      ValidationDetail detail = model.detail;
      String uiType = model.uiType;
      String code = model.code;
      String name = model.name;
      if (writer.shouldWriteDefault(desc) || name != null) {
         writer.writeNullableSerializable(desc, 0, StringSerializer.INSTANCE, name);
      }

      if (writer.shouldWriteDefault(desc) || code != null) {
         writer.writeNullableSerializable(desc, 1, StringSerializer.INSTANCE, code);
      }

      // uiType is skipped when it equals FEED_SLOT_LOGIN, its default; name, code and detail are
      // skipped when null, unless shouldWriteDefault asks for every element.
      if (writer.shouldWriteDefault(desc) || !UiComposablesKt.areEqual((Object) uiType, (Object) "FEED_SLOT_LOGIN")) {
         writer.writeString(desc, 2, uiType);
      }

      if (writer.shouldWriteDefault(desc) || detail != null) {
         writer.writeNullableSerializable(desc, 3, ValidationDetailSerializer.INSTANCE, detail);
      }

      writer.endStructure(desc);
   }

   @Override
   public final Serializer[] typeParametersSerializers() {
      return EmptyArray.INSTANCE;
   }
}
