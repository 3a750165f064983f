package com.tnkfactory.ad.closures;

import unnamed.Function0;
import unnamed.KotlinUnit;
import unnamed.Lambda;

public final class EmptyHandler extends Lambda implements Function0 {
   public static final EmptyHandler INSTANCE = new EmptyHandler();

   public EmptyHandler() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return KotlinUnit.INSTANCE;
   }
}
