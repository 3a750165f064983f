/*
 * Thin delegate that passes its target to AbstractDelegate and adds no behaviour of its own.
 */
package unnamed;

public final class ViewModelWrapper extends AbstractDelegate {
    public ViewModelWrapper(DelegateTarget delegateTarget) {
        super(delegateTarget);
    }
}
