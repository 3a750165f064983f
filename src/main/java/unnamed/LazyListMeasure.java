/*
 * Lays items out in rows in flow style. Each placement records a packed position and advances the
 * main-axis offset. hasSpace checks whether the next step fits in what remains of the viewport's
 * maximum main-axis size, and reset starts a new row below the last placed element. The items and
 * a single tail element come from two lazily computed values built with ChipItemsProvider. The
 * methods share itemIndex, offset, totalOffset and isFirstItem, so the order in which they are
 * called decides every position.
 */
package unnamed;

import java.util.List;

public final class LazyListMeasure {
   /**
    * Chooses how hasSpace sizes the next step; 0 also reserves room for the tail element unless
    * the current item is the last one.
    */
   public final int variant;
   public final boolean reversed;
   public final ItemListConfig config;
   public final DisplayDensity density;
   public final long viewportSize;
   public final NoArgFunction itemProvider;
   public final SingleArgFunction measureScope;
   /**
    * Index into items of the next item to place; placeTail sets it to the item count.
    */
   public int itemIndex;
   /**
    * Main-axis pixel position where the current row's next element starts, before spacing.
    */
   public int offset;
   /**
    * Cross-axis position of the current row, grown by reset.
    */
   public int totalOffset;
   public boolean isFirstItem;
   /**
    * Gap between neighbours and between rows: 8 density units rounded to whole pixels.
    */
   public final int spacing;
   public final LazyValue items;
   public final LazyValue tailItems;

   public LazyListMeasure(boolean reversed, ItemListConfig config, DisplayDensity density, long viewportSize, NoArgFunction itemProvider, SingleArgFunction measureScope, int variant) {
      this.variant = variant;
      config.getClass();
      density.getClass();
      this.reversed = reversed;
      this.config = config;
      this.density = density;
      this.viewportSize = viewportSize;
      this.itemProvider = itemProvider;
      this.measureScope = measureScope;
      this.itemIndex = 0;
      this.offset = 0;
      this.totalOffset = 0;
      this.isFirstItem = true;
      this.spacing = density.roundToPx(8.0F);
      ChipItemsProvider itemsProvider = new ChipItemsProvider(this, 0);
      // Both values are computed on first getValue, not in the constructor.
      this.items = new LazyValue(itemsProvider);
      ChipItemsProvider tailProvider = new ChipItemsProvider(this, 1);
      this.tailItems = new LazyValue(tailProvider);
   }

   public final void placeItem(PlacementList list, ListElement item) {
      item.getClass();
      int offset = this.offset;
      // the offset first moves past the spacing, then past the item itself
      long packed = (long)(this.offset = (this.isFirstItem ? 0 : this.spacing) + offset) << 32 | (long)this.totalOffset & 4294967295L;
      // The high 32 bits hold the element's main-axis start and the low 32 bits totalOffset; for
      // example, offset 40, spacing 8 and totalOffset 16 give start 48 and row 16, and an item of
      // size 30 then leaves offset at 78.
      PackedOffset position = new PackedOffset(packed);
      list.add(new PositionedItem(position, item));
      this.offset += item.mainAxisSize;
   }

   public final void placeNext(PlacementList list) {
      this.placeItem(list, (ListElement)this.getItems().get(this.itemIndex));
      // Cleared only after placing, so each row's first item starts at the row start with no
      // leading spacing.
      this.isFirstItem = false;
      ++this.itemIndex;
   }

   // Whether the next item (in variant 0 together with the tail item) still fits in the row.
   public final boolean hasSpace() {
      int required;
      switch (this.variant) {
         case 0: {
            // For example, with spacing 8, an item of size 30, a tail of size 20 and a non-first
            // item, 38 is required when the item is the last one, otherwise 30 + 8 + 20 = 58, so
            // the tail still fits after it.
            int lastIndex = CollectionHelpers.getLastIndex(this.getItems());
            int itemIndex = this.itemIndex;
            boolean isFirstItem = this.isFirstItem;
            int none = 0;
            int spacing = this.spacing;
            if (lastIndex == itemIndex) {
               required = (!isFirstItem ? spacing : none) + ((ListElement)this.getItems().get(this.itemIndex)).mainAxisSize;
               break;
            }

            int itemSize = (!isFirstItem ? spacing : none) + ((ListElement)this.getItems().get(this.itemIndex)).mainAxisSize;
            required = ((ListElement)this.tailItems.getValue()).mainAxisSize + spacing + itemSize;
            break;
         }
         default: {
            // Once past the last item, this measures the tail element instead, so the same check
            // decides whether the tail fits.
            int itemSize = (this.itemIndex <= CollectionHelpers.getLastIndex(this.getItems()) ? (ListElement)this.getItems().get(this.itemIndex) : (ListElement)this.tailItems.getValue()).mainAxisSize;
            required = (this.isFirstItem ? 0 : this.spacing) + itemSize;
            break;
         }
      }

      // For example, maxMainAxis 200 and offset 150 leave 50, so a required 58 reports no space.
      return required <= LayoutConstraints.maxMainAxis(this.viewportSize) - this.offset;
   }

   public final List getItems() {
      return (List)this.items.getValue();
   }

   /**
    * Places the tail after the current offset without advancing offset, and sets itemIndex to the
    * item count so that no item remains.
    */
   public final void placeTail(PlacementList list) {
      int offset = this.offset;
      long packed = (long)(this.offset = (this.isFirstItem ? 0 : this.spacing) + offset) << 32 | (long)this.totalOffset & 4294967295L;
      PackedOffset position = new PackedOffset(packed);
      ListElement tail = (ListElement)this.tailItems.getValue();
      list.add(new PositionedItem(position, tail));
      this.itemIndex = this.getItems().size();
   }

   /**
    * Starts a new row: no leading spacing, offset back to 0, and totalOffset grows by the last
    * placed element's cross size plus spacing. For example, 0 with cross size 32 and spacing 8
    * gives 40. With an empty list, or a null last element, only spacing is added.
    */
   public void reset(PlacementList list) {
      this.isFirstItem = true;
      int totalOffset = this.totalOffset;
      PositionedItem last = (PositionedItem)ListAccess.lastOrNull(list);
      int lineOffset = 0;
      int crossAxisSize;
      if (last != null) {
         ListElement lastItem = (ListElement)last.second;
         if (lastItem != null) {
            crossAxisSize = lastItem.crossAxisSize;
         } else {
            crossAxisSize = 0;
         }
      } else {
         crossAxisSize = 0;
      }

      totalOffset = this.spacing + crossAxisSize + totalOffset;
      this.totalOffset = totalOffset;
      this.offset = lineOffset;
   }
}
