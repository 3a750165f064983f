/*
 * A callable reference bound to an AdViewScreen.AdViewFragment.
 */
package unnamed;

public final class ReceiverStringInvoker extends CallableReferenceWrapper implements s97 {
   public ReceiverStringInvoker(int arity, int flags, Class owner, Object receiver, String name, String signature) {
      super(arity, flags, owner, receiver, name, signature);
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be a String and the receiver that fragment, or the casts throw. The
      // fragment's formatText result is returned.
      String text = (String) value;
      return ((AdViewScreen.AdViewFragment) this.receiver).formatText(text);
   }
}
