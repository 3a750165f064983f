package unnamed;

public final class HomeFeedSlotKeyModel {
   public final SessionId sessionId;
   public final String id;
   public final HomeFeedKeyModel feedKey;
   public final FeedMeta feedMetadata;

   public HomeFeedSlotKeyModel(HomeFeedKeyModel feedKey, String id, SessionId sessionId) {
      this.feedKey = feedKey;
      this.id = id;
      this.sessionId = sessionId;
      // The metadata is derived from the feed key's main tab key. It is never compared or hashed
      // on its own.
      this.feedMetadata = feedKey.mainTabKey;
   }

   /**
    * Copies the model with a new id and keeps the feed key and session. The metadata is derived
    * again from the kept feed key.
    */
   public static HomeFeedSlotKeyModel withId(HomeFeedSlotKeyModel model, String id) {
      HomeFeedKeyModel feedKey = model.feedKey;
      SessionId sessionId = model.sessionId;
      return new HomeFeedSlotKeyModel(feedKey, id, sessionId);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeFeedSlotKeyModel)) {
         return false;
      } else {
         HomeFeedSlotKeyModel model = (HomeFeedSlotKeyModel)other;
         if (!Equality.areEqual(this.feedKey, model.feedKey)) {
            return false;
         } else if (!Equality.areEqual(this.id, model.id)) {
            return false;
         } else {
            return Equality.areEqual(this.sessionId, model.sessionId);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds in the feed key, id and session value. These match the three fields that equals
      // compares, so equal models hash alike.
      int hash = HashUtil.mix(this.feedKey.hashCode() * 31, 31, this.id);
      return this.sessionId.value.hashCode() + hash;
   }

   @Override
   public String toString() {
      return "HomeFeedSlotKeyModel(feedKey=" + this.feedKey + ", id=" + this.id + ", sessionId=" + this.sessionId + ")";
   }
}
