/*
 * Immutable navigation key that holds a required post id and an optional parent id, with value
 * equality over both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToEditPost implements PollKey {
   public final String postId;
   public final String parentId;

   public NavigateToEditPost(String postId, String parentId) {
      // getClass() makes a null postId fail at construction, which lets equals and hashCode use it
      // without null checks.
      postId.getClass();
      this.postId = postId;
      this.parentId = parentId;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof NavigateToEditPost)) {
         return false;
      } else {
         NavigateToEditPost other = (NavigateToEditPost) object;
         if (!Intrinsics.areEqual(this.postId, other.postId)) {
            return false;
         } else {
            // parentId is compared null-safely, so two keys with null parents and the same postId
            // are equal.
            return Intrinsics.areEqual(this.parentId, other.parentId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the postId hash plus the parentId hash, or plus 0 when parentId is
      // null; hashes 5 and 7 give 162.
      int prefix = this.postId.hashCode() * 31;
      String parentId = this.parentId;
      int parentHash;
      if (parentId == null) {
         parentHash = 0;
      } else {
         parentHash = parentId.hashCode();
      }
      return prefix + parentHash;
   }

   @Override
   public final String toString() {
      return "NavigateToEditPost(postId=" + this.postId + ", parentId=" + this.parentId + ")";
   }
}
