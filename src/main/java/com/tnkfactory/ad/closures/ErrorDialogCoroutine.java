/*
 * Suspend lambda launched after a load error. It prints the error's cause, shows a fixed
 * server-error dialog through the model's navigator, and then clears the model's loading flag. It
 * does not suspend, so the steps run in that order within one start.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkAdListModel;
import com.tnkfactory.ad.TnkError;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorDialogCoroutine extends SuspendLambda implements Function2 {
   public final TnkError $error;
   public final TnkAdListModel $model;

   public ErrorDialogCoroutine(TnkError error, TnkAdListModel model, Continuation completion) {
      super(2, completion);
      this.$error = error;
      this.$model = model;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      // The cause may be null; the stack trace is printed only when one exists.
      Throwable cause = this.$error.getCause();
      if (cause != null) {
         cause.printStackTrace();
      }

      // The message is a fixed Korean server-error text, and VoidLambda makes the dialog's action
      // a no-op.
      this.$model.getTnkContext().getNavi().showDialog(this.$model.getMContext(), "서버 요청 시 오류가 발생하였습니다", VoidLambda.INSTANCE);
      // Reset after the dialog so a loading observer stops showing progress.
      this.$model.get_isLoading().setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A fresh instance per start carries the same error and model into the new continuation.
      ErrorDialogCoroutine coroutine = new ErrorDialogCoroutine(this.$error, this.$model, completion);
      return (Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ErrorDialogCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
