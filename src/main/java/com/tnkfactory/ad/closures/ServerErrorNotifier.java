/*
 * Shows a fixed server-error dialog on the model's context with a no-op action and then clears the
 * loading flag; the error argument is ignored.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkAdListModel;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ServerErrorNotifier extends Lambda implements Function1 {
   public final TnkAdListModel model;

   public ServerErrorNotifier(TnkAdListModel model) {
      super(1);
      this.model = model;
   }

   @Override
   public final Object invoke(Object error) {
      model.getTnkContext().getNavi().showDialog(model.getMContext(), "서버 요청 시 오류가 발생하였습니다", EmptyLambda.INSTANCE);
      model.get_isLoading().setValue(false);
      return Unit.INSTANCE;
   }
}
