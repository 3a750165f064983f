/*
 * Serializer for FortuneWidgetUi with one element, attributes at index 0, which it delegates to
 * FortuneAttributesSerializer. serialize writes that element inside a structure. deserialize reads
 * element indexes until -1. The static block builds a descriptor with one required element.
 */
package unnamed;

public final class FortuneWidgetUiSerializer implements GeneratedModelSerializer {
   public static final FortuneWidgetUiSerializer INSTANCE = new FortuneWidgetUiSerializer();
   private static final ModelDescriptor descriptor;

   @Override
   public final ModelSerializer[] childSerializers() {
      return new ModelSerializer[]{FortuneAttributesSerializer.INSTANCE};
   }

   @Override
   public final ModelDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final ModelSerializer[] typeParametersSerializers() {
      return SerializerArrays.EMPTY;
   }

   @Override
   public final void serialize(ModelEncoder encoder, Object value) {
      FortuneWidgetUi self = (FortuneWidgetUi)value;
      ModelDescriptor desc = descriptor;
      StructureEncoder structure = encoder.beginStructure(desc);
      structure.encodeSerializableElement(desc, 0, FortuneAttributesSerializer.INSTANCE, self.attributes);
      structure.endStructure(desc);
   }

   @Override
   public final Object deserialize(ModelDecoder decoder) {
      ModelDescriptor desc = descriptor;
      StructureDecoder dec = decoder.beginStructure(desc);
      // flag keeps the loop running. input records whether attributes was read and becomes the
      // seen mask, 1 or 0, passed to the constructor.
      int flag = 1;
      boolean input = false;
      FortuneAttributes attributes = null;

      while (flag != 0) {
         int i = dec.decodeElementIndex(desc);
         if (i != -1) {
            // Any index other than 0 or -1 is an unknown field and aborts with that error.
            if (i != 0) {
               UnknownFieldErrors.raise(i);
               return null;
            }

            attributes = (FortuneAttributes)dec.decodeSerializableElement(desc, 0, FortuneAttributesSerializer.INSTANCE, attributes);
            input = true;
         } else {
            flag = 0;
         }
      }

      dec.endStructure(desc);
      // If attributes never appears, the mask is 0 and FortuneWidgetUi receives a null attributes
      // value.
      return new FortuneWidgetUi(input ? 1 : 0, attributes);
   }

   static {
      PluginModelDescriptor pluginDescriptor = new PluginModelDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.widget.HomeFeedSlotWidgetFortuneApiModel.Ui", INSTANCE, 1);
      pluginDescriptor.addElement("attributes", false);
      descriptor = pluginDescriptor;
   }
}
