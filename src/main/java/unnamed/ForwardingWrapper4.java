/*
 * A final AbstractDelegate subtype that only hands its DelegateHost to the base constructor.
 */
package unnamed;

public final class ForwardingWrapper4 extends AbstractDelegate {
    public ForwardingWrapper4(DelegateHost multipartResponseListener) {
        super(multipartResponseListener);
    }
}
