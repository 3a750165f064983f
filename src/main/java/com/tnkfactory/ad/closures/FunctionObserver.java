/*
 * Wraps a Kotlin one-argument function as a ValueObserver and passes every changed value straight
 * to it. Two wrappers of the same function are equal and share a hash code, because both equals
 * and hashCode defer to the function.
 */
package com.tnkfactory.ad.closures;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import unnamed.UiComposablesKt;
import unnamed.ValueObserver;

public final class FunctionObserver implements ValueObserver, FunctionAdapter {
   public final Function1 function;

   public FunctionObserver(Function1 function) {
      super();
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      // Only an object that is both a ValueObserver and a FunctionAdapter can be equal; its
      // delegate is then compared with this function.
      return other instanceof ValueObserver && other instanceof FunctionAdapter ? UiComposablesKt.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate()) : false;
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      // Delegates to the function's hash so equal wrappers hash the same.
      return this.function.hashCode();
   }
}
