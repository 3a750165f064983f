/*
 * Coroutine body that turns an enabled flag into orientation listener and callback registration.
 * Each invocation builds a fresh copy bound to the boolean and runs invokeSuspend once,
 * synchronously. When the flag is true, it stores the listener with the main executor in the
 * registry map and enables rotation detection if the device supports it, then attaches the result
 * callback to the controller. When the flag is false, it deactivates and removes the listener,
 * disables detection once the map is empty, and detaches the controller's callback. The registry
 * and the controller are each changed only under their own lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;

public final class OrientationCollector extends SuspendLambdaBase implements BinaryInvoker {

    /**
     * Set by create from the invocation argument and read once by invokeSuspend.
     */
    public boolean enabled;
    public final TaggedHolder registry;
    public final BarcodeSearchFragment context;
    public final SimpleEvent listener;
    public final OrientationController controller;
    public final ResultCallback callback;

    public OrientationCollector(TaggedHolder registry, BarcodeSearchFragment context, SimpleEvent listener, OrientationController controller, ResultCallback callback, Continuation q) {
        super(2, q);
        this.registry = registry;
        this.context = context;
        this.listener = listener;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        OrientationController controller2 = this.controller;
        ResultCallback callback2 = this.callback;
        TaggedHolder aVar = this.registry;
        BarcodeSearchFragment uiHost = this.context;
        OrientationCollector cVar = new OrientationCollector(aVar, uiHost, this.listener, controller2, callback2, completion);
        // The argument must be a Boolean; anything else fails with ClassCastException.
        cVar.enabled = ((Boolean) obj).booleanValue();
        return cVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean bool = ((Boolean) obj).booleanValue();
        OrientationCollector cVar = (OrientationCollector) create(Boolean.valueOf(bool), (Continuation) obj2);
        KotlinUnit uVar = KotlinUnit.INSTANCE;
        // invokeSuspend always returns Unit here, so dropping its result loses nothing.
        cVar.invokeSuspend(uVar);
        return uVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean enabled2 = this.enabled;
        ResultUtils.checkFailure(obj);
        TaggedHolder registry2 = this.registry;
        if (enabled2) {
            BarcodeSearchFragment uiHost = this.context;
            Executor executor =  uiHost.requireContext().getMainExecutor();
            SimpleEvent listener2 = this.listener;
            synchronized (registry2.slotA) {
                // The listener is stored only when orientation can be detected. On other devices a
                // later disable finds no entry to remove.
                if (((RotationListener) registry2.slotB).canDetectOrientation()) {
                    ((HashMap) registry2.slotC).put(listener2, new CallbackEntry(listener2, executor));
                    ((RotationListener) registry2.slotB).enable();
                }
            }
            OrientationController controller2 = this.controller;
            BarcodeSearchFragment uiHost2 = this.context;
            Executor executor2 = uiHost2.requireContext().getMainExecutor();
            ResultCallback callback2 = this.callback;
            synchronized (controller2.lock) {
                Subscription bVar = controller2.subscription;
                if (bVar != null) {
                    bVar.register(executor2, new ForwardingHandler(callback2, 14));
                }
                // State 1 is dispatched only on the first attach, when no callback was set yet.
                if (controller2.callback == null) {
                    controller2.state = 1;
                    controller2.dispatchState();
                }
                controller2.executor = executor2;
                controller2.callback = callback2;
            }
        } else {
            SimpleEvent listener3 = this.listener;
            synchronized (registry2.slotA) {
                CallbackEntry aVar = (CallbackEntry) ((HashMap) registry2.slotC).get(listener3);
                if (aVar != null) {
                    aVar.active.set(false);
                    ((HashMap) registry2.slotC).remove(listener3);
                }
                // Detection is disabled whenever the map ends up empty, even if no entry was
                // removed in this call.
                if (((HashMap) registry2.slotC).isEmpty()) {
                    ((RotationListener) registry2.slotB).disable();
                }
            }
            OrientationController controller3 = this.controller;
            synchronized (controller3.lock) {
                Subscription bVar2 = controller3.subscription;
                if (bVar2 != null) {
                    bVar2.register(null, null);
                }
                // State 2 is dispatched only if a callback was attached, so repeated disables
                // dispatch it once.
                if (controller3.callback != null) {
                    controller3.state = 2;
                    controller3.dispatchState();
                }
                // Cleared after dispatchState runs, so that call still sees the old executor and
                // callback.
                controller3.executor = null;
                controller3.callback = null;
            }
        }

        return KotlinUnit.INSTANCE;
    }
}
