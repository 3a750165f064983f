/*
 * Holds a header decoration item read from the network. It is built either by the deserialization
 * constructor from a presence mask, or by the Throwable constructor, which keeps a failure in
 * throwable and leaves the data at defaults. In both paths uiType falls back to LOGO_CHATBOT and
 * the other data fields to null. equals and hashCode cover all five fields, throwable included, so
 * a failed instance equals only one holding an equal throwable.
 */
package unnamed;

@Serializable
public final class HomeHeaderTopDecoBotApiModel implements SerializableThrowable {
   public static final ExternalSerializerProvider Companion = new ExternalSerializerProvider();
   public final String code;
   public final String name;
   public final HomeHeaderTopDecoBotUiApiModel ui;
   public final String uiType;
   public final Throwable throwable;

   // Deserialization constructor: each bit of seen0 marks a field present in the input.
   public HomeHeaderTopDecoBotApiModel(int seen0, String name, String code, String uiType, HomeHeaderTopDecoBotUiApiModel ui) {
      if ((seen0 & 1) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((seen0 & 2) == 0) {
         this.code = null;
      } else {
         this.code = code;
      }

      // A missing uiType takes LOGO_CHATBOT instead of null; for example, seen0 = 5 keeps name and
      // uiType from the input and leaves code and ui null.
      if ((seen0 & 4) == 0) {
         this.uiType = "LOGO_CHATBOT";
      } else {
         this.uiType = uiType;
      }

      if ((seen0 & 8) == 0) {
         this.ui = null;
      } else {
         this.ui = ui;
      }

      // Decoded instances never carry a failure.
      this.throwable = null;
   }

   public HomeHeaderTopDecoBotApiModel(Throwable t) {
      this.name = null;
      this.code = null;
      this.uiType = "LOGO_CHATBOT";
      this.ui = null;
      this.throwable = t;
   }

   @Override
   public Throwable getThrowable() {
      return this.throwable;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeHeaderTopDecoBotApiModel)) {
         return false;
      } else {
         HomeHeaderTopDecoBotApiModel that = (HomeHeaderTopDecoBotApiModel)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
         } else if (!Intrinsics.areEqual(this.uiType, that.uiType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ui, that.ui)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.throwable, that.throwable);
         }
      }
   }

   @Override
   public int hashCode() {
      int throwableHash = 0;
      int result;
      if (this.name == null) {
         result = 0;
      } else {
         result = this.name.hashCode();
      }

      int part;
      if (this.code == null) {
         part = 0;
      } else {
         part = this.code.hashCode();
      }

      // Folds name, code and uiType together with factor 31 through HashUtils.addHash; a null name
      // or code counts as 0.
      result = HashUtils.addHash((result * 31 + part) * 31, 31, this.uiType);
      if (this.ui == null) {
         part = 0;
      } else {
         part = this.ui.hashCode();
      }

      part = (result + part) * 31;
      if (this.throwable != null) {
         throwableHash = this.throwable.hashCode();
      }

      return part + throwableHash;
   }

   @Override
   public String toString() {
      return "HomeHeaderTopDecoDaumBotApiModel(name=" + this.name + ", code=" + this.code + ", uiType=" + this.uiType + ", ui=" + this.ui + ", throwable=" + this.throwable + ")";
   }
}
