/*
 * Adapts a delegate that offers three one-argument functions, a, b and c, into a single apply
 * function. The selector fixed at construction chooses which of the three runs.
 */
package unnamed;

import com.naver.ads.internal.video.u1$b;

public final class SelectingFunction implements com.naver.ads.internal.video.rn {
    public final int selector;
    public final u1$b delegate;

    public SelectingFunction(u1$b delegate, int selector) {
        this.selector = selector;
        this.delegate = delegate;
    }

    // The selector picks which of the delegate's three functions is applied.
    @Override
    public final Object apply(Object value) {
        int selector = this.selector;
        com.naver.ads.internal.video.is delegate = this.delegate;
        // Selector 0 calls a and 1 calls b. Every other value, negatives included, calls c.
        switch (selector) {
            case 0:
                return delegate.a(value);
            case 1:
                return delegate.b(value);
            default:
                return delegate.c(value);
        }
    }
}
