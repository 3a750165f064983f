package unnamed;

public final class DelegatingWrapper extends AbstractDelegate {
   /**
    * Adds nothing of its own; initialValue goes straight to AbstractDelegate.
    */
   public DelegatingWrapper(GeneratedMessage3 initialValue) {
      super(initialValue);
   }
}
