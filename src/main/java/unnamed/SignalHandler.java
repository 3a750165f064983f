/*
 * Abstract base that declares LifecycleComponent and adds nothing, so concrete subclasses supply
 * any abstract methods of that interface.
 */
package unnamed;

public abstract class SignalHandler implements LifecycleComponent {
}
