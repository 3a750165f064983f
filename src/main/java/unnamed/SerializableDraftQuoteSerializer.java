/*
 * Converts a draft quote to and from a two-field structure: a required contentId string at index 0
 * and an optional, nullable attachmentId string at index 1. deserialize, serialize and
 * getDescriptor all share one static descriptor. Decoding gathers whatever elements appear into a
 * bit mask that is passed to the model's constructor. Encoding leaves out a null attachmentId
 * unless the encoder asks for defaults.
 */
package unnamed;

public final class SerializableDraftQuoteSerializer implements GeneratedModelSerializer {

   public static final SerializableDraftQuoteSerializer instance = new SerializableDraftQuoteSerializer();
   private static final ModelDescriptor descriptor;


   static {
      GeneratedDescriptor generated = new GeneratedDescriptor("net.daum.android.daum.core.data.community.draft.SerializableDraftQuote", instance, 2);
      generated.addElement("contentId", false);
      // The true flag marks attachmentId as optional. Input without it leaves attachmentId null
      // and bit 1 clear.
      generated.addElement("attachmentId", true);
      descriptor = generated;
   }

   @Override
   public final ModelSerializer[] childSerializers() {
      StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
      return new ModelSerializer[]{stringSerializer, SerializerUtils.nullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(ModelDecoder decoder) {
      ModelDescriptor descriptor = SerializableDraftQuoteSerializer.descriptor;
      StructureDecoder structure = decoder.beginStructure(descriptor);
      boolean reading = true;
      int seenFields = 0;
      String contentId = null;
      String attachmentId = null;

      while(reading) {
         // An index of -1 ends the loop. Any index other than 0 or 1 is passed to unknownIndex.
         int index = structure.decodeElementIndex(descriptor);
         if(index != -1) {
            if(index != 0) {
               if(index == 1) {
                  attachmentId = (String)structure.decodeNullableElement(descriptor, 1, StringValueSerializer.INSTANCE, attachmentId);
                  seenFields |= 2;
                  continue;
               }

               SerializationErrors.unknownIndex(index);
               return null;
            }

            contentId = structure.decodeStringElement(descriptor, 0);
            seenFields |= 1;
            continue;
         }

         reading = false;
      }

      structure.endStructure(descriptor);
      return new SerializableDraftQuote(seenFields, contentId, attachmentId);
   }

   @Override
   public final ModelDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ModelEncoder encoder, Object value) {
      SerializableDraftQuote quote = (SerializableDraftQuote)value;
      ModelDescriptor descriptor = SerializableDraftQuoteSerializer.descriptor;
      StructureEncoder structure = encoder.beginStructure(descriptor);
      String contentId = quote.contentId;
      String attachmentId = quote.attachmentId;
      structure.encodeStringElement(descriptor, 0, contentId);
      // With contentId "c1", attachmentId null and defaults off, only element 0 is written. A
      // non-null attachmentId, or an encoder that asks for defaults, also writes element 1.
      if(structure.shouldEncodeDefaults(descriptor) || attachmentId != null) {
         structure.encodeNullableElement(descriptor, 1, StringValueSerializer.INSTANCE, attachmentId);
      }

      structure.endStructure(descriptor);
   }

   @Override
   public final ModelSerializer[] typeParametersSerializers() {
      return SerializerArrays.EMPTY;
   }
}
