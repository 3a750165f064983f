/*
 * Continuation that keeps the model's reload state across a suspension. When resumed, it records
 * the result and calls reload again with itself, so reload can continue from where it stopped,
 * using the saved category, filter and model fields.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkAdListModel;

import kotlin.coroutines.Continuation;

import unnamed.ContinuationImpl3;

public final class ReloadContinuation extends ContinuationImpl3 {
   public Object result;
   public int stateBits;
   public int savedCategory;
   public TnkAdListModel savedModel;
   public int savedFilter;
   public final TnkAdListModel model;

   public ReloadContinuation(TnkAdListModel model, Continuation continuation) {
      super(continuation);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // marks the continuation as resumed before re-entering reload
      this.stateBits |= Integer.MIN_VALUE;
      return model.reload(this);
   }
}
