/*
 * Passes a GeneratedMessage3 to AbstractDelegate and adds nothing else.
 */
package unnamed;

public final class ForwardingWrapper3 extends AbstractDelegate {
   public ForwardingWrapper3(GeneratedMessage3 message) {
      super(message);
   }
}
