/*
 * A feed-ad content value keyed by an id and a tiara model, with equality and hashing over both
 * fields. isTrackable always reports true.
 */
package unnamed;

public final class CommunityFeedAdTrackableContent implements TrackableContent {
   public final String id;
   public final CommunityTiaraModel tiara;

   public final CommunityTiaraModel getTiara() {
      return this.tiara;
   }

   public final boolean isTrackable() {
      return true;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CommunityFeedAdTrackableContent)) {
            return false;
         } else {
            CommunityFeedAdTrackableContent content = (CommunityFeedAdTrackableContent)other;
            // id goes through UiComposablesKt.areEqual, while tiara uses its own equals.
            if (!UiComposablesKt.areEqual(this.id, content.id)) {
               return false;
            } else if (!this.tiara.equals(content.tiara)) {
               return false;
            }
         }
      }

      return true;
   }

   public final String getId() {
      return this.id;
   }

   public final int hashCode() {
      // id hash times 31 plus tiara hash, built from the same two fields that equals compares.
      return this.tiara.hashCode() + this.id.hashCode() * 31;
   }

   public final String toString() {
      return "CommunityFeedAdTrackableContent(id=" + this.id + ", tiara=" + this.tiara + ')';
   }

   public CommunityFeedAdTrackableContent(String id, CommunityTiaraModel tiara) {
      // A null id fails here with a NullPointerException from getClass, before any field is set.
      id.getClass();
      this.id = id;
      this.tiara = tiara;
   }
}
