/*
 * Holds one page of community replies with its next cursor and two paging flags, built from a
 * serialization presence mask where each absent field takes a default. Equality compares all four
 * fields, and hashing folds the cursor, the flags and the content into one value.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.List;

@SerializableModel
@SuppressLint("UnsafeOptInUsageError")
public final class CommunityReplyScrollApiModel {
   public static final SerializerHolder41 Companion = new SerializerHolder41();
   /**
    * Only the fourth property, content, has a lazily created child serializer; the first three
    * slots are null.
    */
   public static final LazyValue[] childSerializers = new LazyValue[]{null, null, null, Lazies.lazyOf(LazyMode.PUBLICATION, new SerializerInitializer(18))};
   public final String nextCursor;
   public final boolean hasNext;
   public final boolean empty;
   public final List content;

   /**
    * Bit 1 marks nextCursor as present, bit 2 hasNext, bit 4 empty and bit 8 content; a cleared
    * bit gives null, false or an empty list instead of the argument. For example, seen0 5 keeps
    * nextCursor and empty but sets hasNext to false and content to an empty list.
    */
   public CommunityReplyScrollApiModel(int seen0, String nextCursor, List content, boolean hasNext, boolean empty) {
      super();
      this.nextCursor = (seen0 & 1) == 0 ? null : nextCursor;
      if ((seen0 & 2) == 0) {
         this.hasNext = false;
      } else {
         this.hasNext = hasNext;
      }

      if ((seen0 & 4) == 0) {
         this.empty = false;
      } else {
         this.empty = empty;
      }

      if ((seen0 & 8) == 0) {
         // Missing content becomes the shared empty list rather than null, so hashCode can call
         // content.hashCode directly.
         this.content = EmptyLists.INSTANCE;
         return;
      }

      this.content = content;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommunityReplyScrollApiModel)) {
         return false;
      } else {
         CommunityReplyScrollApiModel model = (CommunityReplyScrollApiModel)other;
         if (!Checks.areEqual(this.nextCursor, model.nextCursor)) {
            return false;
         } else if (this.hasNext != model.hasNext) {
            return false;
         } else if (this.empty != model.empty) {
            return false;
         } else {
            return Checks.areEqual(this.content, model.content);
         }
      }
   }

   @Override
   public final int hashCode() {
      String cursor = this.nextCursor;
      // The cursor hash (0 when null) is multiplied by 31, both booleans are mixed in order, and
      // then the content hash is added.
      int mixed = HashMix.mixBoolean(HashMix.mixBoolean((cursor == null ? 0 : cursor.hashCode()) * 31, 31, this.hasNext), 31, this.empty);
      return this.content.hashCode() + mixed;
   }

   @Override
   public final String toString() {
      // The printed label is CommunityReplyContentsScrollApiModel, not the class name.
      return "CommunityReplyContentsScrollApiModel(nextCursor=" + this.nextCursor + ", hasNext=" + this.hasNext + ", empty=" + this.empty + ", content=" + this.content + ")";
   }
}
