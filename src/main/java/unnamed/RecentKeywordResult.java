/*
 * Holds a list of recent search keywords and a flag for using the recent search query. One
 * constructor is for direct use; the other is for deserialization and checks a field mask.
 * Equality and hashing cover both fields.
 */
package unnamed;

import java.util.List;

@WithSerializer
public final class RecentKeywordResult {

   public static final RecentKeywordResultCompanion Companion;
   public static final KSerializerLazy[] childSerializers;
   public final List keywords;
   public final boolean usingRecentSearchQuery;


   static {
      Companion = new RecentKeywordResultCompanion();
      // Holds one serializer slot per field. Slot 0, for the keyword list, is created lazily from
      // LazySerializerFactory(17) with ThreadSafetyMode.PUBLICATION. Slot 1, for the boolean,
      // stays null.
      KSerializerLazy[] serializers = new KSerializerLazy[2];
      LazySerializerFactory factory = new LazySerializerFactory(17);
      serializers[0] = LazyFactory.b(ThreadSafetyMode.PUBLICATION, factory);
      childSerializers = serializers;
   }

   public RecentKeywordResult(List keywords, boolean usingRecentSearchQuery) {
      this.keywords = keywords;
      this.usingRecentSearchQuery = usingRecentSearchQuery;
   }

   public RecentKeywordResult(List keywords, int seenFields, boolean usingRecentSearchQuery) {
      // Both bits must be set. A mask of 1, meaning only keywords were read, gives 1 & 3 = 1 and
      // leads to the field error.
      if(3 != (seenFields & 3)) {
         ComposeUiUtils.throwUnknownFieldsByDescriptor(seenFields, 3, RecentKeywordResultSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.keywords = keywords;
      this.usingRecentSearchQuery = usingRecentSearchQuery;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RecentKeywordResult)) {
         return false;
      } else {
         RecentKeywordResult result = (RecentKeywordResult)other;
         if(!Equality.areEqual(this.keywords, result.keywords)) {
            return false;
         } else if(this.usingRecentSearchQuery != result.usingRecentSearchQuery) {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      // keywords must be non-null. The hash is the keywords hash times 31 plus the flag's hash.
      return Boolean.hashCode(this.usingRecentSearchQuery) + this.keywords.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "RecentKeywordResult(keywords=" + this.keywords + ", usingRecentSearchQuery=" + this.usingRecentSearchQuery + ")";
   }
}
