/*
 * An immutable UI model for a stock feed slot. The constructor stores its arguments and derives
 * two kinds of impression keys: one for the slot, and, for each tab, a list with one key per stock
 * that stockMap holds under that tab id. createSlotKey builds further keys from the same slot id.
 * equals, hashCode and toString use only constructor arguments, never the derived keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class HomeFeedStockSlotUiModel implements KeyedEntry {
   public final HomeFeedSlotKeyUiModel key;
   public final String title;
   public final String shortcutTitle;
   public final String shortcutUrl;
   public final ItemList2 tooltips;
   public final ItemList2 tabs;
   /**
    * Keyed by tab id. Each value is a list of HomeFeedStockItemUiModel.
    */
   public final LinkedHashMap stockMap;
   public final String updatedAt;
   public final HomeFeedImpressionLogKey2 keyHolder;
   /**
    * Maps tab id to impression keys, in the order the tabs are listed.
    */
   public final LinkedHashMap tabStocks;

   public HomeFeedStockSlotUiModel(HomeFeedSlotKeyUiModel key, String title, String shortcutTitle, String shortcutUrl, ItemList2 tooltips, ItemList2 tabs, LinkedHashMap stockMap, String updatedAt) {
      // Only updatedAt is null-checked up front.
      updatedAt.getClass();
      this.key = key;
      this.title = title;
      this.shortcutTitle = shortcutTitle;
      this.shortcutUrl = shortcutUrl;
      this.tooltips = tooltips;
      this.tabs = tabs;
      this.stockMap = stockMap;
      this.updatedAt = updatedAt;
      this.keyHolder = new HomeFeedImpressionLogKey2(key);
      int capacity = eob.h(CollectionUtils.collectionSizeOrDefault(tabs, 10));
      // The initial capacity is never below 16.
      int initialCapacity = capacity < 16 ? 16 : capacity;
      LinkedHashMap map = new LinkedHashMap<>(initialCapacity);

      // One impression key per stock item, grouped by tab id.
      for (HomeFeedStockSlotTabUiModel tab : (List<HomeFeedStockSlotTabUiModel>) tabs.items) {
         String tabId = tab.tabId;
         List stocks = (List) this.stockMap.get(tabId);
         // A tab with no stocks in stockMap still gets an entry, holding an empty key list.
         if (stocks == null) {
            stocks = Emptylist.INSTANCE;
         }

         Iterable iterable = (Iterable) stocks;
         ArrayList keys = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
         int index = 0;

         for (Object item : iterable) {
            int next = index + 1;
            // index can only be negative after int overflow, which throws.
            if (index < 0) {
               CollectionUtils.throwIndexOverflow();
               throw null;
            }

            HomeFeedStockItemUiModel stock = (HomeFeedStockItemUiModel) item;
            HomeFeedSlotKeyUiModel slotKey;
            // The key id is the slot id, the tab id and the zero-based position, joined by
            // underscores. For example, slot id stock, tab t1 and the third stock give stock_t1_2.
            keys.add(new HomeFeedImpressionLogKey2(HomeFeedSlotKeyUiModel.withId(slotKey = this.key, slotKey.id + "_" + tab.tabId + "_" + index)));
            index = next;
         }

         // If tab ids repeat, the later list replaces the earlier one but keeps the first
         // insertion position.
         map.put(tabId, keys);
      }

      this.tabStocks = map;
   }

   @Override
   public final HomeFeedSlotKeyUiModel getKey() {
      return this.key;
   }

   public final HomeFeedImpressionLogKey2 createSlotKey(String suffix) {
      suffix.getClass();
      HomeFeedSlotKeyUiModel slotKey;
      // Appends the suffix to the slot id, so suffix more gives stock_more. A null suffix throws
      // at the getClass check.
      return new HomeFeedImpressionLogKey2(HomeFeedSlotKeyUiModel.withId(slotKey = this.key, slotKey.id + "_" + suffix));
   }

   @Override
   public final String toString() {
      StringBuilder builder = SharedHelpers.newBuilder("HomeFeedStockSlotUiModel(key=", ", title=", this.title, ", shortcutTitle=", this.key);
      StringJoinHelpers.appendAll(builder, this.shortcutTitle, ", shortcutUrl=", this.shortcutUrl, ", tooltips=");
      return builder.append(this.tooltips).append(", tabs=").append(this.tabs).append(", stockMap=").append(this.stockMap).append(", updatedAt=").append(this.updatedAt).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Combines fields in order with multiplier 31. It hashes tooltips and tabs by their items,
      // while equals compares the ItemList2 objects themselves.
      int result = ListHashMixer.mix(ListHashMixer.mix(StringHashMixer.mix(StringHashMixer.mix(StringHashMixer.mix(this.key.hashCode() * 31, 31, this.title), 31, this.shortcutTitle), 31, this.shortcutUrl), 31, this.tooltips.items), 31, this.tabs.items);
      int withMap = (this.stockMap.hashCode() + result) * 31;
      return this.updatedAt.hashCode() + withMap;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof HomeFeedStockSlotUiModel) {
            HomeFeedStockSlotUiModel model = (HomeFeedStockSlotUiModel) other;
            // Equal only when all eight constructor fields match, compared in declaration order.
            if (this.key.equals(model.key) && this.title.equals(model.title) && this.shortcutTitle.equals(model.shortcutTitle) && this.shortcutUrl.equals(model.shortcutUrl) && this.tooltips.equals(model.tooltips) && this.tabs.equals(model.tabs) && this.stockMap.equals(model.stockMap) && UiComposablesKt.areEqual(this.updatedAt, model.updatedAt)) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }
}
