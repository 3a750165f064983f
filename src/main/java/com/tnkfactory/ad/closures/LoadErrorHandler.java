/*
 * Handles a TnkError from loading. It marks the model's CPS data as not loaded, then launches
 * ErrorDialogCoroutine in the model's scope on the main context to report the error and clear the
 * loading flag.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkAdListModel;
import com.tnkfactory.ad.TnkError;

import unnamed.AppCoroutines;
import unnamed.CoroutineDispatcher2;
import unnamed.CoroutineLauncher;
import unnamed.EditorUtilsKt;
import kotlin.jvm.functions.Function1;
import unnamed.ImageIoDispatchers;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.LifecycleJobCanceller;

public final class LoadErrorHandler extends Lambda implements Function1 {
   public final TnkAdListModel model;

   public LoadErrorHandler(TnkAdListModel model) {
      super(1);
      this.model = model;
   }

   @Override
   public final Object invoke(Object value) {
      TnkError error = (TnkError)value;
      // The flag is cleared synchronously, before the coroutine is launched.
      this.model.setLoadedCps(false);
      LifecycleJobCanceller scope = EditorUtilsKt.scopeOf(this.model);
      CoroutineDispatcher2 dispatcher = ImageIoDispatchers.IO;
      // The dialog and state work runs on the main context inside the model's scope, not on the
      // calling thread.
      CoroutineLauncher.launch(scope, AppCoroutines.MAIN, null, new ErrorDialogCoroutine(error, this.model, null), 2);
      return Unit.INSTANCE;
   }
}
