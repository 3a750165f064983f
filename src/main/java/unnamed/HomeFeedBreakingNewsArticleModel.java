/*
 * An immutable breaking-news entry that holds title, source, url and tiara, plus an id drawn at
 * construction. It has value-style equals, hashCode and toString.
 */
package unnamed;

import java.util.UUID;

public final class HomeFeedBreakingNewsArticleModel {
   public final String id;
   public final String title;
   public final String source;
   public final String url;
   public final HomeFeedTiaraModel tiara;

   public HomeFeedBreakingNewsArticleModel(String title, String source, String url, HomeFeedTiaraModel tiara) {
      // Each instance gets a fresh random UUID, and callers never supply the id.
      id = UUID.randomUUID().toString();
      this.title = title;
      this.source = source;
      this.url = url;
      this.tiara = tiara;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof HomeFeedBreakingNewsArticleModel)) {
         return false;
      } else {
         HomeFeedBreakingNewsArticleModel it = (HomeFeedBreakingNewsArticleModel) other;
         // The id is compared too, so two models built from identical arguments compare unequal
         // because their random ids differ.
         return Intrinsics.areEqual(this.id, it.id) && Intrinsics.areEqual(this.title, it.title) && Intrinsics.areEqual(this.source, it.source) && Intrinsics.areEqual(this.url, it.url) && Intrinsics.areEqual(this.tiara, it.tiara);
      }
   }

   @Override
   public int hashCode() {
      // Starts from id's hash times 31, then passes the running value with 31 and each of title,
      // source and url through HashCodes.snackWave, in that order, and finally adds tiara's hash.
      // It uses the same fields as equals, so equal models hash alike.
      return this.tiara.hashCode() + HashCodes.snackWave(HashCodes.snackWave(HashCodes.snackWave(this.id.hashCode() * 31, 31, this.title), 31, this.source), 31, this.url);
   }

   @Override
   public String toString() {
      return "HomeFeedBreakingNewsArticleModel(id=" + this.id + ", title=" + this.title + ", source=" + this.source + ", url=" + this.url + ", tiara=" + this.tiara + ")";
   }
}
