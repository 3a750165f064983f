/*
 * Looks up a FunctionDescriptorBase by wrapping a Scope2 and an xv2 into a BotUserKey and passing
 * it to the invoker that the constructor obtains from the store.
 */
package unnamed;

import java.util.Set;

public final class ActionDispatcher2 {
    public static final Set KNOWN_KEYS;

    public final iz1 invoker;
    public final em5 store;

    static {
        BuiltInsModule builtIns = rag.c.i();
        KNOWN_KEYS = huj.k(new Scope2(builtIns.b(), builtIns.a.g()));
    }

    public ActionDispatcher2(em5 store) {
        this.store = store;
        this.invoker = store.a.c(new k(this, 10));
    }

    public final FunctionDescriptorBase execute(Scope2 name, xv2 engine) {
        name.getClass();
        return (FunctionDescriptorBase) this.invoker.invoke(new BotUserKey(name, engine));
    }
}
