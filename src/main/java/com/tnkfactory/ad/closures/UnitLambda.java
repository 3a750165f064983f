/*
 * Singleton no-op function with no arguments; invoking it only yields Unit.
 */
package com.tnkfactory.ad.closures;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda implements Function0 {
   public static final UnitLambda INSTANCE = new UnitLambda();

   public UnitLambda() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
