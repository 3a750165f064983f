/*
 * Value key for one feed slot, made of a feed key, a string id and a session id, with equality and
 * hashing over those three only. The feedMetadata field is copied from the feed key's main tab key
 * at construction. It plays no part in equals, hashCode or toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel;
import net.daum.android.daum.ui.main.model.session.SessionIdUiModel;

public final class HomeFeedSlotKeyModel {
   public final SessionIdUiModel sessionId;
   public final String id;
   public final HomeFeedKeyModel feedKey;
   public final MainTabKeyUiModel feedMetadata;

   public HomeFeedSlotKeyModel(HomeFeedKeyModel feedKey, String id, SessionIdUiModel sessionId) {
      this.feedKey = feedKey;
      this.id = id;
      this.sessionId = sessionId;
      // feedKey is read immediately, so it must not be null.
      this.feedMetadata = feedKey.mainTabKey;
   }

   /**
    * Copies the key with a new id and keeps the feed key and session. feedMetadata is taken again
    * from the same feed key.
    */
   public static HomeFeedSlotKeyModel withId(HomeFeedSlotKeyModel model, String id) {
      HomeFeedKeyModel feedKey = model.feedKey;
      SessionIdUiModel sessionId = model.sessionId;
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
         if (!Intrinsics.areEqual(this.feedKey, model.feedKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, model.id)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.sessionId, model.sessionId);
         }
      }
   }

   @Override
   public int hashCode() {
      // Computes (feedKey hash * 31 + id hash) * 31 + the hash of the session id's value. id and
      // sessionId must be non-null when this runs.
      int hash = (this.feedKey.hashCode() * 31 + this.id.hashCode()) * 31;
      return this.sessionId.getValue().hashCode() + hash;
   }

   @Override
   public String toString() {
      return "HomeFeedSlotKeyModel(feedKey=" + this.feedKey + ", id=" + this.id + ", sessionId=" + this.sessionId + ")";
   }
}
