/*
 * Sums the points of a loaded ad list and adds a second total, which is either cached in the
 * offerwall repository or fetched from the service task. It stores the sum and the current time,
 * then launches a coroutine that tells the listener of success. A failed fetch only prints its
 * stack trace. An unexpected result type also launches an unknown-error notice.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkOfferwall;
import com.tnkfactory.ad.TnkResultListener;
import com.tnkfactory.ad.off.data.AdListVo;
import com.tnkfactory.ad.rwd.TnkCore;
import com.tnkfactory.ad.rwd.data.ResultState;
import com.tnkfactory.framework.vo.ValueObject;

import java.util.ArrayList;

import unnamed.AppCoroutines;
import unnamed.CoroutineDispatcher2;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherProvider;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.LaunchScope;

public final class CalculateEarnPoint extends Lambda implements Function1 {
   public final TnkOfferwall offerwall;
   public final LaunchScope scope;
   public final TnkResultListener listener;

   public CalculateEarnPoint(TnkOfferwall offerwall, LaunchScope scope, TnkResultListener listener) {
      super(1);
      this.offerwall = offerwall;
      this.scope = scope;
      this.listener = listener;
   }

   @Override
   public final Object invoke(Object value) {
      ArrayList adList = (ArrayList)value;
      long earnPoint = 0L;

      for (AdListVo it : (Iterable<AdListVo>)adList) {
         earnPoint += it.getPointAmount();
      }

      TnkCore core = TnkCore.INSTANCE;
      ValueObject vo = core.getSessionVO(this.offerwall.getContext());
      // A cached value of zero or less counts as unset and triggers the fetch, and a fetched value
      // is stored so the next call skips it. Example: ads worth 100 and 50 with a cached 30 give
      // 180.
      if (core.getOffRepository().getEarnPointCPS() <= 0L) {
         ResultState<ValueObject> productTotalPoint = core.getServiceTask().getProductTotalPoint(vo);
         if (productTotalPoint instanceof ResultState.Success) {
            ResultState.Success<ValueObject> success = (ResultState.Success)productTotalPoint;
            earnPoint += (long)success.getValue().getInt("pnt_amt");
            core.getOffRepository().setEarnPointCPS(success.getValue().getInt("pnt_amt"));
         } else if (productTotalPoint instanceof ResultState.Error) {
            ((ResultState.Error)productTotalPoint).getE().printStackTrace();
         } else if (!(productTotalPoint instanceof ResultState.Pass)) {
            // A Pass result adds nothing. Any other type launches the unknown-failure notice, and
            // the success notice below still follows.
            CoroutineDispatcher2 dispatcher = DispatcherProvider.dispatcher;
            CoroutineLauncher.launch(this.scope, AppCoroutines.context, null, new NotifyUnknownFailure(this.listener, null), 2);
         }
      } else {
         earnPoint += core.getOffRepository().getEarnPointCPS();
      }

      // The total and its timestamp are written before the listener is notified.
      core.getOffRepository().setEarnPoint(earnPoint);
      core.getOffRepository().setEarnPointCalcTime(System.currentTimeMillis());
      CoroutineDispatcher2 dispatcher = DispatcherProvider.dispatcher;
      CoroutineLauncher.launch(this.scope, AppCoroutines.context, null, new NotifyEarnSuccess(this.listener, null), 2);
      return Unit.INSTANCE;
   }
}
