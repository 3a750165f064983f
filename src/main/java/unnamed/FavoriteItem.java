/*
 * Value type for a favorite entry with an id, title and optional url, compared, hashed and printed
 * by all three fields.
 */
package unnamed;

public final class FavoriteItem {
   public final long id;

   public final String title;

   public final String url;

   public FavoriteItem(long id, String title, String url) {
      this.id = id;
      this.title = title;
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FavoriteItem) {
            FavoriteItem favoriteItem = (FavoriteItem) other;
            // title is dereferenced directly and must be non-null, while url may be null: it is
            // compared through d5a.k and hashes to 0 in hashCode.
            return this.id == favoriteItem.id && this.title.equals(favoriteItem.title) && d5a.k(this.url, favoriteItem.url);
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = HashUtils.hashWithString(Long.hashCode(this.id) * 31, 31, this.title);
      String url = this.url;
      return result + (url == null ? 0 : url.hashCode());
   }

   @Override
   public final String toString() {
      return MiscUtils.appendThree(new StringBuilder("FavoriteItem(id=").append(this.id).append(", title=").append(this.title), ", url=", this.url, ")");
   }
}
