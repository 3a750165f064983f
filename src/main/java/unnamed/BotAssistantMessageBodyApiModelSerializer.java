/*
 * Converts the bot assistant message body to and from a two-field structure: context as a string
 * at index 0 and scenario as a nullable BotScenario at index 1. deserialize, serialize and
 * getDescriptor all share one static descriptor, so the element indices used here must follow its
 * order. Decoding accepts the fields in any order and records which ones it read in a bit mask,
 * which it hands to the model's constructor.
 */
package unnamed;

public final class BotAssistantMessageBodyApiModelSerializer implements GeneratedModelSerializer {

   public static final BotAssistantMessageBodyApiModelSerializer instance = new BotAssistantMessageBodyApiModelSerializer();
   private static final ModelDescriptor descriptor;


   static {
      // Declares two elements, and the false flags mark neither one as optional. serialize writes
      // both elements every time.
      GeneratedDescriptor generated = new GeneratedDescriptor("net.daum.android.daum.core.network.model.bot.BotAssistantMessageBodyApiModel", instance, 2);
      generated.addElement("context", false);
      generated.addElement("scenario", false);
      descriptor = generated;
   }

   @Override
   public final ModelSerializer[] childSerializers() {
      ModelSerializer scenarioSerializer = SerializerUtils.nullable(BotScenarioSerializer.INSTANCE);
      return new ModelSerializer[]{StringValueSerializer.INSTANCE, scenarioSerializer};
   }

   @Override
   public final Object deserialize(ModelDecoder decoder) {
      ModelDescriptor descriptor = BotAssistantMessageBodyApiModelSerializer.descriptor;
      StructureDecoder structure = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit 0 records that context was read and bit 1 that scenario was, so a body with both
      // fields gives 3.
      int seenFields = 0;
      String context = null;
      BotScenario scenario = null;

      while(reading) {
         // An index of -1 ends the loop. Any index other than 0 or 1 is passed to unknownIndex.
         int index = structure.decodeElementIndex(descriptor);
         if(index != -1) {
            if(index != 0) {
               if(index == 1) {
                  // The scenario read so far is passed in as the previous value, so a repeated
                  // scenario element is decoded with it.
                  scenario = (BotScenario)structure.decodeNullableElement(descriptor, 1, BotScenarioSerializer.INSTANCE, scenario);
                  seenFields |= 2;
                  continue;
               }

               SerializationErrors.unknownIndex(index);
               return null;
            }

            context = structure.decodeStringElement(descriptor, 0);
            seenFields |= 1;
            continue;
         }

         reading = false;
      }

      structure.endStructure(descriptor);
      return new BotAssistantMessageBodyApiModel(seenFields, context, scenario);
   }

   @Override
   public final ModelDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ModelEncoder encoder, Object value) {
      BotAssistantMessageBodyApiModel body = (BotAssistantMessageBodyApiModel)value;
      ModelDescriptor descriptor = BotAssistantMessageBodyApiModelSerializer.descriptor;
      StructureEncoder structure = encoder.beginStructure(descriptor);
      structure.encodeStringElement(descriptor, 0, body.context);
      structure.encodeNullableElement(descriptor, 1, BotScenarioSerializer.INSTANCE, body.scenario);
      structure.endStructure(descriptor);
   }

   @Override
   public final ModelSerializer[] typeParametersSerializers() {
      return SerializerArrays.EMPTY;
   }
}
