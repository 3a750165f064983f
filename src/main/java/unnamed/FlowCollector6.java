/*
 * Facade over a Repository. It reads the current state from the holder's flow, forwards events to
 * the handler, and passes blocks to the dispatcher.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollector6 {
	public final Repository store;

	public FlowCollector6(Repository store) {
		store.getClass();
		this.store = store;
	}

	public final Object getState() {
		return this.store.holder.flow.getValue();
	}

	public final Object send(Object event, Continuation continuation) {
		Object result = this.store.handler.invoke(event, continuation);
		// Passes COROUTINE_SUSPENDED through so the caller suspends; every other outcome is
		// reported as Unit.
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : KotlinUnit.INSTANCE;
	}

	public final Object dispatch(UnaryInvoker block, Continuation continuation) {
		// The dispatcher's return value is dropped, so dispatch returns Unit and never signals
		// suspension.
		this.store.dispatcher.invoke(new BranchingFunction1(8, block), continuation);
		return KotlinUnit.INSTANCE;
	}

	public final Object collectWith(BinaryInvoker binaryInvoker, SuspendLambdaBase suspendLambdaBase) {
		// As in send, a suspension marker is propagated and anything else becomes Unit.
		Object result = CoroutineScopes.runInScope(new MainUiEffectHandler(this, binaryInvoker, (Continuation) null, 15), suspendLambdaBase);
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : KotlinUnit.INSTANCE;
	}
}
