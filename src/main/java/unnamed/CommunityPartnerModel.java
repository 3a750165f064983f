/*
 * Immutable value pairing a community user with a list of contents. Two instances are equal only
 * when d5a.k accepts both their users and their contents, and hashCode mixes both fields.
 */
package unnamed;

import java.util.List;

public final class CommunityPartnerModel {
   public final List contents;
   public final CommunityUserModel user;

   public CommunityPartnerModel(CommunityUserModel user, List contents) {
      // getClass() on a null reference throws NullPointerException, so a null user or null
      // contents stops construction before either field is set.
      user.getClass();
      contents.getClass();
      this.user = user;
      this.contents = contents;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommunityPartnerModel)) {
         return false;
      } else {
        CommunityPartnerModel that = (CommunityPartnerModel)other;
         if (!d5a.k(this.user, that.user)) {
            return false;
         } else {
            return d5a.k(this.contents, that.contents);
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.contents.hashCode() + this.user.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "CommunityPartnerModel(user=" + this.user + ", contents=" + this.contents + ")";
   }
}
