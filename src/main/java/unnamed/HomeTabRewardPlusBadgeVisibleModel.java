/*
 * Wraps a single badge visibility flag. Two instances are equal exactly when their flags match,
 * and the hash is the flag's Boolean hash, so equal objects hash alike.
 */
package unnamed;

public final class HomeTabRewardPlusBadgeVisibleModel {
   public final boolean visible;

   public HomeTabRewardPlusBadgeVisibleModel(boolean visible) {
      this.visible = visible;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof HomeTabRewardPlusBadgeVisibleModel) {
         boolean otherVisible = ((HomeTabRewardPlusBadgeVisibleModel)other).visible;
         if (this.visible == otherVisible) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.visible);
   }

   @Override
   public String toString() {
      return TextUtil.wrap("HomeTabRewardPlusBadgeVisibleModel(visible=", ")", this.visible);
   }
}
