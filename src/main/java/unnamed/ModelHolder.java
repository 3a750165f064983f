/*
 * View model that creates and owns one ModelImpl, exposed as StateHolder9.
 */
package unnamed;

public final class ModelHolder extends BaseViewModel {

    public final StateHolder9 model;

    public ModelHolder() {
        super();
        this.model = new ModelImpl();
    }
}
