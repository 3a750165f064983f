/*
 * A lite message with a count, two repeated message lists, two flags and a presence bit field,
 * registered under a shared default instance. Static setters replace a list with a mutable copy
 * before writing to it. dynamicMethod answers the runtime's requests for new instances, builders,
 * the field layout, the default instance and a lazily built parser.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage2 extends LiteMessage {
   private static final ItemListMessage2 DEFAULT_INSTANCE;
   private static volatile MessageParser parser;
   private int bitField0;
   private int count;
   /**
    * Both lists start as the shared empty list; a setter's first write replaces the list with a
    * mutable copy.
    */
   private MessageList otherList = ArrayMessageList.EMPTY;
   private MessageList itemList = ArrayMessageList.EMPTY;
   private boolean visible;
   private boolean enabled;

   static {
      ItemListMessage2 itemListMessage2 = new ItemListMessage2();
      DEFAULT_INSTANCE = itemListMessage2;
      LiteMessage.registerDefaultInstance(ItemListMessage2.class, itemListMessage2);
   }

   public static void setOther(ItemListMessage2 message, int index, OtherItem item) {
      MessageList list = message.otherList;
      // Copy the list before writing when it is not mutable
      if (!((AbstractMessageList) list).mutable) {
         // The copy gets twice the current size as capacity; for example, a list of 4 elements
         // gets room for 8.
         message.otherList = list.mutableCopyWithCapacity(list.size() << 1);
      }
      message.otherList.set(index, item);
   }

   public static void setItem(ItemListMessage2 message, int index, SettingsMessage6 item) {
      MessageList list = message.itemList;
      if (!((AbstractMessageList) list).mutable) {
         message.itemList = list.mutableCopyWithCapacity(list.size() << 1);
      }
      message.itemList.set(index, item);
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Maps the runtime's method number through MethodIndexMap.VALUES at method minus one, so
      // numbering starts at 1.
      switch (MethodIndexMap.VALUES[method - 1]) {
      case 1:
         return new ItemListMessage2();
      case 2:
         return new ItemListMessage2Builder(DEFAULT_INSTANCE);
      case 3: {
         Object[] objects = {"", "", "", OtherItem.class, "", SettingsMessage6.class, "", ""};
         return new FieldLayout(DEFAULT_INSTANCE, "", objects);
      }
      case 4:
         return DEFAULT_INSTANCE;
      case 5: {
         MessageParser result = parser;
         if (result == null) {
            // Double-checked locking on the class: the volatile field makes a parser built by one
            // thread visible to others, and only the first caller to get here builds it.
            synchronized (ItemListMessage2.class) {
               result = parser;
               if (result == null) {
                  result = new IndexedParser(17);
                  parser = result;
               }
            }
         }
         return result;
      }
      case 6:
         return (byte) 1;
      case 7:
         // Case 7 and unsupported indexes both end in null; unsupported indexes are reported
         // first.
         break;
      default:
         ErrorLogger.reportUnsupportedOperation();
         break;
      }
      return null;
   }

   public final int getCount() {
      return this.count;
   }

   public final SettingsMessage6 getItem(int index) {
      return (SettingsMessage6)this.itemList.get(index);
   }

   public final int getItemCount() {
      return this.itemList.size();
   }

   public final OtherItem getOther(int index) {
      return (OtherItem)this.otherList.get(index);
   }

   public final int getOtherCount() {
      return this.otherList.size();
   }

   public final List getItemList() {
      return this.itemList;
   }

   public final List getOtherList() {
      return this.otherList;
   }

   public final boolean hasFirstField() {
      return (this.bitField0 & 1) != 0;
   }
}
