/*
 * Adds nothing to AbstractDelegate; both constructors just forward their argument.
 */
package unnamed;

public final class DelegatingWrapper extends AbstractDelegate {
  public DelegatingWrapper(DelegateSource source) {
    super(source);
  }

   public DelegatingWrapper(GeneratedMessage3 initialValue) {
      super(initialValue);
   }
}
