/*
 * Continuation frame for KampStreamResolver.resolve_gIAlu_s: on resume it stores the result, sets
 * bit 31 of label and calls resolve again with itself, returning COROUTINE_SUSPENDED unchanged and
 * wrapping any other value in pwe.
 */
package unnamed;

import com.tellador.flux.service.kamp.KampStreamResolver;

import kotlin.coroutines.Continuation;

public final class ResolveContinuation extends sk4 {

   public int label;

   public Object result;

   public final KampStreamResolver resolver;

   public ResolveContinuation(KampStreamResolver resolver, Continuation continuation) {
      super(continuation);
      this.resolver = resolver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      Object resolved = this.resolver.resolve_gIAlu_s(null, this);
      return resolved == in4.COROUTINE_SUSPENDED ? resolved : new pwe(resolved);
   }
}
