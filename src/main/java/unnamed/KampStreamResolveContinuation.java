/*
 * Holds the state of one call to KampStreamResolver.resolveKampVideoUrl between suspensions.
 * invokeSuspend stores the resumed value and calls that method again, passing this object as the
 * continuation.
 */
package unnamed;

import com.tellador.flux.core.model.VideoQuality;
import com.tellador.flux.service.kamp.KampStreamResolver;

import kotlin.coroutines.Continuation;

public final class KampStreamResolveContinuation extends ContinuationImpl3 {
    public int I$0;
    public String L$0;
    public String L$1;
    public VideoQuality L$2;
    public Object result;
    public final KampStreamResolver this$0;

    public KampStreamResolveContinuation(KampStreamResolver kampStreamResolver, Continuation continuation) {
        super(continuation);
        this.this$0 = kampStreamResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of I$0 and leaves the lower bits as they were. The call below gets
        // null, null, false, null, null along with this object.
        this.I$0 |= Integer.MIN_VALUE;
        return this.this$0.resolveKampVideoUrl(null, null, false, null, null, this);
    }
}
