/*
 * Wraps one AccessorRegistry: the static helpers forward a key or object lookup to it with a null
 * middle argument and the given continuation, and collectValue wraps the key in a suspend block
 * and returns what BlockingRunner.run yields for it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ArgumentBundle {
	public final AccessorRegistry registry;

	public ArgumentBundle(final AccessorRegistry registry) {
		this.registry = registry;
	}

	public static Object getValue(final ArgumentBundle bundle, final ClassDescriptorBase key, final ContinuationImpl3 continuation) {
		return bundle.registry.get(key, null, continuation);
	}

	public static Object getValueForObject(final ArgumentBundle bundle, final Object composable, final Continuation continuation) {
		return bundle.registry.getForObject(composable, null, continuation);
	}

	public final Object collectValue(final ClassDescriptorBase key) {
		// A null key fails here with NullPointerException, before the block is built.
		key.getClass();
		MultiStateSuspendLambda2 block = new MultiStateSuspendLambda2(this, key, null, 19);
		return BlockingRunner.run(EmptyContext.INSTANCE, block);
	}
}
