package com.tnkfactory.ad.closures;

import unnamed.Function0;
import unnamed.KotlinUnit;
import unnamed.Lambda;

/**
 * Shared no-op. CheckAdIdLimited passes it as the showDialog callback.
 */
public final class EmptyCallback extends Lambda implements Function0 {
   public static final EmptyCallback INSTANCE = new EmptyCallback();

   public EmptyCallback() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return KotlinUnit.INSTANCE;
   }
}
