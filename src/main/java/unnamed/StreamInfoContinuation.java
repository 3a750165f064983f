/*
 * Holds the suspension state of the resolver's parseStreamInfo; on resume it stores the result and
 * re-enters that call with null arguments and itself.
 */
package unnamed;

import com.tellador.flux.core.model.VideoRequest;
import com.tellador.flux.service.kamp.KampStreamResolver;
import com.tellador.flux.service.kamp.model.KatzStreamResponse;

import kotlin.coroutines.Continuation;

public final class StreamInfoContinuation extends ContinuationImpl3 {
  public final KampStreamResolver resolver;
  public KatzStreamResponse response;
  public VideoRequest request;
  public Object result;
  public int label;

  public StreamInfoContinuation(final KampStreamResolver resolver, final Continuation continuation) {
      super((Continuation)continuation);
      this.resolver = resolver;
  }

  @Override
  public final Object invokeSuspend(final Object o) {
      this.result = o;
      // OR-ing in the sign bit keeps label's low bits, so the stored state number survives next to
      // the flag.
      this.label |= Integer.MIN_VALUE;
      return this.resolver.parseStreamInfo(null, null, this);
  }
}
