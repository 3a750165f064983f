/*
 * Packs several small suspend lambdas into one class, chosen by kind, each holding at most one
 * captured target. invoke takes its third argument as the continuation and, for most kinds, builds
 * a fresh instance of the same kind and runs invokeSuspend on it at once, so each call gets its
 * own state. invokeSuspend first rethrows any failure carried by the resumed result, then per kind
 * returns the Function0's value, returns the captured value, raises the captured Throwable, or
 * sets a BooleanFlag to true.
 */
package unnamed;

import com.tellador.flux.player.view.VideoState;

import kotlin.coroutines.Continuation;

public final class CaptureOptions extends SuspendLambdaBase implements Function3 {
	public final int kind;
	public Object target;

	/**
	 * For kinds that capture a target at creation; the arity is fixed at 3.
	 */
	public CaptureOptions(Object target, Continuation continuation, int kind) {
		super(3, continuation);
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Leaves target null; callers assign it after construction where a kind needs one.
	 */
	public CaptureOptions(int arity, int kind, Continuation continuation) {
		super(arity, continuation);
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		switch (this.kind) {
			case 0 -> {
				((Number) obj).intValue();
				return new CaptureOptions((Function0) this.target, (Continuation) obj3, 0).invokeSuspend(KotlinUnit.INSTANCE);
			}
			case 1 -> {
				VideoState videoState = (VideoState) obj;
				new CaptureOptions(3, 1, (Continuation) obj3).target = videoState;
				ResultUtils.throwOnFailure(KotlinUnit.INSTANCE);
				return videoState;
			}
			case 2 -> {
				String str = (String) obj;
				new CaptureOptions(3, 2, (Continuation) obj3).target = str;
				ResultUtils.throwOnFailure(KotlinUnit.INSTANCE);
				return str;
			}
			case 3 -> {
				new CaptureOptions((ParagraphLayoutHolder) this.target, (Continuation) obj3, 3).invokeSuspend(KotlinUnit.INSTANCE);
				return KotlinUnit.INSTANCE;
			}
			case 4 -> {
				// The second argument, cast to Throwable, becomes the target that invokeSuspend
				// raises.
				CaptureOptions lambda = new CaptureOptions(3, 4, (Continuation) obj3);
				lambda.target = (Throwable) obj2;
				lambda.invokeSuspend(KotlinUnit.INSTANCE);
				throw null;
			}
			default -> {
				new CaptureOptions((BooleanFlag) this.target, (Continuation) obj3, 5).invokeSuspend(KotlinUnit.INSTANCE);
				return KotlinUnit.INSTANCE;
			}
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		try {
			switch (this.kind) {
				case 0 -> {
					ResultUtils.throwOnFailure(obj);
					return ((Function0) this.target).invoke();
				}
				case 1 -> {
					VideoState videoState = (VideoState) this.target;
					ResultUtils.throwOnFailure(obj);
					return videoState;
				}
				case 2 -> {
					String str = (String) this.target;
					ResultUtils.throwOnFailure(obj);
					return str;
				}
				case 3 -> {
					ResultUtils.throwOnFailure(obj);
					((ParagraphLayoutHolder) this.target).getClass();
					return KotlinUnit.INSTANCE;
				}
				case 4 -> {
					ResultUtils.throwOnFailure(obj);
					throw (Throwable) this.target;
				}
				default -> {
					ResultUtils.throwOnFailure(obj);
					((BooleanFlag) this.target).value = true;
					return KotlinUnit.INSTANCE;
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// rethrows any throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure turns this cast into a no-op, so the original throwable leaves as is, checked or
		// not.
		throw (T) thrown;
	}
}
