/*
 * Adapts a Kotlin one-argument function to the ValueObserver interface and forwards each changed
 * value to it. Equality and hash code follow the wrapped function, so two adapters around the same
 * function are equal and hash alike.
 */
package com.tnkfactory.ad.closures;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import unnamed.UiComposablesKt;
import unnamed.ValueObserver;

public final class DelegatingObserver implements ValueObserver, FunctionAdapter {
   public final Function1 function;

   public DelegatingObserver(Function1 function) {
      super();
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      // Returns false unless the other object is both a ValueObserver and a FunctionAdapter; only
      // then are the two delegates compared.
      return other instanceof ValueObserver && other instanceof FunctionAdapter ? UiComposablesKt.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate()) : false;
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      // Matches equals: it hashes the delegate, not the wrapper.
      return this.function.hashCode();
   }
}
