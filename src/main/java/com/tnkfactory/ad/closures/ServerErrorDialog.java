/*
 * Ignores the error it receives and shows a fixed server-error dialog on the model's activity,
 * with EmptyHandler as the action, then clears the model's loading flag.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkAdListModel;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ServerErrorDialog extends Lambda implements Function1 {
   public final TnkAdListModel model;

   public ServerErrorDialog(TnkAdListModel model) {
      super(1);
      this.model = model;
   }

   @Override
   public final Object invoke(Object error) {
      this.model.getTnkContext().getNavi().showDialog(this.model.getTnkContext().getActivity(), "서버 요청 시 오류가 발생하였습니다", EmptyHandler.INSTANCE);
      this.model.get_isLoading().setValue(false);
      return Unit.INSTANCE;
   }
}
