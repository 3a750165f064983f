/*
 * Success callback for a list load. It ignores the value it receives and launches
 * NotifyListSuccess in the given scope on the shared app context, so the listener's onSuccess runs
 * from that coroutine.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkResultListener;

import unnamed.AppCoroutines;
import unnamed.CoroutineDispatcher2;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherProvider;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.LaunchScope;

public final class DispatchListSuccess extends Lambda implements Function1 {
   public final LaunchScope scope;
   public final TnkResultListener listener;

   public DispatchListSuccess(LaunchScope scope, TnkResultListener listener) {
      super(1);
      this.scope = scope;
      this.listener = listener;
   }

   @Override
   public final Object invoke(Object value) {
      CoroutineDispatcher2 dispatcher = DispatcherProvider.dispatcher;
      // Nothing from the loaded list is passed on; the listener learns only that the load
      // finished.
      CoroutineLauncher.launch(this.scope, AppCoroutines.context, null, new NotifyListSuccess(this.listener, null), 2);
      return Unit.INSTANCE;
   }
}
