package com.tnkfactory.ad.closures;

import unnamed.Function0;
import unnamed.KotlinUnit;
import unnamed.Lambda;

/**
 * Stateless no-op passed to showDialog; share INSTANCE.
 */
public final class EmptyLambda extends Lambda implements Function0 {
   public static final EmptyLambda INSTANCE = new EmptyLambda();

   public EmptyLambda() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return KotlinUnit.INSTANCE;
   }
}
