/*
 * Passes a generated message to AbstractDelegate and adds no behavior of its own.
 */
package unnamed;

public final class WrapperAdapter extends AbstractDelegate {
    public WrapperAdapter(GeneratedMessage3 generatedMessage3) {
        super(generatedMessage3);
    }
}
