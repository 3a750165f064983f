/*
 * Converts a popup model with nine optional, nullable elements to and from a structured encoding.
 * The static block builds one shared descriptor whose element order fixes the indexes 0 to 8 that
 * childSerializers, deserialize and serialize all use, so all four must change together. Decoding
 * takes elements in whatever order the decoder reports them, records each one seen as a bit in a
 * mask and hands that mask to the model's constructor. Encoding writes an element only when it is
 * non-null or when the encoder asks for defaults. Element 7 gets its serializer from the model's
 * lazily built array.
 */
package unnamed;

import java.util.List;

public final class CommunityPopupApiModelSerializer implements GeneratedSerializer {
   /**
    * Single shared instance; the static block also passes it to the descriptor as its owner before
    * any element is added.
    */
   public static final CommunityPopupApiModelSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      CommunityPopupApiModelSerializer instance = new CommunityPopupApiModelSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
         "net.daum.android.daum.core.network.model.community.popup.CommunityPopupApiModel", instance, 9
      );
      // The true flag marks each element optional, so input may leave any of them out; the order
      // of these calls sets the element index used in every method below.
      pluginDescriptor.addElement("id", true);
      pluginDescriptor.addElement("type", true);
      pluginDescriptor.addElement("priority", true);
      pluginDescriptor.addElement("title", true);
      pluginDescriptor.addElement("content", true);
      pluginDescriptor.addElement("additionalNotice", true);
      pluginDescriptor.addElement("imageUrl", true);
      pluginDescriptor.addElement("buttons", true);
      pluginDescriptor.addElement("dismissOption", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Only entry 7 of the model's lazy array is used, and reading it creates that serializer on
      // first use.
      Lazy[] lazySerializers = CommunityPopupApiModel.lazySerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Entries must stay in descriptor index order; each one is wrapped as nullable, matching the
      // nullable locals in deserialize.
      return new KSerializer[]{
         BuiltinSerializers.nullable(stringSerializer),
         BuiltinSerializers.nullable(stringSerializer),
         BuiltinSerializers.nullable(IntSerializer.INSTANCE),
         BuiltinSerializers.nullable(stringSerializer),
         BuiltinSerializers.nullable(stringSerializer),
         BuiltinSerializers.nullable(stringSerializer),
         BuiltinSerializers.nullable(stringSerializer),
         BuiltinSerializers.nullable((KSerializer)lazySerializers[7].getValue()),
         BuiltinSerializers.nullable(ButtonsSerializer.INSTANCE)
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      Lazy[] lazySerializers = CommunityPopupApiModel.lazySerializers;
      Buttons dismissOption = null;
      boolean reading = true;
      List buttons = null;
      // Bit n is set once element n has been read; for example, input holding only id and priority
      // leaves mask = 1 | 4 = 5, which lets the constructor tell a missing element from one read
      // as null.
      int mask = 0;
      String id = null;
      String type = null;
      Integer priority = null;
      String title = null;
      String content = null;
      String additionalNotice = null;
      String imageUrl = null;

      while (reading) {
         int index = composite.decodeElementIndex(serialDescriptor);
         switch (index) {
            // -1 means no elements remain and ends the loop.
            case -1:
               reading = false;
               break;
            case 0:
               // The value read so far is passed as the previous value, which matters when the
               // same element appears more than once in the input.
               id = (String)composite.decodeNullableSerializableElement(
                  serialDescriptor, 0, StringSerializer.INSTANCE, id
               );
               mask |= 1;
               break;
            case 1:
               type = (String)composite.decodeNullableSerializableElement(
                  serialDescriptor, 1, StringSerializer.INSTANCE, type
               );
               mask |= 2;
               break;
            case 2:
               priority = (Integer)composite.decodeNullableSerializableElement(
                  serialDescriptor, 2, IntSerializer.INSTANCE, priority
               );
               mask |= 4;
               break;
            case 3:
               title = (String)composite.decodeNullableSerializableElement(
                  serialDescriptor, 3, StringSerializer.INSTANCE, title
               );
               mask |= 8;
               break;
            case 4:
               content = (String)composite.decodeNullableSerializableElement(
                  serialDescriptor, 4, StringSerializer.INSTANCE, content
               );
               mask |= 16;
               break;
            case 5:
               additionalNotice = (String)composite.decodeNullableSerializableElement(
                  serialDescriptor, 5, StringSerializer.INSTANCE, additionalNotice
               );
               mask |= 32;
               break;
            case 6:
               imageUrl = (String)composite.decodeNullableSerializableElement(
                  serialDescriptor, 6, StringSerializer.INSTANCE, imageUrl
               );
               mask |= 64;
               break;
            case 7:
               buttons = (List)composite.decodeNullableSerializableElement(
                  serialDescriptor, 7, (KSerializer)lazySerializers[7].getValue(), buttons
               );
               mask |= 128;
               break;
            case 8:
               dismissOption = (Buttons)composite.decodeNullableSerializableElement(
                  serialDescriptor, 8, ButtonsSerializer.INSTANCE, dismissOption
               );
               mask |= 256;
               break;
            // Any index outside 0 to 8 goes to the unknown-field error helper; the return keeps
            // the method from building a model if that helper returns.
            default:
               SerializationErrors.throwUnknownField(index);
               return null;
         }
      }

      // The structure ends only after the loop has consumed every element and before the model is
      // built.
      composite.endStructure(serialDescriptor);
      return new CommunityPopupApiModel(
         mask, id, type, priority, title, content, additionalNotice, imageUrl, buttons, dismissOption
      );
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CommunityPopupApiModel model = (CommunityPopupApiModel)value;
      // Throws NullPointerException for a null value before anything is written.
      model.getClass();
      SerialDescriptor serialDescriptor = this.getDescriptor();
      ElementWriter writer = encoder.beginStructure(serialDescriptor);
      Lazy[] lazySerializers = CommunityPopupApiModel.lazySerializers;
      // A null element is left out unless the encoder wants defaults written; the same test guards
      // each of the nine elements, each written with its descriptor index.
      if (writer.shouldWriteDefault(serialDescriptor) || model.id != null) {
         writer.writeNullableSerializable(serialDescriptor, 0, StringSerializer.INSTANCE, model.id);
      }

      if (writer.shouldWriteDefault(serialDescriptor) || model.type != null) {
         writer.writeNullableSerializable(serialDescriptor, 1, StringSerializer.INSTANCE, model.type);
      }

      if (writer.shouldWriteDefault(serialDescriptor) || model.priority != null) {
         writer.writeNullableSerializable(serialDescriptor, 2, IntSerializer.INSTANCE, model.priority);
      }

      if (writer.shouldWriteDefault(serialDescriptor) || model.title != null) {
         writer.writeNullableSerializable(serialDescriptor, 3, StringSerializer.INSTANCE, model.title);
      }

      if (writer.shouldWriteDefault(serialDescriptor) || model.content != null) {
         writer.writeNullableSerializable(serialDescriptor, 4, StringSerializer.INSTANCE, model.content);
      }

      if (writer.shouldWriteDefault(serialDescriptor) || model.additionalNotice != null) {
         writer.writeNullableSerializable(serialDescriptor, 5, StringSerializer.INSTANCE, model.additionalNotice);
      }

      if (writer.shouldWriteDefault(serialDescriptor) || model.imageUrl != null) {
         writer.writeNullableSerializable(serialDescriptor, 6, StringSerializer.INSTANCE, model.imageUrl);
      }

      if (writer.shouldWriteDefault(serialDescriptor) || model.buttons != null) {
         writer.writeNullableSerializable(serialDescriptor, 7, (KSerializer)lazySerializers[7].getValue(), model.buttons);
      }

      if (writer.shouldWriteDefault(serialDescriptor) || model.dismissOption != null) {
         writer.writeNullableSerializable(serialDescriptor, 8, ButtonsSerializer.INSTANCE, model.dismissOption);
      }

      // Closes the structure opened above, after all nine checks.
      writer.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // No type-argument serializers are supplied.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
