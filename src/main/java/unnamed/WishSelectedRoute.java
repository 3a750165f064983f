/*
 * Navigation route for a selected wish, pairing the wish with its route string. The shared
 * BIRTHDAY_WISH_ROUTE instance carries the route pattern with an {arg_selected_wish} placeholder,
 * while the one-argument constructor fills that position with the wish's name(). ARGUMENTS
 * declares that single argument. Equality and hash use both fields.
 */
package unnamed;

import java.util.List;

public final class WishSelectedRoute implements NavRoute {
   public static final WishSelectedRoute BIRTHDAY_WISH_ROUTE = new WishSelectedRoute(ComposeItemModel.Happiness, "route_birthday_wish_selected/{arg_selected_wish}");
   public static final List ARGUMENTS = CollectionUtils.singletonList(j6m.M("arg_selected_wish", new NavArgumentSetup(26)));
   public final ComposeItemModel selectedWish;
   public final String route;

   public WishSelectedRoute(ComposeItemModel selectedWish) {
      // For a wish whose name() is Happiness, the route becomes
      // route_birthday_wish_selected/Happiness.
      this(selectedWish, "route_birthday_wish_selected/" + selectedWish.name());
   }

   public WishSelectedRoute(ComposeItemModel selectedWish, String route) {
      this.selectedWish = selectedWish;
      this.route = route;
   }

   @Override
   public final String getRoute() {
      return this.route;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WishSelectedRoute)) {
         return false;
      } else {
         WishSelectedRoute that = (WishSelectedRoute) other;
         // Wishes are compared by reference before the route strings are checked.
         if (this.selectedWish != that.selectedWish) {
            return false;
         } else {
            return UiComposablesKt.areEqual(this.route, that.route);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the route hash with 31 times the wish hash, matching the two fields that equals
      // compares.
      return this.route.hashCode() + this.selectedWish.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("WishSelected(selectedWish=");
      builder.append(this.selectedWish);
      builder.append(", route=");
      builder.append(this.route);
      builder.append(')');
      return builder.toString();
   }
}
