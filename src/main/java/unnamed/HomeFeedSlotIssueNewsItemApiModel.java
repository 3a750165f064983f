/*
 * Serializable model for an issue-news feed slot holding a name, code, UI type and UI state, or
 * else a failure. The first constructor fills fields from a presence bitmask, falling back to null
 * or to a default UI type, while the second builds an error-only instance whose throwable
 * getThrowable returns. equals, hashCode and toString all cover the five fields, throwable
 * included.
 */
package unnamed;

@SerializableModel
public final class HomeFeedSlotIssueNewsItemApiModel implements ErrorContainer {

   public static final IssueNewsItemCompanion Companion;
   public final String name;
   public final String code;
   public final String uiType;
   public final UiState3 ui;
   public final Throwable throwable;


   static {
      IssueNewsItemCompanion companion = new IssueNewsItemCompanion();
      Companion = companion;
   }

   // Bits of seenMask tell which of the following arguments were present.
   public HomeFeedSlotIssueNewsItemApiModel(int seenMask, String name, String code, String uiType, UiState3 ui) {
      // Bit 1 is name, 2 code, 4 uiType and 8 ui; mask 5 keeps name and uiType and leaves code and
      // ui null.
      if((seenMask & 1) != 0) {
         this.name = name;
      } else {
         this.name = null;
      }

      if((seenMask & 2) != 0) {
         this.code = code;
      } else {
         this.code = null;
      }

      if((seenMask & 4) != 0) {
         this.uiType = uiType;
      } else {
         // An absent uiType takes the same default the error constructor uses, so uiType is never
         // null from either constructor.
         this.uiType = "FEED_SLOT_ISSUE_NEWS";
      }

      if((seenMask & 8) != 0) {
         this.ui = ui;
      } else {
         this.ui = null;
      }

      // Instances built from fields never carry a failure.
      this.throwable = null;
   }

   /**
    * Data fields stay empty apart from the default uiType, so this equals only another error
    * instance whose throwable equals this one.
    */
   public HomeFeedSlotIssueNewsItemApiModel(Throwable throwable) {
      this.name = null;
      this.code = null;
      this.uiType = "FEED_SLOT_ISSUE_NEWS";
      this.ui = null;
      this.throwable = throwable;
   }

   @Override
   public final Throwable getThrowable() {
      return this.throwable;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof HomeFeedSlotIssueNewsItemApiModel)) {
         return false;
      }
      HomeFeedSlotIssueNewsItemApiModel model = (HomeFeedSlotIssueNewsItemApiModel)other;
      if(!UiComposablesKt.areEqual(this.name, model.name)) {
         return false;
      }
      if(!UiComposablesKt.areEqual(this.code, model.code)) {
         return false;
      }
      if(!UiComposablesKt.areEqual(this.uiType, model.uiType)) {
         return false;
      }
      if(!UiComposablesKt.areEqual(this.ui, model.ui)) {
         return false;
      }
      if(!UiComposablesKt.areEqual(this.throwable, model.throwable)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      String name = this.name;
      // Standard 31-multiplier chain over the fields in declaration order, with null counting as
      // 0; uiType is folded in through HashUtils.mixString.
      int nameHash = (name == null ? 0 : name.hashCode()) * 31;
      String code = this.code;
      int withUiType = HashUtils.mixString((nameHash + (code == null ? 0 : code.hashCode())) * 31, 31, this.uiType);
      UiState3 ui = this.ui;
      int withUi = (withUiType + (ui == null ? 0 : ui.hashCode())) * 31;
      Throwable throwable = this.throwable;
      return withUi + (throwable != null ? throwable.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return ToStringHelper.appendAndClose(StringConcat.builderOf("HomeFeedSlotIssueNewsItemApiModel(name=", this.name, ", code=", this.code, ", uiType=").append(this.uiType)
            .append(", ui=").append(this.ui).append(", throwable="), this.throwable, ")");
   }
}
