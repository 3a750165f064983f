/*
 * On each invoke, builds a new LifecycleCallbacks from the stored collaborators and registers it
 * with the dispatcher. It then returns a LifecycleRegistration that holds the dispatcher, that
 * callbacks object and the same collaborators.
 */
package unnamed;

public final class PipelineFactory2 implements s97
{

    public final LifecycleHolder dispatcher;
    public final SerializableBox scope;
    public final s97 first;
    public final p8c second;
    public final s97 third;
    public final s97 fourth;
    public final p8c fifth;
    public final p97 sixth;

    public PipelineFactory2(LifecycleHolder dispatcher, SerializableBox scope, s97 first, p8c second, s97 third, s97 fourth, p8c fifth, p97 sixth) {
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException before anything is registered.
        obj.getClass();
        LifecycleCallbacks callbacks = new LifecycleCallbacks(this.first, this.third, this.fourth, this.second, this.fifth, this.scope);
        LifecycleHolder holder = this.dispatcher;
        // Each call registers a fresh callbacks object, so calling invoke twice leaves two of them
        // registered. Registration happens before the returned registration object is built.
        holder.register(callbacks);
        return new LifecycleRegistration(holder, callbacks, this.sixth, this.second, this.first, this.third, this.scope, this.fourth, this.fifth);
    }
}
