/*
 * Value type wrapping a list of suggestions, with list-based equality and hashing.
 */
package unnamed;

import java.util.List;

public final class SuggestData extends SuggestBase {
   public final List data;

   public SuggestData(List data) {
      this.data = data;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SuggestData)) {
            return false;
         }

         SuggestData suggest = (SuggestData)other;
         if (!this.data.equals(suggest.data)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      return this.data.hashCode();
   }

   public String toString() {
      // The label printed is Suggest, not SuggestData; concatWithList places the list between the
      // two fragments.
      return FragmentEffectUtils.concatWithList("Suggest(data=", ")", this.data);
   }
}
