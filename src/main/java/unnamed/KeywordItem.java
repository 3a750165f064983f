/*
 * Immutable pair of a title and a keyword list with value equality.
 */
package unnamed;

import java.util.List;

public final class KeywordItem {

	public final String title;
	public final List keywords;

   public KeywordItem(String title, List keywords) {
      super();
      this.title = title;
      this.keywords = keywords;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeywordItem)) {
         return false;
      } else {
         KeywordItem item = (KeywordItem)other;
         if (!java.util.Objects.equals(this.title, item.title)) {
            return false;
         } else {
            return java.util.Objects.equals(this.keywords, item.keywords);
         }
      }
   }

	/**
	 * Unlike equals, hashCode needs a non-null title and keywords, since either being null throws
	 * NullPointerException. The list's own hashCode makes the result depend on its elements and
	 * their order.
	 */
	public int hashCode() {
      int titleHash = this.title.hashCode();
      return titleHash * 31 + this.keywords.hashCode();
   }

   /**
    * Printed with the label Item, not KeywordItem.
    */
   public String toString() {
      return "Item(title=" + this.title + ", keywords=" + this.keywords + ")";
   }
}
