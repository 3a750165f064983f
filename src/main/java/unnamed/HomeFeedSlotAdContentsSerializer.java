/*
 * kotlinx.serialization serializer for an ad contents object with one optional element, "android",
 * whose value is handled by HomeFeedSlotAdSerializer. Decoding reads element indices until the
 * decoder returns -1, then builds HomeFeedSlotAdContents from a presence mask and the value.
 * Encoding writes the element only when it is non-null or the format asks for defaults.
 */
package unnamed;

public final class HomeFeedSlotAdContentsSerializer implements GeneratedSerializer {
   public static final HomeFeedSlotAdContentsSerializer INSTANCE = new HomeFeedSlotAdContentsSerializer();

   private static final SerialDescriptor descriptor;

   static {
      // One element is declared; the true flag marks "android" as optional, so input without it
      // still decodes.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotAdBigThumbApiModel.Contents",
            INSTANCE, 1);
      pluginDescriptor.addElement("android", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Serializer[] childSerializers() {
      return new Serializer[]{BuiltinSerializers.nullable(HomeFeedSlotAdSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = HomeFeedSlotAdContentsSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Presence bitmask passed to the constructor: 1 means "android" was read, 0 means it was
      // absent.
      int seen = 0;
      AndroidDecisions androidDecisions = null;

      while (reading) {
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index == 0) {
               androidDecisions = (AndroidDecisions) composite.decodeNullableSerializableElement(descriptor, 0, HomeFeedSlotAdSerializer.INSTANCE, androidDecisions);
               seen = 1;
               continue;
            }
            // Any index other than 0 or -1 is an unknown field and is handed to throwUnknownIndex.
            UnknownFieldException.throwUnknownIndex(index);
            return null;
         }
         reading = false;
      }

      composite.endStructure(descriptor);
      return new HomeFeedSlotAdContents(seen, androidDecisions);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      HomeFeedSlotAdContents contents = (HomeFeedSlotAdContents) value;
      contents.getClass();
      AndroidDecisions androidDecisions = contents.androidDecisions;
      SerialDescriptor descriptor = HomeFeedSlotAdContentsSerializer.descriptor;
      ElementWriterUtils writer = encoder.beginStructure(descriptor);
      // A null value is skipped unless shouldWriteDefault says defaults must be written.
      if (writer.shouldWriteDefault(descriptor) || androidDecisions != null) {
         writer.writeNullableSerializable(descriptor, 0, HomeFeedSlotAdSerializer.INSTANCE, androidDecisions);
      }

      writer.endStructure(descriptor);
   }

   @Override
   public final Serializer[] typeParametersSerializers() {
      return EmptyArray.EMPTY;
   }
}
