/*
 * Failure callback that launches NotifyFailure in the given scope on the shared app context. The
 * received TnkError therefore reaches the listener's onFail from that coroutine rather than from
 * the caller.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkError;
import com.tnkfactory.ad.TnkResultListener;

import unnamed.AppCoroutines;
import unnamed.CoroutineDispatcher2;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherProvider;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.LaunchScope;

public final class DispatchFailure extends Lambda implements Function1 {
   public final LaunchScope scope;
   public final TnkResultListener listener;

   public DispatchFailure(LaunchScope scope, TnkResultListener listener) {
      super(1);
      this.scope = scope;
      this.listener = listener;
   }

   @Override
   public final Object invoke(Object value) {
      TnkError e = (TnkError)value;
      CoroutineDispatcher2 dispatcher = DispatcherProvider.dispatcher;
      // The listener and the error are captured into the coroutine body now, at launch time, and
      // the trailing null and 2 go straight to the launcher.
      CoroutineLauncher.launch(this.scope, AppCoroutines.context, null, new NotifyFailure(this.listener, e, null), 2);
      return Unit.INSTANCE;
   }
}
