/*
 * Fetch request pairing a feed key with fixed empty params and exposing the key's mainTabKey as
 * its source. Equality and hashing depend on feedKey alone, since the params are always the shared
 * EmptyParams instance.
 */
package unnamed;

public final class FetchMore implements SourceProvider {
   public final HomeFeedKeyModel feedKey;
   public final FeedMeta source;


   public FetchMore(HomeFeedKeyModel feedKey) {
      this.feedKey = feedKey;
      // Read once here, so the source is whatever mainTabKey held at construction.
      FeedMeta mainTabKey = feedKey.mainTabKey;
      this.source = mainTabKey;
   }

   @Override
   public final FeedMeta getSource() {
      return this.source;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof FetchMore) {
            FetchMore fetchMore = (FetchMore)other;
            if(this.feedKey.equals(fetchMore.feedKey)) {
               EmptyParams params = EmptyParams.INSTANCE;
               if(params.equals(params)) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Nothing is added for the constant params, so a key hash of 2 gives 62.
      return this.feedKey.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "FetchMore(feedKey=" + this.feedKey + ", params=" + EmptyParams.INSTANCE + ")";
   }
}
