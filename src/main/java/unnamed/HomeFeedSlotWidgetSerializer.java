/*
 * Reads and writes HomeFeedSlotWidgetModel through a four-element descriptor: name, code, uiType
 * and a web-view part. deserialize walks the element indices from the decoder, records in a bit
 * mask which ones appeared, and passes that mask with the values to the model constructor.
 * serialize writes a field only when the encoder asks for defaults or the value differs from its
 * default. One shared INSTANCE holds the descriptor, which is built once in the static block.
 */
package unnamed;

public final class HomeFeedSlotWidgetSerializer implements GeneratedSerializer {
   public static final HomeFeedSlotWidgetSerializer INSTANCE = new HomeFeedSlotWidgetSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // INSTANCE is already assigned when this block runs, because static initializers run in
      // textual order. The order of addElement calls defines indices 0 to 3, which every method
      // below uses, and all four elements are added with the optional flag set.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.widget.HomeFeedSlotWidgetWebApiModel", INSTANCE, 4);
      pluginDescriptor.addElement("name", true);
      pluginDescriptor.addElement("code", true);
      pluginDescriptor.addElement("uiType", true);
      pluginDescriptor.addElement("FEED_SLOT_WIDGET_WEB_VIEW", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public Serializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The order must match the descriptor indices. Only uiType, at index 2, is non-nullable.
      return new Serializer[]{
         BuiltinSerializers.nullable(stringSerializer),
         BuiltinSerializers.nullable(stringSerializer),
         stringSerializer,
         BuiltinSerializers.nullable(HomeFeedSlotWidgetWebViewSerializer.INSTANCE)
      };
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = HomeFeedSlotWidgetSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean decoding = true;
      int seenFields = 0;
      String name = null;
      String code = null;
      String uiType = null;
      HomeFeedSlotWidgetWebViewModel webView = null;

      // Loops until the decoder returns -1. Elements can arrive in any order, and a repeated index
      // passes the earlier value back to the decoder.
      while (decoding) {
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               name = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
               // Bits 1, 2, 4 and 8 mark name, code, uiType and webView. For example, input with
               // only code and uiType gives seenFields 6.
               seenFields |= 1;
               break;
            case 1:
               code = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, code);
               seenFields |= 2;
               break;
            case 2:
               uiType = composite.decodeStringElement(descriptor, 2);
               seenFields |= 4;
               break;
            case 3:
               webView = (HomeFeedSlotWidgetWebViewModel) composite.decodeNullableSerializableElement(descriptor, 3, HomeFeedSlotWidgetWebViewSerializer.INSTANCE, webView);
               seenFields |= 8;
               break;
            default:
               // An index outside 0 to 3 goes to SerializerErrors.unknownField. If that call
               // returns, deserialize returns null without calling endStructure.
               SerializerErrors.unknownField(index);
               return null;
         }
      }

      composite.endStructure(descriptor);
      return new HomeFeedSlotWidgetModel(seenFields, name, code, uiType, webView);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      HomeFeedSlotWidgetModel model = (HomeFeedSlotWidgetModel) value;
      SerialDescriptor descriptor = HomeFeedSlotWidgetSerializer.descriptor;
      ElementWriter writer = encoder.beginStructure(descriptor);
      // name, code and webView default to null, so a null one is skipped unless shouldWriteDefault
      // is true.
      if (writer.shouldWriteDefault(descriptor) || model.name != null) {
         writer.writeNullableSerializable(descriptor, 0, StringSerializer.INSTANCE, model.name);
      }

      if (writer.shouldWriteDefault(descriptor) || model.code != null) {
         writer.writeNullableSerializable(descriptor, 1, StringSerializer.INSTANCE, model.code);
      }

      // The default for uiType is the literal FEED_SLOT_WIDGET_WEB_VIEW. A model holding exactly
      // that value omits uiType unless defaults are requested, and any other value is written.
      if (writer.shouldWriteDefault(descriptor) || !Intrinsics.areEqual(model.uiType, "FEED_SLOT_WIDGET_WEB_VIEW")) {
         writer.writeString(descriptor, 2, model.uiType);
      }

      if (writer.shouldWriteDefault(descriptor) || model.webView != null) {
         writer.writeNullableSerializable(descriptor, 3, HomeFeedSlotWidgetWebViewSerializer.INSTANCE, model.webView);
      }

      writer.endStructure(descriptor);
   }

   @Override
   public Serializer[] typeParametersSerializers() {
      return SerializerDefaults.TYPE_PARAMETER_SERIALIZERS;
   }
}
