/*
 * Shared zero-argument function that does nothing and returns Unit, for places that need a no-op
 * callback.
 */
package com.tnkfactory.ad.closures;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DefaultLambda extends Lambda implements Function0 {
   public static final DefaultLambda INSTANCE = new DefaultLambda();

   public DefaultLambda() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
