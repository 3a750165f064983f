/*
 * Immutable event record holding a required payload, a priority and optional product data, with
 * value equality and hashing over all three fields.
 */
package unnamed;

public final class fo0 {
   public final Object payload;
   public final rtd priority;
   public final jp0 productData;

   public fo0(Object payload, rtd priority, jp0 productData) {
      if (payload != null) {
         this.payload = payload;
         this.priority = priority;
         this.productData = productData;
      } else {
         syg.i("Null payload");
         // If syg.i returns, throw null raises NullPointerException, so construction never
         // completes with a null payload.
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof fo0) {
            fo0 that = (fo0) other;
            if (!this.payload.equals(that.payload)
               || !this.priority.equals(that.priority)
               || this.productData == null && that.productData != null
               || this.productData != null && !this.productData.equals(that.productData)) {
               return false;
            }

            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Each field is XORed into a running product with 1000003, and a null productData
      // contributes 0.
      int hash = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
      jp0 data = this.productData;
      return ((data == null ? 0 : data.hashCode()) ^ hash) * 1000003;
   }

   @Override
   public final String toString() {
      // code and eventContext are printed as the literal text null.
      return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
   }
}
