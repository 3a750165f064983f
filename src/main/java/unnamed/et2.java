/*
 * Interface over jgf with a shared X2 constant taken from dt2.a, cancellation with a
 * CancellationException, and continuation-based methods.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public interface et2 extends jgf {
    dt2 X2 = dt2.a;

    void a(CancellationException cause);

    Object e(ung frame);

    njf i();

    ha2 iterator();

    Object j();

    Object k(Continuation continuation);
}
