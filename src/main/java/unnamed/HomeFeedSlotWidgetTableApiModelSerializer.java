/*
 * Converts MarkdownLinkData to and from an encoded structure of four elements: name, code, uiType
 * and a WidgetTable. deserialize reads elements in whatever order the decoder reports them and
 * records which ones appeared in a bit mask. serialize writes a value only when it is non-null or
 * non-default, unless the encoder asks for all of them. Both methods share the descriptor built in
 * the static block, whose element order fixes the indices 0 to 3.
 */
package unnamed;

public final class HomeFeedSlotWidgetTableApiModelSerializer implements zc7 {
   public static final HomeFeedSlotWidgetTableApiModelSerializer INSTANCE = new HomeFeedSlotWidgetTableApiModelSerializer();
   private static final jhf descriptor;

   static {
      // Registers four elements; their positions here become the indices used in deserialize and
      // serialize, and the last one is registered under the name FEED_SLOT_WIDGET_TABLE.
      zed serialDescriptor = new zed("net.daum.android.daum.core.network.model.main.home.feed.slot.widget.HomeFeedSlotWidgetTableApiModel", INSTANCE, 4);
      serialDescriptor.j("name", true);
      serialDescriptor.j("code", true);
      serialDescriptor.j("uiType", true);
      serialDescriptor.j("FEED_SLOT_WIDGET_TABLE", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final iia[] childSerializers() {
      keg stringSerializer = keg.a;
      // Only uiType's serializer is used without irl.d, matching deserialize, which reads uiType
      // with h while the others go through m.
      return new iia[]{irl.d(stringSerializer), irl.d(stringSerializer), stringSerializer, irl.d(WidgetTableSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(o85 decoder) {
      jhf descriptor = HomeFeedSlotWidgetTableApiModelSerializer.descriptor;
      t84 composite = decoder.c(descriptor);
      boolean reading = true;
      // Bit i is set when element i is read; a stream holding only name and uiType yields 1 | 4 =
      // 5.
      int seenMask = 0;
      String name = null;
      String code = null;
      String uiType = null;
      WidgetTable widgetTable = null;

      while(reading) {
         int index = composite.v(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // An index outside 0 to 3 goes to mj7.b, and the method returns null
                        // without ending the composite.
                        mj7.b(index);
                        return null;
                     }

                     widgetTable = (WidgetTable)composite.m(descriptor, 3, WidgetTableSerializer.INSTANCE, widgetTable);
                     seenMask |= 8;
                  } else {
                     uiType = composite.h(descriptor, 2);
                     seenMask |= 4;
                  }
               } else {
                  code = (String)composite.m(descriptor, 1, keg.a, code);
                  seenMask |= 2;
               }
            } else {
               name = (String)composite.m(descriptor, 0, keg.a, name);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.b(descriptor);
      return new MarkdownLinkData(seenMask, name, code, uiType, widgetTable);
   }

   @Override
   public final jhf getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(a86 encoder, Object value) {
      MarkdownLinkData model = (MarkdownLinkData)value;
      model.getClass();
      WidgetTable widgetTable = model.widgetTable;
      String uiType = model.uiType;
      String code = model.code;
      String name = model.name;
      jhf descriptor = HomeFeedSlotWidgetTableApiModelSerializer.descriptor;
      u84 composite = encoder.c(descriptor);
      // name, code and widgetTable are each written only when non-null or when d reports true for
      // this descriptor.
      if (composite.d(descriptor) || name != null) {
         composite.p(descriptor, 0, keg.a, name);
      }

      if (composite.d(descriptor) || code != null) {
         composite.p(descriptor, 1, keg.a, code);
      }

      // uiType is left out when it equals FEED_SLOT_WIDGET_TABLE unless d reports true; any other
      // value is written.
      if (composite.d(descriptor) || !d5a.k(uiType, "FEED_SLOT_WIDGET_TABLE")) {
         composite.o(descriptor, 2, uiType);
      }

      if (composite.d(descriptor) || widgetTable != null) {
         composite.p(descriptor, 3, WidgetTableSerializer.INSTANCE, widgetTable);
      }

      composite.b(descriptor);
   }

   @Override
   public final iia[] typeParametersSerializers() {
      return gbm.a;
   }
}
