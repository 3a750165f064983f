package com.tnkfactory.ad.closures;

import unnamed.Function0;
import unnamed.KotlinUnit;
import unnamed.Lambda;

/**
 * Shared no-op Function0. Use INSTANCE rather than allocating new ones.
 */
public final class EmptyAction extends Lambda implements Function0 {
   public static final EmptyAction INSTANCE = new EmptyAction();

   public EmptyAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return KotlinUnit.INSTANCE;
   }
}
