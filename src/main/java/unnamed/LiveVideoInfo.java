/*
 * Immutable value holder for a live video's tid, vid, token and preferred profile, with equals,
 * hashCode and toString over all four fields.
 */
package unnamed;

public final class LiveVideoInfo {

   public final String tid;

   public final String vid;

   public final String token;

   public final String preferredProfile;

   public LiveVideoInfo(String tid, String vid, String token, String preferredProfile) {
      // Only tid, vid and token go through the null check; preferredProfile is stored as given.
      HashUtils.requireNonNullFields(tid, vid, token);
      this.tid = tid;
      this.vid = vid;
      this.token = token;
      this.preferredProfile = preferredProfile;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof LiveVideoInfo) {
         LiveVideoInfo info = (LiveVideoInfo) other;
         return UiComposablesKt.areEqual(this.tid, info.tid) && UiComposablesKt.areEqual(this.vid, info.vid) && UiComposablesKt.areEqual(this.token, info.token) && this.preferredProfile.equals(info.preferredProfile);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the order tid, vid, token, preferredProfile with multiplier 31 through
      // HashUtils.combineHash, the same fields that equals compares.
      return (HashUtils.combineHash(HashUtils.combineHash(this.tid.hashCode() * 31, 31, this.vid), 31, this.token) + this.preferredProfile.hashCode());
   }

   @Override
   public final String toString() {
      return "LiveVideoInfo(tid=" + this.tid + ", vid=" + this.vid + ", token=" + this.token + ", preferredProfile=" + this.preferredProfile + ")";
   }
}
