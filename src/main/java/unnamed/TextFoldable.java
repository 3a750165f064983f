/*
 * Immutable debug row holding three char sequences and a copy-button flag, compared by value.
 * equals checks all four fields, hashCode combines them in the same order, and toString lists
 * them.
 */
package unnamed;

public final class TextFoldable extends DebugRow {
   public final CharSequence text1;
   public final CharSequence text2;
   public final CharSequence more;
   public final boolean showCopyButton;

   public TextFoldable(CharSequence text1, CharSequence text2, CharSequence more, boolean showCopyButton) {
      this.text1 = text1;
      this.text2 = text2;
      this.more = more;
      this.showCopyButton = showCopyButton;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextFoldable)) {
         return false;
      } else {
         TextFoldable that = (TextFoldable)other;
         // Equality goes through each sequence's own equals, so a String and a StringBuilder with
         // the same characters compare unequal.
         if (!Intrinsics.areEqual(this.text1, that.text1)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text2, that.text2)) {
            return false;
         } else if (!Intrinsics.areEqual(this.more, that.more)) {
            return false;
         } else {
            return this.showCopyButton == that.showCopyButton;
         }
      }
   }

   @Override
   public int hashCode() {
      // A null sequence hashes as 0.
      int moreHash = 0;
      int text1Hash;
      if (this.text1 == null) {
         text1Hash = 0;
      } else {
         text1Hash = this.text1.hashCode();
      }

      int text2Hash;
      if (this.text2 == null) {
         text2Hash = 0;
      } else {
         text2Hash = this.text2.hashCode();
      }

      if (this.more != null) {
         moreHash = this.more.hashCode();
      }

      // Multiply-by-31 fold in field order; for example, all texts null and showCopyButton false
      // gives 0 + Boolean.hashCode(false) = 1237.
      return ((text1Hash * 31 + text2Hash) * 31 + moreHash) * 31 + Boolean.hashCode(this.showCopyButton);
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("TextFoldable(text1=")).append(this.text1).append(", text2=").append(this.text2).append(", more=").append(this.more).append(", showCopyButton=");
      return HashUtils.appendAndFinish(builder, this.showCopyButton, ')');
   }
}
