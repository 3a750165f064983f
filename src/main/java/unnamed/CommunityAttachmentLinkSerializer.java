/*
 * Converts an attachment-link object with six nullable strings and one nullable Boolean to and
 * from any kotlinx.serialization format. The static descriptor fixes element indices 0 to 6: id,
 * url, title, imageUrl, domain, publisher, isAttachDeletable. deserialize, serialize and
 * childSerializers all rely on that order. deserialize collects values as the decoder reports
 * indices and records each index in a bit mask passed to the CommunityAttachmentLink constructor.
 * serialize omits null fields unless the encoder asks for defaults.
 */
package unnamed;

public final class CommunityAttachmentLinkSerializer implements GeneratedSerializer {
   public static final CommunityAttachmentLinkSerializer instance;
   private static final SerialDescriptor descriptor;

   static {
      // Created before the descriptor, because the descriptor takes the serializer as an argument.
      CommunityAttachmentLinkSerializer serializer = new CommunityAttachmentLinkSerializer();
      instance = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.community.content.CommunityContentAttachmentLinkApiModel", serializer, 7);
      // true marks each element optional: a missing key leaves that local null instead of failing.
      serialDescriptor.addElement("id", true);
      serialDescriptor.addElement("url", true);
      serialDescriptor.addElement("title", true);
      serialDescriptor.addElement("imageUrl", true);
      serialDescriptor.addElement("domain", true);
      serialDescriptor.addElement("publisher", true);
      serialDescriptor.addElement("isAttachDeletable", true);
      descriptor = serialDescriptor;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CommunityAttachmentLinkSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Presence mask with bit n set once element n is read; for example, id, url and
      // isAttachDeletable present gives 1 | 2 | 64 = 67.
      int seen = 0;
      String id = null;
      String url = null;
      String title = null;
      String imageUrl = null;
      String domain = null;
      String publisher = null;
      Boolean isAttachDeletable = null;

      while(reading) {
         // -1 ends the loop; other indices may arrive in any order, and a repeated index
         // overwrites the earlier value.
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // An explicit null in the input and an absent key both leave id null, but only the
            // explicit null sets bit 1.
            id = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
            seen |= 1;
            break;
         case 1:
            url = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, url);
            seen |= 2;
            break;
         case 2:
            title = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, title);
            seen |= 4;
            break;
         case 3:
            imageUrl = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, imageUrl);
            seen |= 8;
            break;
         case 4:
            domain = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, domain);
            seen |= 16;
            break;
         case 5:
            publisher = (String)composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, publisher);
            seen |= 32;
            break;
         case 6:
            // Element 6 is read with the Boolean serializer and cast to Boolean; childSerializers
            // lists the same serializer at position 6.
            isAttachDeletable = (Boolean)composite.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, isAttachDeletable);
            seen |= 64;
            break;
         default:
            // Indices past 6 go to unknownField, and null is returned without calling
            // endStructure.
            SerializationThrows.unknownField(index);
            return null;
         }
      }

      // Closes the structure opened by beginStructure once the decoder has reported -1.
      composite.endStructure(descriptor);
      return new CommunityAttachmentLink(seen, id, url, title, imageUrl, domain, publisher, isAttachDeletable);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      CommunityAttachmentLink link = (CommunityAttachmentLink)value;
      Boolean isAttachDeletable = link.isAttachDeletable;
      String publisher = link.publisher;
      String domain = link.domain;
      String imageUrl = link.imageUrl;
      String title = link.title;
      String url = link.url;
      String id = link.id;
      SerialDescriptor descriptor = CommunityAttachmentLinkSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // A null field is skipped unless the encoder wants defaults, in which case the null is
      // written.
      if (composite.shouldEncodeElementDefault(descriptor) || id != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
      }
      if (composite.shouldEncodeElementDefault(descriptor) || url != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, url);
      }
      if (composite.shouldEncodeElementDefault(descriptor) || title != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, title);
      }
      if (composite.shouldEncodeElementDefault(descriptor) || imageUrl != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, imageUrl);
      }
      if (composite.shouldEncodeElementDefault(descriptor) || domain != null) {
         composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, domain);
      }
      if (composite.shouldEncodeElementDefault(descriptor) || publisher != null) {
         composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, publisher);
      }
      if (composite.shouldEncodeElementDefault(descriptor) || isAttachDeletable != null) {
         composite.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, isAttachDeletable);
      }
      composite.endStructure(descriptor);
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Nullable wrappers in descriptor order: six string serializers, then the Boolean one for
      // isAttachDeletable.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // No generic parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
