/*
 * Immutable feed entry holding a key, code, UI type, tracking model, content and url. StockEntry
 * reads it through getters, and it has value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class NowTalkInfo implements StockEntry {
   public final FeedKey key;
   public final String code;
   public final String uiType;
   public final HomeFeedTiaraModel tiara;
   public final String content;
   public final String url;

   public NowTalkInfo(FeedKey key, String code, String uiType, HomeFeedTiaraModel tiara, String content, String url) {
      // uiType, content and url go to HashUtils.requireNotNull before any field is set; key, code
      // and tiara are not passed to it.
      HashUtils.requireNotNull(uiType, content, url);
      this.key = key;
      this.code = code;
      this.uiType = uiType;
      this.tiara = tiara;
      this.content = content;
      this.url = url;
   }

   @Override
   public final HomeFeedTiaraModel getTiara() {
      return this.tiara;
   }

   @Override
   public final String getUiType() {
      return this.uiType;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof NowTalkInfo)) {
            return false;
         }

         NowTalkInfo info = (NowTalkInfo)other;
         // All six fields must match; key, code and tiara use their own equals, and the three
         // strings are compared through areEqual.
         if (!this.key.equals(info.key) || !this.code.equals(info.code) || !UiComposablesKt.areEqual(this.uiType, info.uiType) || !this.tiara.equals(info.tiara) || !UiComposablesKt.areEqual(this.content, info.content) || !UiComposablesKt.areEqual(this.url, info.url)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final String getCode() {
      return this.code;
   }

   @Override
   public final FeedKey getKey() {
      return this.key;
   }

   @Override
   public final int hashCode() {
      FeedKey feedKey = this.key;
      int keyHash = feedKey.hashCode();
      // Folds the fields in a fixed order with multiplier 31: key, code, uiType, tiara, then
      // content, and adds url's hash last. Changing the order changes every hash.
      int hash = HashUtils.mixHash(keyHash * 31, 31, this.code);
      return this.url.hashCode() + HashUtils.mixHash(MiscUtils.combineHash(this.tiara, HashUtils.mixHash(hash, 31, this.uiType), 31), 31, this.content);
   }

   @Override
   public final String toString() {
      // The prefix is NowTalk rather than the class name, giving NowTalk(key=…, code=…, uiType=…,
      // tiara=…, content=…, url=…).
      StringBuilder builder = new StringBuilder("NowTalk(key=");
      builder.append(this.key);
      builder.append(", code=");
      builder.append(this.code);
      builder.append(", uiType=");
      builder.append(this.uiType);
      builder.append(", tiara=");
      builder.append(this.tiara);
      builder.append(", content=");
      return StringBuilderUtils.appendAndBuild(builder, this.content, ", url=", this.url, ")");
   }
}
