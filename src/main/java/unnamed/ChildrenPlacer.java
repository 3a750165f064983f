/*
 * Placement callback that positions child elements from five captured lists against one Placement,
 * in list order. Start and top items go to the origin, and center items go to a horizontally
 * centered x, shifted by the arrangement offset, at totalHeight minus paddingBottom. Bottom items
 * go to x 0 at totalHeight minus topOffset, and end items go to the separator's position. Every
 * input is fixed at construction and only read, so each run places the same layout. The work is
 * done through placeAt side effects, and the method returns the unit singleton.
 */
package unnamed;

import java.util.ArrayList;

public final class ChildrenPlacer extends Lambda implements Function1 {
   public final ArrayList $startItems;
   public final ArrayList $topItems;
   public final ArrayList $centerItems;
   public final ArrayList $bottomItems;
   public final SpanRange $separator;
   public final int $totalWidth;
   public final int $itemWidth;
   public final ArrangementSpec $arrangement;
   public final ScopeState $scope;
   public final int $totalHeight;
   public final int $paddingBottom;
   public final Integer $topOffset;
   public final ArrayList $endItems;
   public final Integer $endOffset;

   public ChildrenPlacer(
      ArrayList $startItems,
      ArrayList $topItems,
      ArrayList $centerItems,
      ArrayList $bottomItems,
      SpanRange $separator,
      int $totalWidth,
      int $itemWidth,
      ArrangementSpec $arrangement,
      ScopeState $scope,
      int $totalHeight,
      int $paddingBottom,
      Integer $topOffset,
      ArrayList $endItems,
      Integer $endOffset
   ) {
      super(1);
      this.$startItems = $startItems;
      this.$topItems = $topItems;
      this.$centerItems = $centerItems;
      this.$bottomItems = $bottomItems;
      this.$separator = $separator;
      this.$totalWidth = $totalWidth;
      this.$itemWidth = $itemWidth;
      this.$arrangement = $arrangement;
      this.$scope = $scope;
      this.$totalHeight = $totalHeight;
      this.$paddingBottom = $paddingBottom;
      this.$topOffset = $topOffset;
      this.$endItems = $endItems;
      this.$endOffset = $endOffset;
   }

   @Override
   public final Object invoke(Object o) {
      Placement placement = (Placement)o;
      ArrayList items = this.$startItems;
      int count = items.size();

      for (int index = 0; index < count; index++) {
         ListElement element = (ListElement)items.get(index);
         Placement.placeAt(placement, element, 0, 0);
      }

      items = this.$topItems;
      count = items.size();

      for (int index = 0; index < count; index++) {
         ListElement element = (ListElement)items.get(index);
         Placement.placeAt(placement, element, 0, 0);
      }

      ArrayList centerItems = this.$centerItems;
      int centerCount = centerItems.size();

      for (int index = 0; index < centerCount; index++) {
         ListElement element = (ListElement)centerItems.get(index);
         // The center x uses integer division and comes out the same for every item. For example,
         // totalWidth 300 and itemWidth 101 give 199 / 2 = 99, and an arrangement offset of 8 puts
         // the item at 107.
         int centeredX = (this.$totalWidth - this.$itemWidth) / 2;
         LayoutScope scope = this.$scope;
         LayoutDirection layoutDirection = scope.getLayoutDirection();
         Placement.placeAt(placement, element, centeredX + this.$arrangement.calculateOffset(scope, layoutDirection), this.$totalHeight - this.$paddingBottom);
      }

      ArrayList bottomItems = this.$bottomItems;
      int bottomCount = bottomItems.size();

      for (int index = 0; index < bottomCount; index++) {
         ListElement element = (ListElement)bottomItems.get(index);
         Integer topOffset = this.$topOffset;
         // A null topOffset counts as 0, so bottom items then sit at y = totalHeight.
         int offset = topOffset != null ? topOffset : 0;
         Placement.placeAt(placement, element, 0, this.$totalHeight - offset);
      }

      SpanRange separator = this.$separator;
      // Without a separator every end item is skipped, whatever endOffset holds.
      if (separator != null) {
         ArrayList endItems = this.$endItems;
         int endCount = endItems.size();

         for (int index = 0; index < endCount; index++) {
            ListElement element = (ListElement)endItems.get(index);
            int position = separator.position;
            Integer endOffset = this.$endOffset;
            // A null endOffset throws NullPointerException here at the first end item; with no end
            // items it is never checked.
            endOffset.getClass();
            Placement.placeAt(placement, element, position, this.$totalHeight - endOffset);
         }
      }

      return UnitValue.INSTANCE;
   }
}
