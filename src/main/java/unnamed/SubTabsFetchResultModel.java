/*
 * Immutable result of a sub-tab fetch: the sub-tabs key, the tab list and the requested tab order,
 * each required non-null. Equality and hashing cover all three in that order, and toString shows
 * the order wrapped as SubTabsCustomOrder(tabIds=...).
 */
package unnamed;

import net.daum.android.daum.ui.main.model.key.SubTabsKeyUiModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubTabsFetchResultModel {
   public final List requestedOrder;
   public final SubTabsKeyUiModel subTabsKey;
   public final List tabs;


   public SubTabsFetchResultModel(SubTabsKeyUiModel subTabsKey, List tabs, List requestedOrder) {
      // getClass() throws NullPointerException for a null argument before any field is set.
      subTabsKey.getClass();
      tabs.getClass();
      requestedOrder.getClass();
      this.subTabsKey = subTabsKey;
      this.tabs = tabs;
      this.requestedOrder = requestedOrder;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof SubTabsFetchResultModel)) {
         return false;
      }
      SubTabsFetchResultModel model = (SubTabsFetchResultModel)other;
      if(!Intrinsics.areEqual(this.subTabsKey, model.subTabsKey)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.tabs, model.tabs)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.requestedOrder, model.requestedOrder)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Key hash 1, tabs hash 2 and order hash 3 give (1 * 31 + 2) * 31 + 3 = 1026.
      int hash = (this.subTabsKey.hashCode() * 31 + this.tabs.hashCode()) * 31;
      return this.requestedOrder.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // The plain order list is printed inside a SubTabsCustomOrder wrapper text.
      String order = "SubTabsCustomOrder(tabIds=" + this.requestedOrder + ")";
      return new StringBuilder("SubTabsFetchResultModel(subTabsKey=").append(this.subTabsKey).append(", tabs=").append(this.tabs)
            .append(", requestedOrder=").append(order).append(")").toString();
   }
}
