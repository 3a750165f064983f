/*
 * An immutable value that pairs a content id with an order number, with equality, hashing and the
 * text form all built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RealtimeContent implements TrendEvent {
   public final String contentId;
   public final int ordNum;

   public RealtimeContent(String contentId, int ordNum) {
      // Calling getClass() throws NullPointerException for a null id, so contentId is never null
      // and hashCode can call it directly.
      contentId.getClass();
      this.contentId = contentId;
      this.ordNum = ordNum;
   }

   @Override
   public boolean equals(Object other) {
      return (this == other) || (other instanceof RealtimeContent && Intrinsics.areEqual(contentId, ((RealtimeContent)other).contentId) && ordNum == ((RealtimeContent)other).ordNum);
   }

   @Override
   public int hashCode() {
      return contentId.hashCode() * 31 + Integer.hashCode(ordNum);
   }

   @Override
   public String toString() {
      return "RealtimeContent(contentId=" + contentId + ", ordNum=" + ordNum + ")";
   }
}
