/*
 * Singleton zero-argument function whose only effect is returning Unit, usable wherever an empty
 * callback is expected.
 */
package com.tnkfactory.ad.closures;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class IdleLambda extends Lambda implements Function0 {
   public static final IdleLambda INSTANCE = new IdleLambda();

   public IdleLambda() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
