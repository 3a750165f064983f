/*
 * Value object describing a refresh of one video's info: a post id, an attachment id and a
 * completion callback. The constructor rejects null ids through getClass(). Equality compares the
 * ids by value but the callback by reference, so two separately created but identical lambdas make
 * the instances unequal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshVideoInfo implements FollowerAction {
   public final String postId;
   public final String attachmentId;
   public final Function1 onComplete;

   public RefreshVideoInfo(String postId, String attachmentId, Function1 onComplete) {
      super();
      postId.getClass();
      attachmentId.getClass();
      this.postId = postId;
      this.attachmentId = attachmentId;
      this.onComplete = onComplete;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RefreshVideoInfo)) {
         return false;
      } else {
         RefreshVideoInfo info = (RefreshVideoInfo)other;
         if (!Intrinsics.areEqual(this.postId, info.postId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.attachmentId, info.attachmentId)) {
            return false;
         } else {
            // Reference comparison: the same callback object is required.
            return this.onComplete == info.onComplete;
         }
      }
   }

   @Override
   public int hashCode() {
      int partial = (this.postId.hashCode() * 31 + this.attachmentId.hashCode()) * 31;
      // onComplete is hashed without a null check, so a null callback throws here even though
      // equals accepts it.
      return this.onComplete.hashCode() + partial;
   }

   @Override
   public String toString() {
      String postId = this.postId;
      String attachmentId = this.attachmentId;
      return "RefreshVideoInfo(postId=" + postId + ", attachmentId=" + attachmentId + ", onComplete=" + this.onComplete + ")";
   }
}
